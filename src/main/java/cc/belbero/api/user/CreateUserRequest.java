/*
 * Request wrapping a whole User, the same type UpdateUserRequest carries.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;
import cc.belbero.models.user.User;

public class CreateUserRequest
        extends Request {

    protected User user;

    public User getUser() {
        return user;
    }

    public void setUser(User value) {
        this.user = value;
    }

}
