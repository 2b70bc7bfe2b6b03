package cc.belbero.api.ticket;

import cc.belbero.models.common.FaultInfo;

/**
 * Fault details that name the missing ticket id. It reads 0 when never set.
 */
public class TicketNotFoundInfo
    extends FaultInfo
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
