package cc.belbero.api.user;

/**
 * Checked exception for a failed user update. It may carry a UserUpdateFailedInfo fault bean with
 * the server's fault detail, returned by getFaultInfo.
 */
public class UserUpdateFailedException
    extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private UserUpdateFailedInfo userUpdateFailed;

    /**
     * Constructs a new exception with {@code null} as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public UserUpdateFailedException() {
        // Only the two bean-taking constructors set userUpdateFailed. Every other constructor
        // leaves it null.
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
    public UserUpdateFailedException(String message) {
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
    public UserUpdateFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception.
     *
     */
    public UserUpdateFailedException(String message, UserUpdateFailedInfo userUpdateFailed) {
        super(message);
        // Stored as passed; a null bean is accepted and later returned as null.
        this.userUpdateFailed = userUpdateFailed;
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
    public UserUpdateFailedException(String message, UserUpdateFailedInfo userUpdateFailed, Throwable cause) {
        super(message, cause);
        this.userUpdateFailed = userUpdateFailed;
    }

    /**
     *
     * @return
     *     returns fault bean: UserUpdateFailedInfo
     */
    public UserUpdateFailedInfo getFaultInfo() {
        // Returns null unless a bean-taking constructor received a non-null bean.
        return userUpdateFailed;
    }

}
