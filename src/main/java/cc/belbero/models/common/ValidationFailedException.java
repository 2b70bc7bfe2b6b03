/*
 * Checked exception for failed validation that can carry a ValidationFailedInfo, whose
 * invalid-value list describes what failed; the bean is supplied at construction and read back
 * through getFaultInfo.
 */
package cc.belbero.models.common;

public class ValidationFailedException
    extends Exception
{

    /**
     * Null unless one of the two constructors taking a ValidationFailedInfo was used; there is no
     * setter, so it cannot be attached later.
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
     *     returns fault bean: {@link cc.belbero.models.common.ValidationFailedInfo}
     */
    public ValidationFailedInfo getFaultInfo() {
        return validationFailed;
    }

}
