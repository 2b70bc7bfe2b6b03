/*
 * Response subclass adding one ok flag, which reads false unless filled.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.Response;

public class DeleteUserResponse
        extends Response {

    protected boolean ok;

    public boolean isOk() {
        return ok;
    }

}
