/*
 * Checked exception for a missing item, optionally holding an ItemNotFoundInfo with the item id
 * and type.
 */
package cc.belbero.api.item;

public class ItemNotFoundException
    extends Exception
{

    /**
     * Null unless one of the two constructors taking an ItemNotFoundInfo was used.
     */
    private ItemNotFoundInfo faultInfo;

    public ItemNotFoundException() {
        super();
    }

    public ItemNotFoundException(String message) {
        super(message);
    }

    public ItemNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ItemNotFoundException(String message, ItemNotFoundInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ItemNotFoundException(String message, ItemNotFoundInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ItemNotFoundInfo getFaultInfo() {
        return this.faultInfo;
    }
}
