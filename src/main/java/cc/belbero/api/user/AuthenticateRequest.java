/*
 * Mutable request carrying an access token together with its AuthenticationTypeEnum type.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Request;
import cc.belbero.models.user.AuthenticationTypeEnum;

public class AuthenticateRequest
        extends Request {

    /**
     * Both fields start null and are stored as given by their setters.
     */
    protected String accessToken;
    protected AuthenticationTypeEnum type;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String value) {
        this.accessToken = value;
    }

    public AuthenticationTypeEnum getType() {
        return type;
    }

    public void setType(AuthenticationTypeEnum value) {
        this.type = value;
    }

}
