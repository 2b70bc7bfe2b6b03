/*
 * Checked exception declared by addTrack that can carry a UserNotFoundInfo fault detail. Only the
 * two constructors that accept the info object set the detail.
 */
package cc.belbero.api.location;

public class UserNotFoundException
    extends Exception
{

    private UserNotFoundInfo userNotFound;

    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(String message) {
        super(message);
    }

    public UserNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserNotFoundException(String message, UserNotFoundInfo userNotFound) {
        super(message);
        this.userNotFound = userNotFound;
    }

    public UserNotFoundException(String message, UserNotFoundInfo userNotFound, Throwable cause) {
        super(message, cause);
        this.userNotFound = userNotFound;
    }

    /**
     * Returns null when the exception was built with a constructor that takes no detail.
     */
    public UserNotFoundInfo getFaultInfo() {
        return userNotFound;
    }

}
