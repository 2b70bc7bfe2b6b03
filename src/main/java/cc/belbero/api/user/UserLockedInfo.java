/*
 * Detail carried by UserLockedException, adding one int lockTime to FaultInfo; unset, it reads 0.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.FaultInfo;

public class UserLockedInfo
    extends FaultInfo
{

    protected int lockTime;

    /**
     * Lock time
     *
     */
    public int getLockTime() {
        return lockTime;
    }

    public void setLockTime(int value) {
        this.lockTime = value;
    }

}
