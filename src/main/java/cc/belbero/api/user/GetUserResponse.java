/*
 * Response carrying one User, null when not filled.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Response;
import cc.belbero.models.user.User;

public class GetUserResponse
        extends Response {

    protected User user;

    public User getUser() {
        return user;
    }

}
