/*
 * Contract for creating and inserting a user's persistent token from a given series and salt.
 */
package com.welvaren.security;

import com.welvaren.domain.idm.PersistentToken;
import com.welvaren.domain.idm.User;

public interface CustomRememberMeService {
    public PersistentToken createAndInsertPersistentToken(User user, String series, String salt);
}
