/*
 * Checked exception holding an optional PasswordInvalidInfo, a FaultInfo subtype with no fields,
 * next to the standard message and cause.
 */
package cc.belbero.models.user;

public class PasswordInvalidException
    extends Exception
{

    /**
     * Assigned only in the two constructors that accept a PasswordInvalidInfo; otherwise
     * getFaultInfo returns null.
     */
    private PasswordInvalidInfo passwordInvalidInfo;

    public PasswordInvalidException() {
        super();
    }

    public PasswordInvalidException(String message) {
        super(message);
    }

    public PasswordInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Without a cause argument, getCause returns null.
     */
    public PasswordInvalidException(String message, PasswordInvalidInfo passwordInvalidInfo) {
        super(message);
        this.passwordInvalidInfo = passwordInvalidInfo;
    }

    public PasswordInvalidException(String message, PasswordInvalidInfo passwordInvalidInfo, Throwable cause) {
        super(message, cause);
        this.passwordInvalidInfo = passwordInvalidInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.PasswordInvalidInfo}
     */
    public PasswordInvalidInfo getFaultInfo() {
        return passwordInvalidInfo;
    }

}
