/*
 * Search request that extends FindRequest with optional email and username criteria.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.FindRequest;

public class FindUsersRequest
        extends FindRequest {

    /**
     * Both criteria start null, and the setters store values as given without checks.
     */
    protected String email;
    protected String username;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

}
