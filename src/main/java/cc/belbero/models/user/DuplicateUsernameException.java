/*
 * Checked exception that carries an optional DuplicateUsernameInfo; only the constructors with
 * that parameter fill the field, and a handler retrieves it through getFaultInfo.
 */
package cc.belbero.models.user;

public class DuplicateUsernameException
    extends Exception
{

    private DuplicateUsernameInfo duplicateUsernameInfo;

    public DuplicateUsernameException() {
        super();
    }

    public DuplicateUsernameException(String message) {
        super(message);
    }

    public DuplicateUsernameException(String message, Throwable cause) {
        super(message, cause);
    }

    public DuplicateUsernameException(String message, DuplicateUsernameInfo duplicateUsernameInfo) {
        super(message);
        this.duplicateUsernameInfo = duplicateUsernameInfo;
    }

    /**
     * Keeps both the fault bean and the underlying cause, so a handler can read the bean while
     * getCause still returns the cause.
     */
    public DuplicateUsernameException(String message, DuplicateUsernameInfo duplicateUsernameInfo, Throwable cause) {
        super(message, cause);
        this.duplicateUsernameInfo = duplicateUsernameInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.DuplicateUsernameInfo}
     */
    public DuplicateUsernameInfo getFaultInfo() {
        return duplicateUsernameInfo;
    }

}
