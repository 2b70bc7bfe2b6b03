package cc.belbero.api.ticket;

import cc.belbero.api.common.Request;

/**
 * Request that names one ticket by id. A ticketId that was never set is sent as 0.
 */
public class RefreshTicketRequest
    extends Request
{

    protected long ticketId;

    /**
     * Gets the value of the ticketId property.
     * 
     */
    public long getTicketId() {
        return ticketId;
    }

    /**
     * Sets the value of the ticketId property.
     * 
     */
    public void setTicketId(long value) {
        this.ticketId = value;
    }

}
