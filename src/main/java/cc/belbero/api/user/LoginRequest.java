/*
 * Request carrying a username and a password, each null until set.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;

public class LoginRequest
        extends Request {

    protected String username;
    /**
     * Plain String that is stored as set and returned unchanged by getPassword.
     */
    protected String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
