/*
 * Checked exception for missing media, optionally carrying a MediaNotFoundInfo.
 */
package cc.belbero.api.media;

public class MediaNotFoundException
    extends Exception
{
    /**
     * Set only by the constructors that take the info; otherwise null.
     */
    private MediaNotFoundInfo mediaNotFound;

    public MediaNotFoundException() {
        super();
    }

    public MediaNotFoundException(String message) {
        super(message);
    }

    public MediaNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaNotFoundException(String message, MediaNotFoundInfo mediaNotFound) {
        super(message);
        this.mediaNotFound = mediaNotFound;
    }

    public MediaNotFoundException(String message, MediaNotFoundInfo mediaNotFound, Throwable cause) {
        super(message, cause);
        this.mediaNotFound = mediaNotFound;
    }

    /**
     * Returns the stored info unchanged, or null when none was supplied.
     */
    public MediaNotFoundInfo getFaultInfo() {
        return mediaNotFound;
    }
}
