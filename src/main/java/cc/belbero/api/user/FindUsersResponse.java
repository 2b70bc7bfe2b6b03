/*
 * Paged-search response listing users, with the list created lazily so callers never get null.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.FindResponse;
import cc.belbero.models.user.User;
import java.util.ArrayList;
import java.util.List;

public class FindUsersResponse
        extends FindResponse {

    protected List<User> users;

    /**
     * Creates and stores an empty list on first call, so items added through the returned list
     * stay in this response.
     */
    public List<User> getUsers() {
        if (users == null) {
            users = new ArrayList<User>();
        }
        return this.users;
    }

}
