/*
 * Checked exception signalling a locked user; its optional UserLockedInfo, read via
 * getFaultInfo(), holds an int lockTime alongside the FaultInfo fields.
 */
package cc.belbero.models.user;

public class UserLockedException extends Exception {

    private cc.belbero.models.user.UserLockedInfo userLocked;

    public UserLockedException() {
        super();
    }

    public UserLockedException(String message) {
        super(message);
    }

    public UserLockedException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserLockedException(String message, cc.belbero.models.user.UserLockedInfo userLocked) {
        super(message);
        this.userLocked = userLocked;
    }

    public UserLockedException(String message, cc.belbero.models.user.UserLockedInfo userLocked, Throwable cause) {
        super(message, cause);
        this.userLocked = userLocked;
    }

    /**
     * Check for null before calling getLockTime(), since the first three constructors leave this
     * field unset.
     */
    public cc.belbero.models.user.UserLockedInfo getFaultInfo() {
        return this.userLocked;
    }
}
