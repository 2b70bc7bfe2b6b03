package cc.belbero.api.ticket;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One skiing day on one ticket at one resort, with daily totals, events and conflict ids.
 * Primitive fields read 0 or false when unset. Object fields stay null, except the two lists,
 * which are created on first read.
 */
public class SkiingDay {

    protected long id;
    protected String belberoCode;
    protected String userId;
    protected long ticketId;
    protected String ticketDisplayNumber;
    /**
     * setDate stores the caller's Calendar itself and getDate returns that same instance. Changing
     * either one afterwards also changes this day's date.
     */
    protected Calendar date;
    protected int resortId;
    protected String resortName;
    /**
     * inputResortId may be null, unlike resortId, which always holds a value and reads 0 when
     * never set.
     */
    protected Integer inputResortId;
    protected int verticalMeters;
    protected int slopeDistance;
    protected int liftDistance;
    protected int liftRides;
    /**
     * This list has no setter. Fill it through getSkiingEvents(), which creates the list when it
     * is still null.
     */
    protected List<SkiingEvent> skiingEvents;
    /**
     * Defaults to false, so a day counts as not disqualified unless setDisqualified(true) is
     * called.
     */
    protected boolean disqualified;
    /**
     * Also has no setter. Fill it through getConflicts(), which creates the list when it is still
     * null.
     */
    protected List<Long> conflicts;
    protected Performance performance;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the belberoCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBelberoCode() {
        return belberoCode;
    }

    /**
     * Sets the value of the belberoCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBelberoCode(String value) {
        this.belberoCode = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the ticketId property.
     * 
     */
    public long getTicketId() {
        return ticketId;
    }

    /**
     * Sets the value of the ticketId property.
     * 
     */
    public void setTicketId(long value) {
        this.ticketId = value;
    }

    /**
     * Gets the value of the ticketDisplayNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicketDisplayNumber() {
        return ticketDisplayNumber;
    }

    /**
     * Sets the value of the ticketDisplayNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTicketDisplayNumber(String value) {
        this.ticketDisplayNumber = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setDate(Calendar value) {
        this.date = value;
    }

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

    /**
     * Gets the value of the resortName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResortName() {
        return resortName;
    }

    /**
     * Sets the value of the resortName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResortName(String value) {
        this.resortName = value;
    }

    /**
     * Gets the value of the inputResortId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getInputResortId() {
        return inputResortId;
    }

    /**
     * Sets the value of the inputResortId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setInputResortId(Integer value) {
        this.inputResortId = value;
    }


    /**
     * Gets the value of the verticalMeters property.
     *
     */
    public int getVerticalMeters() {
        return verticalMeters;
    }

    /**
     * Sets the value of the verticalMeters property.
     *
     */
    public void setVerticalMeters(int value) {
        this.verticalMeters = value;
    }

    /**
     * Gets the value of the slopeDistance property.
     *
     */
    public int getSlopeDistance() {
        return slopeDistance;
    }

    /**
     * Sets the value of the slopeDistance property.
     *
     */
    public void setSlopeDistance(int value) {
        this.slopeDistance = value;
    }

    /**
     * Gets the value of the liftDistance property.
     *
     */
    public int getLiftDistance() {
        return liftDistance;
    }

    /**
     * Sets the value of the liftDistance property.
     *
     */
    public void setLiftDistance(int value) {
        this.liftDistance = value;
    }

    /**
     * Gets the value of the liftRides property.
     *
     */
    public int getLiftRides() {
        return liftRides;
    }

    /**
     * Sets the value of the liftRides property.
     *
     */
    public void setLiftRides(int value) {
        this.liftRides = value;
    }

    /**
     * Gets the value of the skiingEvents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the skiingEvents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSkiingEvents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SkiingEvent }
     * 
     * 
     */
    public List<SkiingEvent> getSkiingEvents() {
        // Creating the list on first read means callers never get null and can add to it at once.
        // A day with no events gives an empty list.
        if (skiingEvents == null) {
            skiingEvents = new ArrayList<>();
        }
        return this.skiingEvents;
    }

    /**
     * Gets the value of the disqualified property.
     * 
     */
    public boolean isDisqualified() {
        return disqualified;
    }

    /**
     * Sets the value of the disqualified property.
     * 
     */
    public void setDisqualified(boolean value) {
        this.disqualified = value;
    }

    /**
     * Gets the value of the conflicts property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the conflicts property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConflicts().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     *
     *
     */
    public List<Long> getConflicts() {
        // Same lazy creation as getSkiingEvents, so this never returns null and changes to the
        // result stay in this object.
        if (conflicts == null) {
            conflicts = new ArrayList<>();
        }
        return this.conflicts;
    }

    /**
     * Gets the value of the performance property.
     * 
     * @return
     *     possible object is
     *     {@link Performance }
     *     
     */
    public Performance getPerformance() {
        // Returns null when no performance was ever set.
        return performance;
    }

    /**
     * Sets the value of the performance property.
     * 
     * @param value
     *     allowed object is
     *     {@link Performance }
     *     
     */
    public void setPerformance(Performance value) {
        this.performance = value;
    }

}
