package cc.belbero.api.ticket;

import cc.belbero.models.common.FaultInfo;

/**
 * Fault details that name the missing skiing day id. It reads 0 when never set.
 */
public class SkiingDayNotFoundInfo
    extends FaultInfo
{

    protected long skiingDayId;

    /**
     * Gets the value of the skiingDayId property.
     * 
     */
    public long getSkiingDayId() {
        return skiingDayId;
    }

    /**
     * Sets the value of the skiingDayId property.
     * 
     */
    public void setSkiingDayId(long value) {
        this.skiingDayId = value;
    }

}
