/*
 * Checked exception signalling that a user was not found, with an optional UserNotFoundInfo detail
 * that getFaultInfo() returns.
 */
package cc.belbero.models.user;

public class UserNotFoundException extends Exception {

    private cc.belbero.models.user.UserNotFoundInfo userNotFound;

    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(String message) {
        super(message);
    }

    public UserNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserNotFoundException(String message, cc.belbero.models.user.UserNotFoundInfo userNotFound) {
        super(message);
        this.userNotFound = userNotFound;
    }

    /**
     * Keeps both the detail object and the underlying cause, so getCause() and getFaultInfo() can
     * each be read independently.
     */
    public UserNotFoundException(String message, cc.belbero.models.user.UserNotFoundInfo userNotFound, Throwable cause) {
        super(message, cause);
        this.userNotFound = userNotFound;
    }

    public cc.belbero.models.user.UserNotFoundInfo getFaultInfo() {
        return this.userNotFound;
    }
}
