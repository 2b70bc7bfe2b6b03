/*
 * Holds the filter criteria for findSkimovies, on top of whatever FindRequest adds. Every object
 * or boxed field starts as null, so a caller sets only the criteria it needs; no setter validates
 * its input or checks one field against another. The two list fields have no setters: their
 * getters create an empty list on first access and return that same live list, so callers fill
 * them in place. Nothing here runs a query; the request only carries these values to the service.
 */
package cc.belbero.api.skimovie;

import cc.belbero.api.common.FindRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FindSkimoviesRequest extends FindRequest {

    protected String userId;
    /**
     * Boxed, unlike the primitive int in GetSpotRequest, so spotId and resortId can be null.
     */
    protected Integer spotId;
    protected Integer resortId;
    protected Long ticketId;
    protected Long skiingDayId;
    /**
     * Uses the four-part SkidataTicketNumber type, which carries its own defaults of zero in each
     * part.
     */
    protected SkidataTicketNumber skidataNumber;
    protected ChipNumber chipNumber;
    protected String searchQuery;
    protected Integer season;
    /**
     * The setters keep the Calendar reference passed in, so changing that Calendar afterwards also
     * changes this request.
     */
    protected Calendar createdBefore;
    protected Calendar createdAfter;
    protected Integer includeLocalForSpotId;
    /**
     * Both lists stay null until their getter is first called; there is no way to assign a whole
     * list.
     */
    protected List<MediaFileTypeEnum> mediaTypes;
    protected List<SpotTypeEnum> spotTypes;

    public FindSkimoviesRequest() {}

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getSpotId() {
        return spotId;
    }

    public void setSpotId(Integer spotId) {
        this.spotId = spotId;
    }

    public Integer getResortId() {
        return resortId;
    }

    public void setResortId(Integer resortId) {
        this.resortId = resortId;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public Long getSkiingDayId() {
        return skiingDayId;
    }

    public void setSkiingDayId(Long skiingDayId) {
        this.skiingDayId = skiingDayId;
    }

    public SkidataTicketNumber getSkidataNumber() {
        return skidataNumber;
    }

    public void setSkidataNumber(SkidataTicketNumber skidataNumber) {
        this.skidataNumber = skidataNumber;
    }

    public ChipNumber getChipNumber() {
        return chipNumber;
    }

    public void setChipNumber(ChipNumber chipNumber) {
        this.chipNumber = chipNumber;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public Calendar getCreatedBefore() {
        return createdBefore;
    }

    /**
     * No check that createdBefore falls after createdAfter; any pair of values is accepted.
     */
    public void setCreatedBefore(Calendar createdBefore) {
        this.createdBefore = createdBefore;
    }

    public Calendar getCreatedAfter() {
        return createdAfter;
    }

    public void setCreatedAfter(Calendar createdAfter) {
        this.createdAfter = createdAfter;
    }

    public Integer getIncludeLocalForSpotId() {
        return includeLocalForSpotId;
    }

    public void setIncludeLocalForSpotId(Integer includeLocalForSpotId) {
        this.includeLocalForSpotId = includeLocalForSpotId;
    }

    /**
     * For example, getMediaTypes().add(MediaFileTypeEnum.HD_720_P) on a new request creates the
     * list, adds one entry, and later calls return that one-element list.
     */
    public List<MediaFileTypeEnum> getMediaTypes() {
        if (mediaTypes == null) {
            mediaTypes = new ArrayList<>();
        }
        return mediaTypes;
    }

    /**
     * Same lazy creation as getMediaTypes: the first call makes an empty ArrayList and later calls
     * return it.
     */
    public List<SpotTypeEnum> getSpotTypes() {
        if (spotTypes == null) {
            spotTypes = new ArrayList<>();
        }
        return spotTypes;
    }
}
