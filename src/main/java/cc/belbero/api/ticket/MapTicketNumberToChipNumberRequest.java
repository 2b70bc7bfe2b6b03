package cc.belbero.api.ticket;

import cc.belbero.api.common.Request;

public class MapTicketNumberToChipNumberRequest
        extends Request {

    /**
     * Primitive int, so a resort id that was never set reads as 0.
     */
    protected int resortId;
    /**
     * A plain String, unlike the typed number wrappers used in create-ticket requests. No format
     * check is done here.
     */
    protected String ticketNumber;

    /**
     * Gets the value of the resortId property.
     */
    public int getResortId() {
        return resortId;
    }

    /**
     * Sets the value of the resortId property.
     */
    public void setResortId(int value) {
        this.resortId = value;
    }

    /**
     * Gets the value of the ticketNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTicketNumber() {
        return ticketNumber;
    }

    /**
     * Sets the value of the ticketNumber property.
     *
     * @param  value  allowed object is
     *                {@link String }
     */
    public void setTicketNumber(String value) {
        this.ticketNumber = value;
    }

}
