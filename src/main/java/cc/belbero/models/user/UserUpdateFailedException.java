/*
 * Checked exception signalling a failed user update, pairing the standard message and cause with
 * an optional UserUpdateFailedInfo returned by getFaultInfo().
 */
package cc.belbero.models.user;

public class UserUpdateFailedException extends Exception {

    private cc.belbero.models.user.UserUpdateFailedInfo userUpdateFailed;

    public UserUpdateFailedException() {
        super();
    }

    public UserUpdateFailedException(String message) {
        super(message);
    }

    public UserUpdateFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Sets the detail without a cause, so getCause() stays null; use the next constructor when
     * wrapping another exception.
     */
    public UserUpdateFailedException(String message, cc.belbero.models.user.UserUpdateFailedInfo userUpdateFailed) {
        super(message);
        this.userUpdateFailed = userUpdateFailed;
    }

    public UserUpdateFailedException(String message, cc.belbero.models.user.UserUpdateFailedInfo userUpdateFailed, Throwable cause) {
        super(message, cause);
        this.userUpdateFailed = userUpdateFailed;
    }

    public cc.belbero.models.user.UserUpdateFailedInfo getFaultInfo() {
        return this.userUpdateFailed;
    }
}
