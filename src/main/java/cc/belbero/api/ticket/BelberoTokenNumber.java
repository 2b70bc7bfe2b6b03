package cc.belbero.api.ticket;

/**
 * Token number held as a string. It stays null until setTokenNumber is called.
 */
public class BelberoTokenNumber {

    protected String tokenNumber;

    /**
     * Gets the value of the tokenNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenNumber() {
        return tokenNumber;
    }

    /**
     * Sets the value of the tokenNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenNumber(String value) {
        this.tokenNumber = value;
    }

}
