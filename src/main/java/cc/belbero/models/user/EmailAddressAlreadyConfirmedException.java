/*
 * Checked exception that may carry an EmailAddressAlreadyConfirmedInfo, a FaultInfo subtype with
 * no fields, so the bean's presence and type convey the fault while the message carries any text.
 */
package cc.belbero.models.user;

public class EmailAddressAlreadyConfirmedException
    extends Exception
{

    /**
     * Left null by the no-argument, message-only and message-with-cause constructors.
     */
    private EmailAddressAlreadyConfirmedInfo emailAddressAlreadyConfirmed;

    public EmailAddressAlreadyConfirmedException() {
        super();
    }

    public EmailAddressAlreadyConfirmedException(String message) {
        super(message);
    }

    public EmailAddressAlreadyConfirmedException(String message, Throwable cause) {
        super(message, cause);
    }

    public EmailAddressAlreadyConfirmedException(String message, EmailAddressAlreadyConfirmedInfo emailAddressAlreadyConfirmed) {
        super(message);
        this.emailAddressAlreadyConfirmed = emailAddressAlreadyConfirmed;
    }

    public EmailAddressAlreadyConfirmedException(String message, EmailAddressAlreadyConfirmedInfo emailAddressAlreadyConfirmed, Throwable cause) {
        super(message, cause);
        this.emailAddressAlreadyConfirmed = emailAddressAlreadyConfirmed;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.EmailAddressAlreadyConfirmedInfo}
     */
    public EmailAddressAlreadyConfirmedInfo getFaultInfo() {
        // Callers should allow for null here, since three of the five constructors never set the
        // bean.
        return emailAddressAlreadyConfirmed;
    }

}
