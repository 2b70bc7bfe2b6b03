/*
 * Checked exception declared by addLocationImage that can carry an InvalidImageFormatInfo fault
 * detail. The five constructors pass the message and cause on to Exception, and only the two that
 * accept an info object set the detail.
 */
package cc.belbero.api.location;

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

    public InvalidImageFormatException(String message, InvalidImageFormatInfo invalidImageFormat, Throwable cause) {
        super(message, cause);
        this.invalidImageFormat = invalidImageFormat;
    }

    /**
     * Returns null when the exception was built with a constructor that takes no detail.
     */
    public InvalidImageFormatInfo getFaultInfo() {
        return invalidImageFormat;
    }

}
