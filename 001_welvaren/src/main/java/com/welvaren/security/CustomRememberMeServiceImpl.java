/*
 * Builds a remember-me token for a user, stores it as one row of persistent_token through JDBC and
 * returns the same object it wrote.
 */
package com.welvaren.security;

import java.util.Date;

import com.welvaren.domain.idm.PersistentToken;
import com.welvaren.domain.idm.User;
import org.springframework.jdbc.core.JdbcTemplate;

public class CustomRememberMeServiceImpl implements CustomRememberMeService {

    private final JdbcTemplate jdbcTemplate;

    public CustomRememberMeServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public PersistentToken createAndInsertPersistentToken(User user, String series, String salt) {
        PersistentToken token = new PersistentToken();
        token.setSeries(series);
        token.setTokenValue(salt);
        // The time is taken once and the same Date goes into the insert, so the returned token and
        // the stored row carry the same moment.
        token.setTokenDate(new Date());
        token.setUser(user);
        // The salt argument is stored as the token value, and the row links to the account only
        // through user.getId().
        jdbcTemplate.update("insert into persistent_token (series, token_value, token_date, user_id) values (?, ?, ?, ?)",
                series, salt, token.getTokenDate(), user.getId());
        return token;
    }
}
