/*
 * Checked exception declared by addTrack that can carry a TrackCreationFailedInfo fault detail.
 * The five constructors pass the message and cause on to Exception, and only the two that accept
 * an info object set the detail.
 */
package cc.belbero.api.location;

public class TrackCreationFailedException
    extends Exception
{

    private TrackCreationFailedInfo trackCreationFailed;

    public TrackCreationFailedException() {
        super();
    }

    public TrackCreationFailedException(String message) {
        super(message);
    }

    public TrackCreationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public TrackCreationFailedException(String message, TrackCreationFailedInfo trackCreationFailed) {
        super(message);
        this.trackCreationFailed = trackCreationFailed;
    }

    public TrackCreationFailedException(String message, TrackCreationFailedInfo trackCreationFailed, Throwable cause) {
        super(message, cause);
        this.trackCreationFailed = trackCreationFailed;
    }

    /**
     * Returns null when the exception was built with a constructor that takes no detail.
     */
    public TrackCreationFailedInfo getFaultInfo() {
        return trackCreationFailed;
    }

}
