/*
 * Checked exception carrying an optional EmailRejectedInfo along with message and cause; each
 * constructor chains to the matching Exception constructor and then records the bean.
 */
package cc.belbero.models.user;

public class EmailRejectedException
    extends Exception
{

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

    /**
     * Full form: message and cause go to Exception, and the bean is kept for getFaultInfo.
     */
    public EmailRejectedException(String message, EmailRejectedInfo emailRejectedInfo, Throwable cause) {
        super(message, cause);
        this.emailRejectedInfo = emailRejectedInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.EmailRejectedInfo}
     */
    public EmailRejectedInfo getFaultInfo() {
        // Null if no bean was supplied.
        return emailRejectedInfo;
    }

}
