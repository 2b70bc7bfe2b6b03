/*
 * Checked exception declared by the operations that work on an existing track, optionally carrying
 * a TrackNotFoundInfo. Only the two constructors that accept the info object store it.
 */
package cc.belbero.api.location;

public class TrackNotFoundException
    extends Exception
{

    private TrackNotFoundInfo trackNotFound;

    public TrackNotFoundException() {
        super();
    }

    public TrackNotFoundException(String message) {
        super(message);
    }

    public TrackNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public TrackNotFoundException(String message, TrackNotFoundInfo trackNotFound) {
        super(message);
        this.trackNotFound = trackNotFound;
    }

    public TrackNotFoundException(String message, TrackNotFoundInfo trackNotFound, Throwable cause) {
        super(message, cause);
        this.trackNotFound = trackNotFound;
    }

    /**
     * Returns null when the exception was built with a constructor that takes no detail.
     */
    public TrackNotFoundInfo getFaultInfo() {
        return trackNotFound;
    }

}
