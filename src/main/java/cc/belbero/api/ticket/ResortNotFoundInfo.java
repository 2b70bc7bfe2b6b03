package cc.belbero.api.ticket;

import cc.belbero.models.common.FaultInfo;

/**
 * Fault details that name the missing resort id. It reads 0 when never set.
 */
public class ResortNotFoundInfo
    extends FaultInfo
{

    protected int resortId;

    /**
     * Gets the value of the resortId property.
     * 
     */
    public int getResortId() {
        return resortId;
    }

    /**
     * Sets the value of the resortId property.
     * 
     */
    public void setResortId(int value) {
        this.resortId = value;
    }

}
