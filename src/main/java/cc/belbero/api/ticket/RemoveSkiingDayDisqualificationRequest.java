package cc.belbero.api.ticket;

import cc.belbero.api.common.Request;

/**
 * Request that names one skiing day by id. A skiingDayId that was never set is sent as 0.
 */
public class RemoveSkiingDayDisqualificationRequest
    extends Request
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
