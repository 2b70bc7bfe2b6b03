package cc.belbero.api.ticket;

import cc.belbero.api.common.FindRequest;

import java.util.Calendar;

/**
 * Each filter is a boxed or object type, so an unset filter stays null. That keeps it apart from
 * an explicit 0, false or date.
 */
public class FindSectionUsagesRequest
        extends FindRequest {

    protected String userId;
    /**
     * Integer here, unlike the int resortId in create-ticket requests, so it can be left unset as
     * null.
     */
    protected Integer resortId;
    /**
     * Plain Integer with no range check. Any value, negative included, is stored.
     */
    protected Integer season;
    /**
     * Stored by reference, so changing the Calendar after setBefore also changes this request.
     */
    protected Calendar before;
    /**
     * Nothing here checks that after comes earlier than before. An empty or inverted range is
     * accepted as given.
     */
    protected Calendar after;
    /**
     * Long, unlike the primitive ticketId in get and delete requests, so null can mean not set.
     */
    protected Long ticketId;
    protected Boolean disqualified;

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
     * Gets the value of the resortId property.
     *
     * @return possible object is
     *         {@link Integer }
     */
    public Integer getResortId() {
        return resortId;
    }

    /**
     * Sets the value of the resortId property.
     *
     * @param  value  allowed object is
     *                {@link Integer }
     */
    public void setResortId(Integer value) {
        this.resortId = value;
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

    /**
     * Gets the value of the disqualified property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isDisqualified() {
        // Returns null when not set. Unboxing it into a boolean then throws NullPointerException.
        return disqualified;
    }

    /**
     * Sets the value of the disqualified property.
     *
     * @param  value  allowed object is
     *                {@link Boolean }
     */
    public void setDisqualified(Boolean value) {
        // Passing null resets the filter to not set, which differs from false.
        this.disqualified = value;
    }

}
