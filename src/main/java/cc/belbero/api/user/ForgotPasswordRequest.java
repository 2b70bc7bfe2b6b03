/*
 * Request carrying one email address, stored unchanged by setEmail.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;

public class ForgotPasswordRequest
        extends Request {

    protected String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
