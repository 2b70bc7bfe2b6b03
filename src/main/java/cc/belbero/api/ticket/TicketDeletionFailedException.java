/*
 * Checked exception holding an optional TicketDeletionFailedInfo together with its message and
 * cause.
 */
package cc.belbero.api.ticket;

public class TicketDeletionFailedException
    extends Exception
{

    private TicketDeletionFailedInfo ticketDeletionFailed;

    public TicketDeletionFailedException() {
        super();
    }

    public TicketDeletionFailedException(String message) {
        super(message);
    }

    public TicketDeletionFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Stores the detail without a cause, so getCause returns null unless initCause is called
     * later.
     */
    public TicketDeletionFailedException(String message, TicketDeletionFailedInfo ticketDeletionFailed) {
        super(message);
        this.ticketDeletionFailed = ticketDeletionFailed;
    }

    public TicketDeletionFailedException(String message, TicketDeletionFailedInfo ticketDeletionFailed, Throwable cause) {
        super(message, cause);
        this.ticketDeletionFailed = ticketDeletionFailed;
    }

    /**
     * Null for instances made without a detail argument; it is never filled in afterwards.
     */
    public TicketDeletionFailedInfo getFaultInfo() {
        return ticketDeletionFailed;
    }

}
