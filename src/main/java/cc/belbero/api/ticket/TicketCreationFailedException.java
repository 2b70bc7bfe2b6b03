/*
 * Checked exception that may carry a TicketCreationFailedInfo, which only its last two
 * constructors set.
 */
package cc.belbero.api.ticket;

public class TicketCreationFailedException
    extends Exception
{

    private TicketCreationFailedInfo ticketCreationFailed;

    public TicketCreationFailedException() {
        super();
    }

    public TicketCreationFailedException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying cause but leaves the detail object null.
     */
    public TicketCreationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public TicketCreationFailedException(String message, TicketCreationFailedInfo ticketCreationFailed) {
        super(message);
        this.ticketCreationFailed = ticketCreationFailed;
    }

    public TicketCreationFailedException(String message, TicketCreationFailedInfo ticketCreationFailed, Throwable cause) {
        super(message, cause);
        this.ticketCreationFailed = ticketCreationFailed;
    }

    /**
     * Callers should check for null, since three of the five constructors never assign the detail.
     */
    public TicketCreationFailedInfo getFaultInfo() {
        return ticketCreationFailed;
    }

}
