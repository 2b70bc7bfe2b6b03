/*
 * Response carrying one user id string, null when not filled.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Response;

public class UpdateUserResponse
        extends Response {

    protected String userId;

    public String getUserId() {
        return userId;
    }

}
