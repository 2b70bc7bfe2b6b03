/*
 * Checked exception that may hold a TicketNotFoundInfo, which only the two constructors that take
 * one assign.
 */
package cc.belbero.api.ticket;

public class TicketNotFoundException
    extends Exception
{

    private TicketNotFoundInfo ticketNotFound;

    /**
     * No message, cause or detail; all of them start out null.
     */
    public TicketNotFoundException() {
        super();
    }

    public TicketNotFoundException(String message) {
        super(message);
    }

    public TicketNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public TicketNotFoundException(String message, TicketNotFoundInfo ticketNotFound) {
        super(message);
        this.ticketNotFound = ticketNotFound;
    }

    public TicketNotFoundException(String message, TicketNotFoundInfo ticketNotFound, Throwable cause) {
        super(message, cause);
        this.ticketNotFound = ticketNotFound;
    }

    /**
     * Returns that detail or null; it is never created lazily or replaced.
     */
    public TicketNotFoundInfo getFaultInfo() {
        return ticketNotFound;
    }

}
