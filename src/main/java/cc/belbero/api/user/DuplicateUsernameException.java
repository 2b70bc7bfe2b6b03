/*
 * Checked exception for a duplicate username. It stores an optional DuplicateUsernameInfo fault
 * bean in addition to the message and cause it passes up to Exception.
 */
package cc.belbero.api.user;

public class DuplicateUsernameException
    extends Exception
{

    /**
     * Left null by the no-argument, message-only and message-plus-cause constructors.
     */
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

    public DuplicateUsernameException(String message, DuplicateUsernameInfo duplicateUsernameInfo, Throwable cause) {
        super(message, cause);
        this.duplicateUsernameInfo = duplicateUsernameInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: cc.belbero.api.user.DuplicateUsernameInfo
     */
    public DuplicateUsernameInfo getFaultInfo() {
        // Returns the stored bean unchanged; callers must expect null.
        return duplicateUsernameInfo;
    }

}
