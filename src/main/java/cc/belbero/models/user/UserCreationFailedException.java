/*
 * Checked exception signalling that creating a user failed, optionally holding a
 * UserCreationFailedInfo that callers read through getFaultInfo().
 */
package cc.belbero.models.user;

public class UserCreationFailedException extends Exception {

    private UserCreationFailedInfo userCreationFailed;

    public UserCreationFailedException() {
        super();
    }

    public UserCreationFailedException(String message) {
        super(message);
    }

    public UserCreationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The info object is stored as passed, with no null check, so passing null here behaves like
     * the message-only constructor.
     */
    public UserCreationFailedException(String message, UserCreationFailedInfo userCreationFailed) {
        super(message);
        this.userCreationFailed = userCreationFailed;
    }

    public UserCreationFailedException(String message, UserCreationFailedInfo userCreationFailed, Throwable cause) {
        super(message, cause);
        this.userCreationFailed = userCreationFailed;
    }

    public UserCreationFailedInfo getFaultInfo() {
        return this.userCreationFailed;
    }
}
