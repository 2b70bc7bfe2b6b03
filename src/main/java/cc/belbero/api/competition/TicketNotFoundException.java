/*
 * Checked exception for a missing ticket that can carry a TicketNotFoundInfo detail alongside the
 * usual message and cause.
 */
package cc.belbero.api.competition;

public class TicketNotFoundException
    extends Exception
{

    /**
     * Set only by the two constructors taking a TicketNotFoundInfo; the others leave it null, so
     * getFaultInfo may return null.
     */
    private TicketNotFoundInfo ticketNotFound;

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

    public TicketNotFoundInfo getFaultInfo() {
        return this.ticketNotFound;
    }
}
