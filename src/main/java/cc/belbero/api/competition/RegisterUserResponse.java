/*
 * Response exposing one read-only ok flag, false until set.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Response;

public class RegisterUserResponse
        extends Response {

    protected boolean ok;

    public boolean isOk() {
        return ok;
    }

}
