/*
 * Checked exception for an unknown user, optionally carrying a UserNotFoundInfo that callers read
 * back through getFaultInfo.
 */
package cc.belbero.api.competition;

public class UserNotFoundException
    extends Exception
{

    /**
     * Stays null when built with any constructor that lacks a UserNotFoundInfo argument.
     */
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

    public UserNotFoundInfo getFaultInfo() {
        return this.userNotFound;
    }
}
