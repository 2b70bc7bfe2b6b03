package cc.belbero.api.ticket;

import cc.belbero.api.common.Request;

public class DeleteTicketRequest
        extends Request {

    /**
     * Primitive long, so an id that was never set reads as 0, not null.
     */
    protected long ticketId;

    /**
     * Gets the value of the ticketId property.
     */
    public long getTicketId() {
        return ticketId;
    }

    /**
     * Sets the value of the ticketId property.
     */
    public void setTicketId(long value) {
        this.ticketId = value;
    }

}
