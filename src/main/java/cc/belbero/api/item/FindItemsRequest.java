/*
 * Find request that filters by a user id, a list of item types and a time window given by the
 * before and after Calendars.
 */
package cc.belbero.api.item;

import cc.belbero.api.common.FindRequest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FindItemsRequest
        extends FindRequest {

    protected String userId;
    protected List<ItemTypeEnum> types;
    /**
     * Both bounds are nullable Calendars and are stored without any ordering check.
     */
    protected Calendar before;
    protected Calendar after;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public List<ItemTypeEnum> getTypes() {
        // The list is created on first read, so callers add types through the returned list and
        // never get null. After setTypes(null), the next read creates a fresh list.
        if (types == null) {
            types = new ArrayList<ItemTypeEnum>();
        }
        return this.types;
    }

    public void setTypes(List<ItemTypeEnum> value) {
        this.types = value;
    }

    public Calendar getBefore() {
        return before;
    }

    public void setBefore(Calendar value) {
        this.before = value;
    }

    public Calendar getAfter() {
        return after;
    }

    public void setAfter(Calendar value) {
        this.after = value;
    }

}
