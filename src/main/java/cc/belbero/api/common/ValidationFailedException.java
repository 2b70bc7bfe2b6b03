/*
 * Checked exception that pairs a message and an optional cause with a ValidationFailedInfo fault
 * bean. The bean's invalid-values list tells the caller which request values failed.
 */
package cc.belbero.api.common;

public class ValidationFailedException
    extends Exception
{

    /**
     * Null unless a constructor that takes a ValidationFailedInfo was used.
     */
    private ValidationFailedInfo validationFailed;

    public ValidationFailedException() {
        super();
    }

    public ValidationFailedException(String message) {
        super(message);
    }

    public ValidationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationFailedException(String message, ValidationFailedInfo validationFailed) {
        super(message);
        this.validationFailed = validationFailed;
    }

    public ValidationFailedException(String message, ValidationFailedInfo validationFailed, Throwable cause) {
        super(message, cause);
        this.validationFailed = validationFailed;
    }

    /**
     * 
     * @return
     *     returns fault bean: cc.belbero.api.common.ValidationFailedInfo
     */
    public ValidationFailedInfo getFaultInfo() {
        // Returns the bean itself, so its live invalid-values list is shared with whoever built
        // the exception; may be null.
        return validationFailed;
    }

}
