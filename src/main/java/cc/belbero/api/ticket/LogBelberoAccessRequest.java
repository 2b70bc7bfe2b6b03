package cc.belbero.api.ticket;

import cc.belbero.api.common.Request;

import java.util.Calendar;

public class LogBelberoAccessRequest
        extends Request {

    /**
     * Primitive long, so a skiing day id that was never set reads as 0, not null.
     */
    protected long skiingDayId;
    protected String userId;
    /**
     * Stored by reference, so changing the Calendar after setAccessDate also changes this request.
     * Null until set.
     */
    protected Calendar accessDate;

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

    /**
     * Gets the value of the userId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     * @param  value  allowed object is
     *                {@link String }
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the accessDate property.
     *
     * @return possible object is
     *         {@link Calendar }
     */
    public Calendar getAccessDate() {
        return accessDate;
    }

    /**
     * Sets the value of the accessDate property.
     *
     * @param  value  allowed object is
     *                {@link Calendar }
     */
    public void setAccessDate(Calendar value) {
        this.accessDate = value;
    }

}
