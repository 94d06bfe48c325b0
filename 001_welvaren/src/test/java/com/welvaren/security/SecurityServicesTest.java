/*
 * Tests the JDBC-backed user lookup and the remember-me insert against an in-memory H2 database
 * built from schema.sql for each test instance. Each database is seeded with one admin account and
 * one plain account.
 */
package com.welvaren.security;

import static org.junit.Assert.assertEquals;

import com.welvaren.domain.idm.User;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class SecurityServicesTest {

    /**
     * A unique database name per instance keeps rows from one test, such as the inserted token,
     * out of the others, since JUnit creates a new instance for each test method.
     */
    private final JdbcTemplate jdbcTemplate = new JdbcTemplate(new EmbeddedDatabaseBuilder()
            .generateUniqueName(true).setType(EmbeddedDatabaseType.H2).addScript("schema.sql").build());
    private final CustomUserDetailService service = new CustomUserDetailServiceImpl(jdbcTemplate);

    public SecurityServicesTest() {
        // The insert has no column list, so the values must follow the column order of the users
        // table in schema.sql: id 1 is the admin account and id 2 is the plain one.
        jdbcTemplate.update("insert into users values (1, 'admin', 'secret', true), (2, 'jan', 'pw', false)");
    }

    private static String describe(UserDetails user) {
        // Flattens a UserDetails into one string, so a single assertEquals checks the login, the
        // password and the authorities together.
        return user.getUsername() + " " + user.getPassword() + " " + user.getAuthorities();
    }

    @Test
    public void loadsUserByUsername() {
        // Spring's User keeps its authorities sorted, so the admin row prints ROLE_ADMIN before
        // ROLE_USER even though the loader lists the user authority first.
        assertEquals("admin secret [ROLE_ADMIN, ROLE_USER]", describe(service.loadUserByUsername("admin")));
        assertEquals("jan pw [ROLE_USER]", describe(service.loadUserByUsername("jan")));
    }

    @Test(expected = UsernameNotFoundException.class)
    public void refusesUnknownUsername() {
        service.loadUserByUsername("nobody");
    }

    @Test
    public void loadsUserById() {
        assertEquals("admin secret [ROLE_ADMIN, ROLE_USER]", describe(service.loadByUserId(1L)));
        assertEquals("jan pw [ROLE_USER]", describe(service.loadByUserId(2L)));
    }

    @Test
    public void storesRememberMeToken() {
        User user = new User();
        user.setId(2L);
        // Keeps the date the service stamped on the token, in milliseconds, to compare it with
        // what H2 stored.
        long date = new CustomRememberMeServiceImpl(jdbcTemplate)
                .createAndInsertPersistentToken(user, "series-1", "salt-1").getTokenDate().getTime();
        // Reads back the single token row; the expected timestamp is compared to the millisecond,
        // so the stored column must keep that precision.
        assertEquals("series-1 salt-1 2 " + date, jdbcTemplate.queryForObject(
                "select series, token_value, user_id, token_date from persistent_token", (rs, rowNum) ->
                        rs.getString(1) + " " + rs.getString(2) + " " + rs.getLong(3) + " " + rs.getTimestamp(4).getTime()));
    }
}
