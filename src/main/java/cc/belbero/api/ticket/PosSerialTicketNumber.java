package cc.belbero.api.ticket;

/**
 * Ticket number with three parts. Only projectNumber is an Integer and may be absent; posNumber
 * and serialNumber read 0 when unset.
 */
public class PosSerialTicketNumber {

    protected Integer projectNumber;
    protected int posNumber;
    protected int serialNumber;

    /**
     * Gets the value of the projectNumber property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getProjectNumber() {
        // May return null. Unboxing the result straight into an int then throws
        // NullPointerException.
        return projectNumber;
    }

    /**
     * Sets the value of the projectNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setProjectNumber(Integer value) {
        this.projectNumber = value;
    }

    /**
     * Gets the value of the posNumber property.
     * 
     */
    public int getPosNumber() {
        return posNumber;
    }

    /**
     * Sets the value of the posNumber property.
     * 
     */
    public void setPosNumber(int value) {
        this.posNumber = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     */
    public void setSerialNumber(int value) {
        this.serialNumber = value;
    }

}
