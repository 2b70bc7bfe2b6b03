package cc.belbero.api.ticket;

import cc.belbero.api.common.Response;

public class GetTicketResponse
        extends Response {

    /**
     * Null until set. Holds a single ticket.
     */
    protected Ticket ticket;

    /**
     * Gets the value of the ticket property.
     *
     * @return possible object is
     *         {@link Ticket }
     */
    public Ticket getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     *
     * @param  value  allowed object is
     *                {@link Ticket }
     */
    public void setTicket(Ticket value) {
        this.ticket = value;
    }

}
