/*
 * Checked exception for a password-change token that is invalid or expired, with an optional
 * ChangePasswordTokenInvalidInfo fault bean. The three constructors without a bean leave it null,
 * and the other two store the reference they are given.
 */
package cc.belbero.api.user;

public class ChangePasswordTokenInvalidException
    extends Exception
{

    /**
     * Set only by the two constructors that receive the bean.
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
     *     returns fault bean: cc.belbero.api.user.ChangePasswordTokenInvalidInfo
     */
    public ChangePasswordTokenInvalidInfo getFaultInfo() {
        // Null whenever a bean-less constructor created this exception.
        return changePasswordTokenInvalidInfo;
    }

}
