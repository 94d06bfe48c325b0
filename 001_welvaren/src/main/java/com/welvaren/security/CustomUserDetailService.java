package com.welvaren.security;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Loads user details either by user name or by user id.
 */
public interface CustomUserDetailService {
    /**
     * Same signature as Spring's UserDetailsService method, though this interface does not extend
     * it.
     */
    UserDetails loadUserByUsername(String username);

    UserDetails loadByUserId(Long userId);
}
