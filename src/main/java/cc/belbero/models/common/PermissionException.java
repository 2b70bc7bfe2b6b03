/*
 * Checked exception pairing the usual message and cause with an optional PermissionInfo fault
 * bean, so a handler can tell which permission fault occurred from the bean's concrete subtype.
 */
package cc.belbero.models.common;

public class PermissionException
    extends Exception
{

    /**
     * Set only by the two constructors that take a PermissionInfo; the other three leave it null,
     * and getFaultInfo then returns null.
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
     *     returns fault bean: {@link cc.belbero.models.common.PermissionInfo}
     */
    public PermissionInfo getFaultInfo() {
        return permissionException;
    }

}
