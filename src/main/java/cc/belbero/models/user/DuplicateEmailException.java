/*
 * Checked exception holding an optional DuplicateEmailInfo fault bean next to its message and
 * cause; getFaultInfo exposes the bean to whoever catches it.
 */
package cc.belbero.models.user;

public class DuplicateEmailException
    extends Exception
{

    private DuplicateEmailInfo duplicateEmailInfo;

    public DuplicateEmailException() {
        super();
    }

    public DuplicateEmailException(String message) {
        super(message);
    }

    public DuplicateEmailException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Passing null here gives the same result as the message-only constructor, since the field
     * simply stays null.
     */
    public DuplicateEmailException(String message, DuplicateEmailInfo duplicateEmailInfo) {
        super(message);
        this.duplicateEmailInfo = duplicateEmailInfo;
    }

    public DuplicateEmailException(String message, DuplicateEmailInfo duplicateEmailInfo, Throwable cause) {
        super(message, cause);
        this.duplicateEmailInfo = duplicateEmailInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.DuplicateEmailInfo}
     */
    public DuplicateEmailInfo getFaultInfo() {
        return duplicateEmailInfo;
    }

}
