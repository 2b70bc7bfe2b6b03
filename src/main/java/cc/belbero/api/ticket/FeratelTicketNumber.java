package cc.belbero.api.ticket;

/**
 * Wraps the number as a String, so leading zeros and any characters are kept as given.
 */
public class FeratelTicketNumber {

    protected String feratelNumber;

    /**
     * Gets the value of the feratelNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFeratelNumber() {
        return feratelNumber;
    }

    /**
     * Sets the value of the feratelNumber property.
     *
     * @param  value  allowed object is
     *                {@link String }
     */
    public void setFeratelNumber(String value) {
        this.feratelNumber = value;
    }

}
