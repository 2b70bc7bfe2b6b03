package cc.belbero.api.ticket;

/**
 * Pass media number held as a string. It stays null until setPassMediaNumber is called.
 */
public class PassMediaNumber {

    protected String passMediaNumber;

    /**
     * Gets the value of the passMediaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassMediaNumber() {
        return passMediaNumber;
    }

    /**
     * Sets the value of the passMediaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassMediaNumber(String value) {
        this.passMediaNumber = value;
    }

}
