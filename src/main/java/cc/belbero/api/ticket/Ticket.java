/*
 * Read-only bean for one ticket: owning user, resort id and names, creation and refresh times,
 * validity window, display number and chip.
 */
package cc.belbero.api.ticket;

import java.util.Calendar;

public class Ticket {

    /**
     * Primitive long, so the id reads 0 when it was never filled.
     */
    protected long id;
    protected String userId;
    protected Calendar createdDate;
    protected Calendar refreshDate;
    /**
     * Stored as an int here, while Spot keeps its resort id as a long.
     */
    protected int resortId;
    protected String resortName;
    protected String resortLinkName;
    protected Calendar validFrom;
    protected Calendar validUntil;
    protected String displayNumber;
    /**
     * Nested chip identity; when it is missing, getChipNumber returns null, so callers check
     * before reading its fields.
     */
    protected ChipNumber chipNumber;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public Calendar getCreatedDate() {
        return createdDate;
    }

    public Calendar getRefreshDate() {
        return refreshDate;
    }

    public int getResortId() {
        return resortId;
    }

    public String getResortName() {
        return resortName;
    }

    public String getResortLinkName() {
        return resortLinkName;
    }

    public Calendar getValidFrom() {
        return validFrom;
    }

    public Calendar getValidUntil() {
        return validUntil;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public ChipNumber getChipNumber() {
        return chipNumber;
    }

}
