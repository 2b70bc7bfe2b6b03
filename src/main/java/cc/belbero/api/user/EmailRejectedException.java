/*
 * Checked exception for a rejected e-mail that can carry an EmailRejectedInfo fault bean. The
 * message and cause go to Exception unchanged.
 */
package cc.belbero.api.user;

public class EmailRejectedException
    extends Exception
{

    /**
     * Stays null for the three constructors that take no bean.
     */
    private EmailRejectedInfo emailRejectedInfo;

    public EmailRejectedException() {
        super();
    }

    public EmailRejectedException(String message) {
        super(message);
    }

    public EmailRejectedException(String message, Throwable cause) {
        super(message, cause);
    }

    public EmailRejectedException(String message, EmailRejectedInfo emailRejectedInfo) {
        super(message);
        this.emailRejectedInfo = emailRejectedInfo;
    }

    public EmailRejectedException(String message, EmailRejectedInfo emailRejectedInfo, Throwable cause) {
        super(message, cause);
        this.emailRejectedInfo = emailRejectedInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: cc.belbero.api.user.EmailRejectedInfo
     */
    public EmailRejectedInfo getFaultInfo() {
        // Returns the bean given at construction, otherwise null.
        return emailRejectedInfo;
    }

}
