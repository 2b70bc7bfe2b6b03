/*
 * Fault detail naming the missing item by string id and item type; both are nullable and set
 * independently.
 */
package cc.belbero.api.item;

import cc.belbero.models.common.FaultInfo;

public class ItemNotFoundInfo
    extends FaultInfo
{

    protected String itemId;
    /**
     * Resolves to the ItemTypeEnum of this package, since no import names the competition enum.
     */
    protected ItemTypeEnum type;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String value) {
        this.itemId = value;
    }

    public ItemTypeEnum getType() {
        return type;
    }

    public void setType(ItemTypeEnum value) {
        this.type = value;
    }

}
