/*
 * Checked exception for an unknown user in the item API, carrying an optional UserNotFoundInfo set
 * only by its last two constructors.
 */
package cc.belbero.api.item;

public class UserNotFoundException
    extends Exception
{

    private UserNotFoundInfo faultInfo;

    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(String message) {
        super(message);
    }

    public UserNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserNotFoundException(String message, UserNotFoundInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UserNotFoundException(String message, UserNotFoundInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns null when the exception was built without a fault detail.
     */
    public UserNotFoundInfo getFaultInfo() {
        return this.faultInfo;
    }
}
