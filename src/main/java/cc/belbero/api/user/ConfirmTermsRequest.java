/*
 * Request carrying a single user id, which stays null until setUserId is called.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;

public class ConfirmTermsRequest
        extends Request {

    protected String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

}
