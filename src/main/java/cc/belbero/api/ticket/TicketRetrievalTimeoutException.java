/*
 * Checked exception that can carry a TicketRetrievalTimeoutInfo, whose tooManyRequests flag can
 * then be read through getFaultInfo.
 */
package cc.belbero.api.ticket;

public class TicketRetrievalTimeoutException
    extends Exception
{

    private TicketRetrievalTimeoutInfo ticketRetrievalTimeout;

    public TicketRetrievalTimeoutException() {
        super();
    }

    public TicketRetrievalTimeoutException(String message) {
        super(message);
    }

    public TicketRetrievalTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public TicketRetrievalTimeoutException(String message, TicketRetrievalTimeoutInfo ticketRetrievalTimeout) {
        super(message);
        this.ticketRetrievalTimeout = ticketRetrievalTimeout;
    }

    /**
     * Only this constructor and the one before it store the detail.
     */
    public TicketRetrievalTimeoutException(String message, TicketRetrievalTimeoutInfo ticketRetrievalTimeout, Throwable cause) {
        super(message, cause);
        this.ticketRetrievalTimeout = ticketRetrievalTimeout;
    }

    /**
     * Null when no detail was passed, so check it before calling isTooManyRequests on the result.
     */
    public TicketRetrievalTimeoutInfo getFaultInfo() {
        return ticketRetrievalTimeout;
    }

}
