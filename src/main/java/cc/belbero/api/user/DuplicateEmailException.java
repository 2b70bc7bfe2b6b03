/*
 * Checked exception for a duplicate e-mail, optionally carrying a DuplicateEmailInfo fault bean
 * next to the message and cause. Only the constructors that take the bean set the field.
 */
package cc.belbero.api.user;

public class DuplicateEmailException
    extends Exception
{

    /**
     * Null unless provided through a constructor.
     */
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
     *     returns fault bean: cc.belbero.api.user.DuplicateEmailInfo
     */
    public DuplicateEmailInfo getFaultInfo() {
        // Gives back the bean passed at construction, or null if none was given.
        return duplicateEmailInfo;
    }

}
