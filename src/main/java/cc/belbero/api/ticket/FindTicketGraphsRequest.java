package cc.belbero.api.ticket;

import cc.belbero.api.common.FindRequest;

import java.util.Calendar;

/**
 * Unlike the skiing-day and section-usage filters, this has no resortId or disqualified filter.
 * Each field stays null until set.
 */
public class FindTicketGraphsRequest
        extends FindRequest {

    protected String userId;
    /**
     * Plain Integer with no range check. Null means not set.
     */
    protected Integer season;
    /**
     * Stored by reference, so changing the Calendar afterwards also changes this request.
     */
    protected Calendar before;
    /**
     * Nothing here checks that after comes earlier than before.
     */
    protected Calendar after;
    /**
     * Long, so null can mean not set, unlike the primitive ids in get requests.
     */
    protected Long ticketId;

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
     * Gets the value of the season property.
     *
     * @return possible object is
     *         {@link Integer }
     */
    public Integer getSeason() {
        return season;
    }

    /**
     * Sets the value of the season property.
     *
     * @param  value  allowed object is
     *                {@link Integer }
     */
    public void setSeason(Integer value) {
        this.season = value;
    }

    /**
     * Gets the value of the before property.
     *
     * @return possible object is
     *         {@link Calendar }
     */
    public Calendar getBefore() {
        return before;
    }

    /**
     * Sets the value of the before property.
     *
     * @param  value  allowed object is
     *                {@link Calendar }
     */
    public void setBefore(Calendar value) {
        this.before = value;
    }

    /**
     * Gets the value of the after property.
     *
     * @return possible object is
     *         {@link Calendar }
     */
    public Calendar getAfter() {
        return after;
    }

    /**
     * Sets the value of the after property.
     *
     * @param  value  allowed object is
     *                {@link Calendar }
     */
    public void setAfter(Calendar value) {
        this.after = value;
    }

    /**
     * Gets the value of the ticketId property.
     *
     * @return possible object is
     *         {@link Long }
     */
    public Long getTicketId() {
        return ticketId;
    }

    /**
     * Sets the value of the ticketId property.
     *
     * @param  value  allowed object is
     *                {@link Long }
     */
    public void setTicketId(Long value) {
        this.ticketId = value;
    }

}
