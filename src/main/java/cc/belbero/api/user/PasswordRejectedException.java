/*
 * Checked exception for a password that appears in a reminder list and is therefore refused. It
 * can hold a PasswordRejectedInfo fault bean along with the message and cause.
 */
package cc.belbero.api.user;

public class PasswordRejectedException
    extends Exception
{

    /**
     * Left null by every constructor that does not take the bean.
     */
    private PasswordRejectedInfo passwordRejectedInfo;

    public PasswordRejectedException() {
        super();
    }

    public PasswordRejectedException(String message) {
        super(message);
    }

    public PasswordRejectedException(String message, Throwable cause) {
        super(message, cause);
    }

    public PasswordRejectedException(String message, PasswordRejectedInfo passwordRejectedInfo) {
        super(message);
        this.passwordRejectedInfo = passwordRejectedInfo;
    }

    public PasswordRejectedException(String message, PasswordRejectedInfo passwordRejectedInfo, Throwable cause) {
        super(message, cause);
        this.passwordRejectedInfo = passwordRejectedInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: cc.belbero.api.user.PasswordRejectedInfo
     */
    public PasswordRejectedInfo getFaultInfo() {
        // Returns the bean given at construction, or null when none was supplied.
        return passwordRejectedInfo;
    }

}
