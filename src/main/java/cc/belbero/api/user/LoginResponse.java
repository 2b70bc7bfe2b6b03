/*
 * Login result with an auth token, the user, child users and a terms flag; unlike
 * AuthenticateResponse, the token and user also have setters.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Response;
import cc.belbero.models.user.BaseUser;
import cc.belbero.models.user.User;
import java.util.ArrayList;
import java.util.List;

public class LoginResponse
        extends Response {

    protected String authToken;
    protected User user;
    protected List<BaseUser> children;
    protected Boolean isConfirmTermsNecessary;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String value) {
        this.authToken = value;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User value) {
        this.user = value;
    }

    /**
     * Creates an empty list on first call, so the result is never null.
     */
    public List<BaseUser> getChildren() {
        if (children == null) {
            children = new ArrayList<BaseUser>();
        }
        return this.children;
    }

    /**
     * Boxed Boolean, so it returns null when the flag is absent; check before unboxing.
     */
    public Boolean isIsConfirmTermsNecessary() {
        return isConfirmTermsNecessary;
    }

}
