/*
 * Authority strings for the admin and user roles.
 */
package com.welvaren.security;

public final class AuthoritiesConstants {

    public static final String ADMIN = "ROLE_ADMIN";

    public static final String USER = "ROLE_USER";

    /**
     * Never instantiated.
     */
    private AuthoritiesConstants() {
    }
}
