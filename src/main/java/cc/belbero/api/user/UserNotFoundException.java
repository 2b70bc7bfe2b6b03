package cc.belbero.api.user;

/**
 * Checked exception for a user that was not found. It may carry a UserNotFoundInfo fault bean,
 * which getFaultInfo returns.
 */
public class UserNotFoundException
    extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private UserNotFoundInfo userNotFound;

    /**
     * Constructs a new exception with {@code null} as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public UserNotFoundException() {
        // Constructors without a bean argument leave userNotFound null, so getFaultInfo returns
        // null for them.
        super();
    }

    /**
     * Constructs a new exception with the specified detail message.  The
     * cause is not initialized, and may subsequently be initialized by
     * a call to {@link #initCause}.
     *
     * @param message
     *     the detail message. The detail message is saved for
     *     later retrieval by the {@link #getMessage()} method.
     */
    public UserNotFoundException(String message) {
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message and
     * cause.  <p>Note that the detail message associated with
     * {@code cause} is <i>not</i> automatically incorporated into
     * this exception's detail message.
     *
     * @param message
     *     the detail message (which is saved for later retrieval
     *     by the {@link #getMessage()} method).
     * @param cause
     *     the cause (which is saved for later retrieval by the
     *     {@link #getCause()} method).  (A <tt>null</tt> value is
     *     permitted, and indicates that the cause is nonexistent or
     *     unknown.)
     */
    public UserNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception.
     *
     */
    public UserNotFoundException(String message, UserNotFoundInfo userNotFound) {
        super(message);
        // Stored as passed; the constructor does no null check.
        this.userNotFound = userNotFound;
    }

    /**
     * Constructs a new exception with the specified detail message and
     * cause and the corresponding fault bean instance.
     *
     * @param message
     *     the detail message (which is saved for later retrieval
     *     by the {@link #getMessage()} method).
     * @param cause
     *     the cause (which is saved for later retrieval by the
     *     {@link #getCause()} method).  (A <tt>null</tt> value is
     *     permitted, and indicates that the cause is nonexistent or
     *     unknown.)
     */
    public UserNotFoundException(String message, UserNotFoundInfo userNotFound, Throwable cause) {
        super(message, cause);
        this.userNotFound = userNotFound;
    }

    /**
     *
     * @return
     *     returns fault bean: UserNotFoundInfo
     */
    public UserNotFoundInfo getFaultInfo() {
        // May be null, depending on which constructor built this exception. Check before reading
        // fault fields.
        return userNotFound;
    }

}
