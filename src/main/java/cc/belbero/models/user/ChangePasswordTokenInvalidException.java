/*
 * Checked exception that may carry a ChangePasswordTokenInvalidInfo fault bean; message and cause
 * pass straight to Exception, while the bean is kept in a field of its own.
 */
package cc.belbero.models.user;

public class ChangePasswordTokenInvalidException
    extends Exception
{

    /**
     * Null for the first three constructors, which do not accept a bean.
     */
    private ChangePasswordTokenInvalidInfo changePasswordTokenInvalidInfo;

    public ChangePasswordTokenInvalidException() {
        super();
    }

    public ChangePasswordTokenInvalidException(String message) {
        super(message);
    }

    public ChangePasswordTokenInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    public ChangePasswordTokenInvalidException(String message, ChangePasswordTokenInvalidInfo changePasswordTokenInvalidInfo) {
        super(message);
        this.changePasswordTokenInvalidInfo = changePasswordTokenInvalidInfo;
    }

    public ChangePasswordTokenInvalidException(String message, ChangePasswordTokenInvalidInfo changePasswordTokenInvalidInfo, Throwable cause) {
        super(message, cause);
        this.changePasswordTokenInvalidInfo = changePasswordTokenInvalidInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.ChangePasswordTokenInvalidInfo}
     */
    public ChangePasswordTokenInvalidInfo getFaultInfo() {
        // Returns the stored reference as passed in, not a copy, so changes to the bean are seen
        // by every holder of this exception.
        return changePasswordTokenInvalidInfo;
    }

}
