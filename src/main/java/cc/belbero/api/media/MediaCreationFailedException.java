/*
 * Checked exception for failed media creation, optionally carrying a MediaCreationFailedInfo.
 */
package cc.belbero.api.media;

public class MediaCreationFailedException
    extends Exception
{
    /**
     * Null unless one of the two constructors taking the info is used.
     */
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
     * Returns that info as given, or null, so handlers must check before reading it.
     */
    public MediaCreationFailedInfo getFaultInfo() {
        return mediaCreationFailed;
    }
}
