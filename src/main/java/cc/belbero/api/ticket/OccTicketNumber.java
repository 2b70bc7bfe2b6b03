package cc.belbero.api.ticket;

/**
 * Ticket number made of three int parts. None can be null, so a part that was never set reads as 0
 * and looks the same as a real 0.
 */
public class OccTicketNumber {

    protected int regionId;
    protected int cashNumber;
    protected int sequenceNumber;

    /**
     * Gets the value of the regionId property.
     * 
     */
    public int getRegionId() {
        return regionId;
    }

    /**
     * Sets the value of the regionId property.
     * 
     */
    public void setRegionId(int value) {
        this.regionId = value;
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
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Sets the value of the sequenceNumber property.
     * 
     */
    public void setSequenceNumber(int value) {
        this.sequenceNumber = value;
    }

}
