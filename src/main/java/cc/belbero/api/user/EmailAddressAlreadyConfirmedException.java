/*
 * Checked exception raised when an e-mail address is already confirmed for the user in question.
 * An EmailAddressAlreadyConfirmedInfo fault bean can be attached, and it declares no fields beyond
 * FaultInfo.
 */
package cc.belbero.api.user;

public class EmailAddressAlreadyConfirmedException
    extends Exception
{

    /**
     * Assigned only by the constructors whose second parameter is the bean.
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
     *     returns fault bean: cc.belbero.api.user.EmailAddressAlreadyConfirmedInfo
     */
    public EmailAddressAlreadyConfirmedInfo getFaultInfo() {
        // Returns the attached bean, or null when the exception was created without one.
        return emailAddressAlreadyConfirmed;
    }

}
