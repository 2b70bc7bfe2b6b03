/*
 * Checked exception reporting a failed upload; it may carry an UploadFailedInfo detail object,
 * which the constructors set when given and getFaultInfo() returns.
 */
package cc.belbero.models.user;

public class UploadFailedException extends Exception {

    private cc.belbero.models.user.UploadFailedInfo uploadFailed;

    public UploadFailedException() {
        super();
    }

    public UploadFailedException(String message) {
        super(message);
    }

    public UploadFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public UploadFailedException(String message, cc.belbero.models.user.UploadFailedInfo uploadFailed) {
        super(message);
        this.uploadFailed = uploadFailed;
    }

    public UploadFailedException(String message, cc.belbero.models.user.UploadFailedInfo uploadFailed, Throwable cause) {
        super(message, cause);
        this.uploadFailed = uploadFailed;
    }

    /**
     * Yields null after any of the first three constructors, since only the two taking an
     * UploadFailedInfo assign the field.
     */
    public cc.belbero.models.user.UploadFailedInfo getFaultInfo() {
        return this.uploadFailed;
    }
}
