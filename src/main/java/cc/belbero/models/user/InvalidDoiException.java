/*
 * Checked exception that can hold an InvalidDoiInfo, a FaultInfo subtype with no fields,
 * retrievable through getFaultInfo.
 */
package cc.belbero.models.user;

public class InvalidDoiException
    extends Exception
{

    /**
     * Stays null for the constructors without an InvalidDoiInfo parameter, including the
     * no-argument one.
     */
    private InvalidDoiInfo invalidDoi;

    public InvalidDoiException() {
        super();
    }

    public InvalidDoiException(String message) {
        super(message);
    }

    public InvalidDoiException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidDoiException(String message, InvalidDoiInfo invalidDoi) {
        super(message);
        this.invalidDoi = invalidDoi;
    }

    public InvalidDoiException(String message, InvalidDoiInfo invalidDoi, Throwable cause) {
        super(message, cause);
        this.invalidDoi = invalidDoi;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.InvalidDoiInfo}
     */
    public InvalidDoiInfo getFaultInfo() {
        // Returns the same instance that was passed in.
        return invalidDoi;
    }

}
