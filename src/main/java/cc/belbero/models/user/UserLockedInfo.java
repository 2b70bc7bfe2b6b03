package cc.belbero.models.user;

import cc.belbero.models.common.FaultInfo;

/**
 * <p>Java class for UserLockedInfo complex type.
 * 
 */

public class UserLockedInfo
        extends FaultInfo {

    /**
     * Primitive int, so an unset lockTime reads as 0. No unit or range is enforced here.
     */
    protected int lockTime;

    /**
     * Gets the value of the lockTime property.
     * 
     */
    public int getLockTime() {
        return lockTime;
    }

    /**
     * Sets the value of the lockTime property.
     * 
     */
    public void setLockTime(int value) {
        this.lockTime = value;
    }

}
