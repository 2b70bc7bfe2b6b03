/*
 * Checked exception for invalid double opt-in data, with an optional InvalidDoiInfo fault bean
 * alongside the message and cause.
 */
package cc.belbero.api.user;

public class InvalidDoiException
    extends Exception
{

    /**
     * Null unless the constructor received a bean.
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
     *     returns fault bean: cc.belbero.api.user.InvalidDoiInfo
     */
    public InvalidDoiInfo getFaultInfo() {
        // Returns the stored bean, or null if none was supplied.
        return invalidDoi;
    }

}
