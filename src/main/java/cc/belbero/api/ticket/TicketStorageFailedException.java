/*
 * Checked exception with an optional TicketStorageFailedInfo detail that is set at construction
 * and read through getFaultInfo.
 */
package cc.belbero.api.ticket;

public class TicketStorageFailedException
    extends Exception
{

    private TicketStorageFailedInfo ticketStorageFailed;

    /**
     * Creates an instance with no message, cause or detail.
     */
    public TicketStorageFailedException() {
        super();
    }

    public TicketStorageFailedException(String message) {
        super(message);
    }

    public TicketStorageFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public TicketStorageFailedException(String message, TicketStorageFailedInfo ticketStorageFailed) {
        super(message);
        this.ticketStorageFailed = ticketStorageFailed;
    }

    public TicketStorageFailedException(String message, TicketStorageFailedInfo ticketStorageFailed, Throwable cause) {
        super(message, cause);
        this.ticketStorageFailed = ticketStorageFailed;
    }

    /**
     * Returns null when one of the three constructors without a detail argument was used.
     */
    public TicketStorageFailedInfo getFaultInfo() {
        return ticketStorageFailed;
    }

}
