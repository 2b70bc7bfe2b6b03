package cc.belbero.api.ticket;

/**
 * Wraps the access code string in its own type so it gets a separate, typed field in create-ticket
 * requests.
 */
public class AccessCode {

    /**
     * Null until set.
     */
    protected String accessCode;

    /**
     * Gets the value of the accessCode property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAccessCode() {
        return accessCode;
    }

    /**
     * Sets the value of the accessCode property.
     *
     * @param  value  allowed object is
     *                {@link String }
     */
    public void setAccessCode(String value) {
        this.accessCode = value;
    }

}
