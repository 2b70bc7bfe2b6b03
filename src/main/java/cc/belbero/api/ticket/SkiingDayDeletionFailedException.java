/*
 * Checked exception that can hold a SkiingDayDeletionFailedInfo next to its message and cause.
 */
package cc.belbero.api.ticket;

public class SkiingDayDeletionFailedException
    extends Exception
{

    /**
     * Set once in a constructor and never changed afterwards, since there is no setter.
     */
    private SkiingDayDeletionFailedInfo skiingDayDeletionFailed;

    public SkiingDayDeletionFailedException() {
        super();
    }

    public SkiingDayDeletionFailedException(String message) {
        super(message);
    }

    public SkiingDayDeletionFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public SkiingDayDeletionFailedException(String message, SkiingDayDeletionFailedInfo skiingDayDeletionFailed) {
        super(message);
        this.skiingDayDeletionFailed = skiingDayDeletionFailed;
    }

    public SkiingDayDeletionFailedException(String message, SkiingDayDeletionFailedInfo skiingDayDeletionFailed, Throwable cause) {
        super(message, cause);
        this.skiingDayDeletionFailed = skiingDayDeletionFailed;
    }

    /**
     * Yields null for exceptions built without a detail argument, so a handler cannot assume the
     * detail is present.
     */
    public SkiingDayDeletionFailedInfo getFaultInfo() {
        return skiingDayDeletionFailed;
    }

}
