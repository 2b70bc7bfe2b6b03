package cc.belbero.api.ticket;

import cc.belbero.api.common.Response;

public class CreateTicketResponse
        extends Response {

    /**
     * Holds only the ticket. Unlike the anonymous variant, it carries no skiing days. Null until
     * set.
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
