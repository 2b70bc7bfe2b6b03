/*
 * Checked exception that carries an optional PermissionInfo fault bean along with the usual
 * message and cause. Callers read the bean through getFaultInfo to learn which kind of permission
 * failure occurred.
 */
package cc.belbero.api.common;

public class PermissionException
extends Exception
{

    /**
     * Stays null unless one of the two constructors that take a PermissionInfo is used.
     */
    private PermissionInfo permissionException;

    public PermissionException() {
        super();
    }

    public PermissionException(String message) {
        super(message);
    }

    public PermissionException(String message, Throwable cause) {
        super(message, cause);
    }

    public PermissionException(String message, PermissionInfo permissionException) {
        super(message);
        this.permissionException = permissionException;
    }

    public PermissionException(String message, PermissionInfo permissionException, Throwable cause) {
        super(message, cause);
        this.permissionException = permissionException;
    }

    /**
     * 
     * @return
     *     returns fault bean: cc.belbero.api.common.PermissionInfo
     */
    public PermissionInfo getFaultInfo() {
        // Returns the stored reference, or null when the exception was built without a bean.
        return permissionException;
    }

}
