/*
 * Holds one remember-me token row: its series, token value, creation time and the account it
 * belongs to, as filled in and returned by the remember-me service when it inserts the row.
 */
package com.welvaren.domain.idm;

import java.util.Date;

public class PersistentToken {

    private String series;

    private String tokenValue;

    /**
     * The remember-me service sets this to the creation time and writes the same Date to the
     * token_date column.
     */
    private Date tokenDate;

    private User user;

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public Date getTokenDate() {
        return tokenDate;
    }

    public void setTokenDate(Date tokenDate) {
        this.tokenDate = tokenDate;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
