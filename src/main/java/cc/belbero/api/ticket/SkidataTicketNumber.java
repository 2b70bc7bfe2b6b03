package cc.belbero.api.ticket;

/**
 * Ticket number with four parts. sequenceNumber is a long while the other parts are int, and any
 * unset part reads as 0.
 */
public class SkidataTicketNumber {

    protected int cardId;
    protected int poolNumber;
    protected int cashNumber;
    protected long sequenceNumber;

    /**
     * Gets the value of the cardId property.
     * 
     */
    public int getCardId() {
        return cardId;
    }

    /**
     * Sets the value of the cardId property.
     * 
     */
    public void setCardId(int value) {
        this.cardId = value;
    }

    /**
     * Gets the value of the poolNumber property.
     * 
     */
    public int getPoolNumber() {
        return poolNumber;
    }

    /**
     * Sets the value of the poolNumber property.
     * 
     */
    public void setPoolNumber(int value) {
        this.poolNumber = value;
    }

    /**
     * Gets the value of the cashNumber property.
     * 
     */
    public int getCashNumber() {
        return cashNumber;
    }

    /**
     * Sets the value of the cashNumber property.
     * 
     */
    public void setCashNumber(int value) {
        this.cashNumber = value;
    }

    /**
     * Gets the value of the sequenceNumber property.
     * 
     */
    public long getSequenceNumber() {
        // Storing this in an int needs a cast, which drops the high bits of values above
        // Integer.MAX_VALUE.
        return sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber property.
     * 
     */
    public void setSequenceNumber(long value) {
        this.sequenceNumber = value;
    }

}
