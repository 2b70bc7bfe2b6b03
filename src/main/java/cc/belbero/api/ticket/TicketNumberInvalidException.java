/*
 * Checked exception pairing its message and optional cause with an optional
 * TicketNumberInvalidInfo detail.
 */
package cc.belbero.api.ticket;

public class TicketNumberInvalidException
    extends Exception
{

    /**
     * Written only in the constructors, so it stays fixed for the life of the exception.
     */
    private TicketNumberInvalidInfo ticketNumberInvalid;

    public TicketNumberInvalidException() {
        super();
    }

    public TicketNumberInvalidException(String message) {
        super(message);
    }

    public TicketNumberInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    public TicketNumberInvalidException(String message, TicketNumberInvalidInfo ticketNumberInvalid) {
        super(message);
        this.ticketNumberInvalid = ticketNumberInvalid;
    }

    public TicketNumberInvalidException(String message, TicketNumberInvalidInfo ticketNumberInvalid, Throwable cause) {
        super(message, cause);
        this.ticketNumberInvalid = ticketNumberInvalid;
    }

    /**
     * Gives back the detail passed to the constructor, or null when none was given.
     */
    public TicketNumberInvalidInfo getFaultInfo() {
        return ticketNumberInvalid;
    }

}
