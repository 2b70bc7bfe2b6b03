/*
 * Checked exception declared by addLocationImage that can carry a MediaCreationFailedInfo fault
 * detail. The five constructors pass the message and cause on to Exception, and only the two that
 * accept an info object store the detail.
 */
package cc.belbero.api.location;

public class MediaCreationFailedException
    extends Exception
{

    private MediaCreationFailedInfo mediaCreationFailed;

    public MediaCreationFailedException() {
        super();
    }

    public MediaCreationFailedException(String message) {
        super(message);
    }

    public MediaCreationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public MediaCreationFailedException(String message, MediaCreationFailedInfo mediaCreationFailed) {
        super(message);
        this.mediaCreationFailed = mediaCreationFailed;
    }

    public MediaCreationFailedException(String message, MediaCreationFailedInfo mediaCreationFailed, Throwable cause) {
        super(message, cause);
        this.mediaCreationFailed = mediaCreationFailed;
    }

    /**
     * Returns null when the exception was built with a constructor that takes no detail.
     */
    public MediaCreationFailedInfo getFaultInfo() {
        return mediaCreationFailed;
    }

}
