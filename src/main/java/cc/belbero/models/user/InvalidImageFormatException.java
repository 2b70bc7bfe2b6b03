/*
 * Checked exception that may carry an InvalidImageFormatInfo, a field-less FaultInfo subtype; the
 * bean is fixed at construction because no setter is provided.
 */
package cc.belbero.models.user;

public class InvalidImageFormatException
    extends Exception
{

    private InvalidImageFormatInfo invalidImageFormat;

    public InvalidImageFormatException() {
        super();
    }

    public InvalidImageFormatException(String message) {
        super(message);
    }

    public InvalidImageFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidImageFormatException(String message, InvalidImageFormatInfo invalidImageFormat) {
        super(message);
        this.invalidImageFormat = invalidImageFormat;
    }

    /**
     * Use this form to keep both the underlying cause and the fault bean; the two-argument bean
     * constructor leaves getCause null.
     */
    public InvalidImageFormatException(String message, InvalidImageFormatInfo invalidImageFormat, Throwable cause) {
        super(message, cause);
        this.invalidImageFormat = invalidImageFormat;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.InvalidImageFormatInfo}
     */
    public InvalidImageFormatInfo getFaultInfo() {
        return invalidImageFormat;
    }

}
