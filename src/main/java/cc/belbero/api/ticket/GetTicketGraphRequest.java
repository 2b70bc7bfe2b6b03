package cc.belbero.api.ticket;

import cc.belbero.api.common.Request;

public class GetTicketGraphRequest
        extends Request {

    /**
     * Primitive long, so an id that was never set reads as 0, not null.
     */
    protected long skiingDayId;

    /**
     * Gets the value of the skiingDayId property.
     */
    public long getSkiingDayId() {
        return skiingDayId;
    }

    /**
     * Sets the value of the skiingDayId property.
     */
    public void setSkiingDayId(long value) {
        this.skiingDayId = value;
    }

}
