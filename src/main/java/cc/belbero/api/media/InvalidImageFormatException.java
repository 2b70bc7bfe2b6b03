/*
 * Checked exception for a rejected image that can carry an InvalidImageFormatInfo describing the
 * fault.
 */
package cc.belbero.api.media;

public class InvalidImageFormatException
    extends Exception
{
    /**
     * Stays null when one of the first three constructors is used.
     */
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

    public InvalidImageFormatException(String message, InvalidImageFormatInfo invalidImageFormat, Throwable cause)
    {
        super(message, cause);
        this.invalidImageFormat = invalidImageFormat;
    }

    /**
     * Returns the info passed to the constructor, or null if none was given.
     */
    public InvalidImageFormatInfo getFaultInfo() {
        return invalidImageFormat;
    }
}
