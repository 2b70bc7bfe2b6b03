/*
 * Response subclass adding one ok flag, which reads false unless filled.
 */
package cc.belbero.api.ticket;

import cc.belbero.api.common.Response;

public class RefreshTicketResponse
        extends Response {

    protected boolean ok;

    public boolean isOk() {
        return ok;
    }

}
