/*
 * Paged-search response listing tickets, with the list created lazily so callers never get null.
 */
package cc.belbero.api.ticket;

import cc.belbero.api.common.FindResponse;
import java.util.ArrayList;
import java.util.List;

public class FindTicketsResponse
        extends FindResponse {

    protected List<Ticket> tickets;

    /**
     * Creates and stores an empty list on the first call, so items added through the returned list
     * stay in this response.
     */
    public List<Ticket> getTickets() {
        if (tickets == null) {
            tickets = new ArrayList<Ticket>();
        }
        return this.tickets;
    }

}
