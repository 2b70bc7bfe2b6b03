/*
 * Fault detail recording the missing ticket's id as a primitive long, which reads 0 when never
 * set.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class TicketNotFoundInfo
    extends FaultInfo
{

    protected long ticketId;

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long value) {
        this.ticketId = value;
    }

}
