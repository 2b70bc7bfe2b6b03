package cc.belbero.api.user;

/**
 * Checked exception for a locked user. It may carry a UserLockedInfo bean, whose lockTime is
 * readable through getFaultInfo.
 */
public class UserLockedException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private UserLockedInfo userLocked;

    /**
     * Constructs a new exception with {@code null} as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public UserLockedException() {
        // Constructors without a bean argument leave userLocked null, so getFaultInfo returns null
        // for them.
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
    public UserLockedException(String message) {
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
    public UserLockedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception.
     *
     */
    public UserLockedException(String message, UserLockedInfo userLocked) {
        super(message);
        // Stored as passed; null is accepted.
        this.userLocked = userLocked;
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
    public UserLockedException(String message, UserLockedInfo userLocked, Throwable cause) {
        super(message, cause);
        this.userLocked = userLocked;
    }

    /**
     *
     * @return
     *     returns fault bean: UserLockedInfo
     */
    public UserLockedInfo getFaultInfo() {
        // Null unless a bean-taking constructor received a non-null UserLockedInfo.
        return userLocked;
    }

}
