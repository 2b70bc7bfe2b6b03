/*
 * Checked exception for a missing photobook that can carry a PhotobookNotFoundInfo, which holds
 * the missing id.
 */
package cc.belbero.api.photobook;

public class PhotobookNotFoundException
    extends Exception
{
    /**
     * Null unless a constructor taking the info is used.
     */
    private PhotobookNotFoundInfo photobookNotFound;

    public PhotobookNotFoundException() {
        super();
    }

    public PhotobookNotFoundException(String message) {
        super(message);
    }

    public PhotobookNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public PhotobookNotFoundException(String message, PhotobookNotFoundInfo photobookNotFound) {
        super(message);
        this.photobookNotFound = photobookNotFound;
    }

    public PhotobookNotFoundException(String message, PhotobookNotFoundInfo photobookNotFound, Throwable cause) {
        super(message, cause);
        this.photobookNotFound = photobookNotFound;
    }

    /**
     * Gives callers the attached info, such as the id that failed to load, or null.
     */
    public PhotobookNotFoundInfo getFaultInfo() {
        return photobookNotFound;
    }
}
