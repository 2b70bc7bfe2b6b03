/*
 * Checked exception that can carry a ResortInvalidInfo detail object alongside the usual message
 * and cause.
 */
package cc.belbero.api.ticket;

public class ResortInvalidException
    extends Exception
{

    private ResortInvalidInfo resortInvalid;

    public ResortInvalidException() {
        super();
    }

    public ResortInvalidException(String message) {
        super(message);
    }

    public ResortInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResortInvalidException(String message, ResortInvalidInfo resortInvalid) {
        super(message);
        this.resortInvalid = resortInvalid;
    }

    public ResortInvalidException(String message, ResortInvalidInfo resortInvalid, Throwable cause) {
        super(message, cause);
        this.resortInvalid = resortInvalid;
    }

    /**
     * Returns null when one of the first three constructors was used, since only the two taking a
     * ResortInvalidInfo set the field.
     */
    public ResortInvalidInfo getFaultInfo() {
        return resortInvalid;
    }

}
