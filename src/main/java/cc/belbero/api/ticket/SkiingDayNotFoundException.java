/*
 * Checked exception whose optional SkiingDayNotFoundInfo detail is fixed at construction and
 * exposed by getFaultInfo.
 */
package cc.belbero.api.ticket;

public class SkiingDayNotFoundException
    extends Exception
{

    private SkiingDayNotFoundInfo skiingDayNotFound;

    /**
     * Leaves both the message and the detail null.
     */
    public SkiingDayNotFoundException() {
        super();
    }

    public SkiingDayNotFoundException(String message) {
        super(message);
    }

    public SkiingDayNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public SkiingDayNotFoundException(String message, SkiingDayNotFoundInfo skiingDayNotFound) {
        super(message);
        this.skiingDayNotFound = skiingDayNotFound;
    }

    /**
     * Fullest form, which stores the message, the detail and the cause together.
     */
    public SkiingDayNotFoundException(String message, SkiingDayNotFoundInfo skiingDayNotFound, Throwable cause) {
        super(message, cause);
        this.skiingDayNotFound = skiingDayNotFound;
    }

    /**
     * Null unless one of the two constructors that take a detail was used.
     */
    public SkiingDayNotFoundInfo getFaultInfo() {
        return skiingDayNotFound;
    }

}
