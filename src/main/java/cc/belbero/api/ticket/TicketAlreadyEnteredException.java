/*
 * Checked exception carrying an optional TicketAlreadyEnteredInfo besides the standard message and
 * cause.
 */
package cc.belbero.api.ticket;

public class TicketAlreadyEnteredException
    extends Exception
{

    /**
     * Stays null unless a constructor that takes a detail supplies it, and no setter can change it
     * later.
     */
    private TicketAlreadyEnteredInfo ticketAlreadyEntered;

    public TicketAlreadyEnteredException() {
        super();
    }

    public TicketAlreadyEnteredException(String message) {
        super(message);
    }

    public TicketAlreadyEnteredException(String message, Throwable cause) {
        super(message, cause);
    }

    public TicketAlreadyEnteredException(String message, TicketAlreadyEnteredInfo ticketAlreadyEntered) {
        super(message);
        this.ticketAlreadyEntered = ticketAlreadyEntered;
    }

    public TicketAlreadyEnteredException(String message, TicketAlreadyEnteredInfo ticketAlreadyEntered, Throwable cause) {
        super(message, cause);
        this.ticketAlreadyEntered = ticketAlreadyEntered;
    }

    /**
     * Returns the stored detail as is, which is null for exceptions created through the first
     * three constructors.
     */
    public TicketAlreadyEnteredInfo getFaultInfo() {
        return ticketAlreadyEntered;
    }

}
