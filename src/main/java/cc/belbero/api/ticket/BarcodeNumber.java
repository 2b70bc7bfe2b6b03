package cc.belbero.api.ticket;

/**
 * The barcode is held as a String, so leading zeros and non-digit characters are kept as given.
 */
public class BarcodeNumber {

    protected String serialNumber;

    /**
     * Gets the value of the serialNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param  value  allowed object is
     *                {@link String }
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

}
