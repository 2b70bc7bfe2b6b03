/*
 * Checked exception for a wrong password and/or e-mail address at login. It carries an optional
 * PasswordInvalidInfo fault bean in addition to the message and cause.
 */
package cc.belbero.api.user;

public class PasswordInvalidException
    extends Exception
{

    /**
     * Null unless a constructor that receives the bean was used.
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
     *     returns fault bean: cc.belbero.api.user.PasswordInvalidInfo
     */
    public PasswordInvalidInfo getFaultInfo() {
        // Returns the attached bean, so callers must handle null.
        return passwordInvalidInfo;
    }

}
