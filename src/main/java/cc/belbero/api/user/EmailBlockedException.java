/*
 * Checked exception for a blocked e-mail. It keeps an optional EmailBlockedInfo fault bean and
 * forwards the message and cause to Exception.
 */
package cc.belbero.api.user;

public class EmailBlockedException
    extends Exception
{

    /**
     * Null unless one of the two constructors that take the bean was used.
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
     *     returns fault bean: cc.belbero.api.user.EmailBlockedInfo
     */
    public EmailBlockedInfo getFaultInfo() {
        // Returns the bean as stored, which may be null.
        return emailBlockedInfo;
    }

}
