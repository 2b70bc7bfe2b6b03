package cc.belbero.api.user;

/**
 * Checked exception carrying an optional UploadFailedInfo fault bean. Callers read the server's
 * fault detail through getFaultInfo.
 */
public class UploadFailedException
    extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private UploadFailedInfo uploadFailed;

    /**
     * Constructs a new exception with {@code null} as its detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     */
    public UploadFailedException() {
        // Constructors that take no bean leave uploadFailed null, so getFaultInfo returns null for
        // them.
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
    public UploadFailedException(String message) {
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
    public UploadFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new exception.
     *
     */
    public UploadFailedException(String message, UploadFailedInfo uploadFailed) {
        super(message);
        // The bean is stored as passed, and null is accepted.
        this.uploadFailed = uploadFailed;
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
    public UploadFailedException(String message, UploadFailedInfo uploadFailed, Throwable cause) {
        super(message, cause);
        this.uploadFailed = uploadFailed;
    }

    /**
     *
     * @return
     *     returns fault bean: UploadFailedInfo
     */
    public UploadFailedInfo getFaultInfo() {
        // May be null when no bean was supplied. Check for null before reading fault fields.
        return uploadFailed;
    }

}
