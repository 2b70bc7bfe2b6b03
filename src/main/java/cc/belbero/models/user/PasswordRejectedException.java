/*
 * Checked exception that can carry a PasswordRejectedInfo, a FaultInfo subtype without fields, so
 * the bean adds no data beyond its type.
 */
package cc.belbero.models.user;

public class PasswordRejectedException
    extends Exception
{

    /**
     * Null unless set by one of the two constructors taking a PasswordRejectedInfo; there is no
     * setter.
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
     *     returns fault bean: {@link cc.belbero.models.user.PasswordRejectedInfo}
     */
    public PasswordRejectedInfo getFaultInfo() {
        return passwordRejectedInfo;
    }

}
