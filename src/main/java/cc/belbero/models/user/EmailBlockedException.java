/*
 * Checked exception with an optional EmailBlockedInfo fault bean, set once at construction and
 * returned unchanged by getFaultInfo.
 */
package cc.belbero.models.user;

public class EmailBlockedException
    extends Exception
{

    /**
     * Null unless one of the two bean-taking constructors supplied it.
     */
    private EmailBlockedInfo emailBlockedInfo;

    public EmailBlockedException() {
        super();
    }

    public EmailBlockedException(String message) {
        super(message);
    }

    public EmailBlockedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message alone goes to Exception; the bean is stored separately and does not feed into
     * getMessage.
     */
    public EmailBlockedException(String message, EmailBlockedInfo emailBlockedInfo) {
        super(message);
        this.emailBlockedInfo = emailBlockedInfo;
    }

    public EmailBlockedException(String message, EmailBlockedInfo emailBlockedInfo, Throwable cause) {
        super(message, cause);
        this.emailBlockedInfo = emailBlockedInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.EmailBlockedInfo}
     */
    public EmailBlockedInfo getFaultInfo() {
        return emailBlockedInfo;
    }

}
