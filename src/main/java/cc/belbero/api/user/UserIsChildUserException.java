package cc.belbero.api.user;

/**
 * Checked exception for the case where the user is a child user. It may carry a
 * UserIsChildUserInfo fault bean, which getFaultInfo returns.
 */
public class UserIsChildUserException
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private UserIsChildUserInfo userIsChildUser;

    /**
     * Constructs a new exception with {@code null} as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public UserIsChildUserException() {
        // Constructors without a bean argument leave userIsChildUser null, so getFaultInfo returns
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
    public UserIsChildUserException(String message) {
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
    public UserIsChildUserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception.
     *
     */
    public UserIsChildUserException(String message, UserIsChildUserInfo userIsChildUser) {
        super(message);
        // Stored as passed; the constructor does no null check.
        this.userIsChildUser = userIsChildUser;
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
    public UserIsChildUserException(String message, UserIsChildUserInfo userIsChildUser, Throwable cause) {
        super(message, cause);
        this.userIsChildUser = userIsChildUser;
    }

    /**
     *
     * @return
     *     returns fault bean: UserIsChildUserInfo
     */
    public UserIsChildUserInfo getFaultInfo() {
        // May be null, depending on which constructor built this exception. Guard before
        // dereferencing.
        return userIsChildUser;
    }

}
