/*
 * Read-only movie record: owner, two privacy levels, description, ticket, creation, start and end
 * dates, duration, resort and spot, media files, visits, rating and speed. The primitive fields
 * id, resortId, spotId and totalVisits read 0 when unset, while the boxed ones may be null. The
 * media file list is the only collection and is created empty on first read.
 */
package cc.belbero.api.skimovie;

import cc.belbero.models.common.PrivacyLevelEnum;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Skimovie {

    protected long id;
    protected String userId;
    protected String displayName;
    protected PrivacyLevelEnum privacyLevel;
    /**
     * Held apart from privacyLevel; this class only stores and returns both.
     */
    protected PrivacyLevelEnum availablePrivacyLevel;
    protected String description;
    /**
     * A boxed Long, so a movie without a ticket reads null.
     */
    protected Long ticketId;
    protected Calendar creationDate;
    protected Calendar startDate;
    protected Calendar endDate;
    /**
     * Only stored; this class fixes no unit for the duration.
     */
    protected Integer duration;
    protected int resortId;
    protected int spotId;
    protected String spotName;
    protected SpotTypeEnum spotType;
    protected List<MediaFile> mediaFiles;
    protected int totalVisits;
    /**
     * Rating and ratingCount are both nullable and stored separately; neither is derived from the
     * other here.
     */
    protected Double rating;
    protected Long ratingCount;
    protected Double speed;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public PrivacyLevelEnum getPrivacyLevel() {
        return privacyLevel;
    }

    public PrivacyLevelEnum getAvailablePrivacyLevel() {
        return availablePrivacyLevel;
    }

    public String getDescription() {
        return description;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public Calendar getCreationDate() {
        return creationDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public int getResortId() {
        return resortId;
    }

    public int getSpotId() {
        return spotId;
    }

    public String getSpotName() {
        return spotName;
    }

    public SpotTypeEnum getSpotType() {
        return spotType;
    }

    public List<MediaFile> getMediaFiles() {
        // Creates the list on first read, so getMediaFiles never returns null and callers can add
        // to it directly.
        if (mediaFiles == null) {
            mediaFiles = new ArrayList<MediaFile>();
        }
        return this.mediaFiles;
    }

    public int getTotalVisits() {
        return totalVisits;
    }

    public Double getRating() {
        return rating;
    }

    public Long getRatingCount() {
        return ratingCount;
    }

    public Double getSpeed() {
        return speed;
    }

}
