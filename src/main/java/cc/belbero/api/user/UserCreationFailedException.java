package cc.belbero.api.user;

/**
 * Checked exception for a failed user creation. It can carry a UserCreationFailedInfo fault bean,
 * which holds the server's fault detail and is returned by getFaultInfo.
 */
public class UserCreationFailedException
    extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private UserCreationFailedInfo userCreationFailed;

    /**
     * Constructs a new exception with {@code null} as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public UserCreationFailedException() {
        // Only the two constructors that take a UserCreationFailedInfo set the bean. Every other
        // constructor leaves it null.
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
    public UserCreationFailedException(String message) {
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
    public UserCreationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception.
     *
     */
    public UserCreationFailedException(String message, UserCreationFailedInfo userCreationFailed) {
        super(message);
        // Stored as passed; a null bean is accepted and later returned as null.
        this.userCreationFailed = userCreationFailed;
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
    public UserCreationFailedException(String message, UserCreationFailedInfo userCreationFailed, Throwable cause) {
        super(message, cause);
        this.userCreationFailed = userCreationFailed;
    }

    /**
     *
     * @return
     *     returns fault bean: UserCreationFailedInfo
     */
    public UserCreationFailedInfo getFaultInfo() {
        // Returns null unless one of the bean-taking constructors received a non-null bean.
        return userCreationFailed;
    }

}
