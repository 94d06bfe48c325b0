/*
 * Plain holder for an account: a numeric id, a login name, a password and an admin flag.
 */
package com.welvaren.domain.idm;

public class User {

    /**
     * Boxed, so it stays null until set; the remember-me service writes this value as user_id and
     * passes null if it was never set.
     */
    private Long id;

    private String login;

    private String password;

    private boolean admin;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
