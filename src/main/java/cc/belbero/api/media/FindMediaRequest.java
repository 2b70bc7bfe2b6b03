/*
 * Carries optional media search filters on top of the inherited FindRequest fields; every filter
 * is an object type, so an unset one stays null.
 */
package cc.belbero.api.media;

import cc.belbero.api.common.FindRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FindMediaRequest
extends FindRequest
{
    protected Calendar after;
    protected Calendar before;
    protected Integer resortId;
    protected AlbumTypeEnum albumType;
    protected String userId;

    /**
     * Has no setter; callers fill it through the list the getter returns.
     */
    protected List<String> photopointNames;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public Calendar getBefore() { return before; }
    public void setBefore(Calendar value) { this.before = value; }

    public Calendar getAfter() { return after; }
    public void setAfter(Calendar value) { this.after = value; }

    public Integer getResortId() { return resortId; }
    public void setResortId(Integer value) { this.resortId = value; }

    public AlbumTypeEnum getAlbumType() { return albumType; }
    public void setAlbumType(AlbumTypeEnum value) { this.albumType = value; }

    /**
     * Creates the list on first call, so this never returns null, and later calls return the same
     * list that earlier additions went into.
     */
    public List<String> getPhotopointNames() {
        if (photopointNames == null) {
            photopointNames = new ArrayList<String>();
        }
        return this.photopointNames;
    }
}
