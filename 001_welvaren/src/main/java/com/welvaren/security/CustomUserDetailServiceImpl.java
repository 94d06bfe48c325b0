/*
 * Looks up an account in the users table by login or by id and turns the row into a Spring
 * Security UserDetails. Both public lookups go through one private query helper, which appends a
 * fixed WHERE condition and binds the caller's value as its only parameter. Every account gets the
 * user authority, and admin rows get the admin authority as well.
 */
package com.welvaren.security;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class CustomUserDetailServiceImpl implements CustomUserDetailService {

    private final JdbcTemplate jdbcTemplate;

    public CustomUserDetailServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public UserDetails loadUserByUsername(String username) {
        return load("login = ?", username);
    }

    @Override
    public UserDetails loadByUserId(Long userId) {
        return load("id = ?", userId);
    }

    /**
     * The condition is joined into the SQL text, so only the fixed strings from this class should
     * reach it; the value is bound through the ? placeholder.
     */
    private UserDetails load(String condition, Object value) {
        List<UserDetails> users = jdbcTemplate.query("select login, password, admin from users where " + condition,
                (rs, rowNum) -> new User(rs.getString("login"), rs.getString("password"),
                        AuthorityUtils.createAuthorityList(rs.getBoolean("admin")
                                ? new String[] {AuthoritiesConstants.USER, AuthoritiesConstants.ADMIN}
                                : new String[] {AuthoritiesConstants.USER})), value);
        // When no row matches, both lookups throw UsernameNotFoundException, with the searched
        // login or id in the message.
        if (users.isEmpty()) {
            throw new UsernameNotFoundException("User " + value + " was not found");
        }
        // If several rows match, the first row the query returns wins.
        return users.get(0);
    }
}
