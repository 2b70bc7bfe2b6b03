/*
 * Checked exception for an uploaded image whose type is not JPG, JPEG, GIF, PNG or BMP, or whose
 * extension does not match its type. It optionally holds an InvalidImageFormatInfo fault bean.
 */
package cc.belbero.api.user;

public class InvalidImageFormatException
    extends Exception
{

    /**
     * Set only by the two bean-taking constructors.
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

    public InvalidImageFormatException(String message, InvalidImageFormatInfo invalidImageFormat, Throwable cause) {
        super(message, cause);
        this.invalidImageFormat = invalidImageFormat;
    }

    /**
     * 
     * @return
     *     returns fault bean: cc.belbero.api.user.InvalidImageFormatInfo
     */
    public InvalidImageFormatInfo getFaultInfo() {
        // Null when the exception was built from a message or cause alone.
        return invalidImageFormat;
    }

}
