package cc.belbero.api.ticket;

import cc.belbero.api.common.FindRequest;

import java.util.Calendar;

/**
 * Filters on creation time through createdBefore and createdAfter, not before and after. Each
 * field stays null until set.
 */
public class FindTicketsRequest
        extends FindRequest {

    protected String userId;
    protected Integer season;
    /**
     * Boxed Boolean, so null (not set) is kept apart from an explicit false.
     */
    protected Boolean includeForcedTicketsForSeason;
    /**
     * Stored by reference, so changing the Calendar afterwards also changes this request.
     */
    protected Calendar createdBefore;
    /**
     * Nothing here checks that createdAfter comes earlier than createdBefore.
     */
    protected Calendar createdAfter;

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
     * Gets the value of the includeForcedTicketsForSeason property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean getIncludeForcedTicketsForSeason() {
        // Uses a get prefix, unlike the is prefix on the other Boolean accessors here. Returns
        // null when not set, and unboxing null throws NullPointerException.
        return includeForcedTicketsForSeason;
    }

    /**
     * Sets the value of the includeForcedTicketsForSeason property.
     *
     * @param  value  allowed object is
     *                {@link Boolean }
     */
    public void setIncludeForcedTicketsForSeason(Boolean value) {
        this.includeForcedTicketsForSeason = value;
    }

    /**
     * Gets the value of the createdBefore property.
     *
     * @return possible object is
     *         {@link Calendar }
     */
    public Calendar getCreatedBefore() {
        return createdBefore;
    }

    /**
     * Sets the value of the createdBefore property.
     *
     * @param  value  allowed object is
     *                {@link Calendar }
     */
    public void setCreatedBefore(Calendar value) {
        this.createdBefore = value;
    }

    /**
     * Gets the value of the createdAfter property.
     *
     * @return possible object is
     *         {@link Calendar }
     */
    public Calendar getCreatedAfter() {
        return createdAfter;
    }

    /**
     * Sets the value of the createdAfter property.
     *
     * @param  value  allowed object is
     *                {@link Calendar }
     */
    public void setCreatedAfter(Calendar value) {
        this.createdAfter = value;
    }

}
