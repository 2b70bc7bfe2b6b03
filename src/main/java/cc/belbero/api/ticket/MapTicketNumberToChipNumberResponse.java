package cc.belbero.api.ticket;

import cc.belbero.api.common.Response;

public class MapTicketNumberToChipNumberResponse
        extends Response {

    /**
     * Null until set. Uses the same ChipNumber type as the chipNumber field in create-ticket
     * requests.
     */
    protected ChipNumber chipNumber;

    /**
     * Gets the value of the chipNumber property.
     *
     * @return possible object is
     *         {@link ChipNumber }
     */
    public ChipNumber getChipNumber() {
        return chipNumber;
    }

    /**
     * Sets the value of the chipNumber property.
     *
     * @param  value  allowed object is
     *                {@link ChipNumber }
     */
    public void setChipNumber(ChipNumber value) {
        this.chipNumber = value;
    }

}
