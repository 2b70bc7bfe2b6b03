/*
 * Filters for findTracks: an owning user id, a track name and four Calendar bounds on the start
 * and end times. Every field may be null, and each setter stores its value as given without
 * checks.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.FindRequest;

import java.util.Calendar;

public class FindTracksRequest
    extends FindRequest
{

    protected String userId;
    protected String name;
    /**
     * Start-time bounds; a pair where startedAfter is later than startedBefore is not rejected by
     * this class.
     */
    protected Calendar startedBefore;
    protected Calendar startedAfter;
    /**
     * End-time bounds are kept by reference, so later changes to a Calendar that was passed in
     * show up here too.
     */
    protected Calendar endedBefore;
    protected Calendar endedAfter;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Calendar getStartedBefore() {
        return startedBefore;
    }

    public void setStartedBefore(Calendar value) {
        this.startedBefore = value;
    }

    public Calendar getStartedAfter() {
        return startedAfter;
    }

    public void setStartedAfter(Calendar value) {
        this.startedAfter = value;
    }

    public Calendar getEndedBefore() {
        return endedBefore;
    }

    public void setEndedBefore(Calendar value) {
        this.endedBefore = value;
    }

    public Calendar getEndedAfter() {
        return endedAfter;
    }

    public void setEndedAfter(Calendar value) {
        this.endedAfter = value;
    }

}
