/*
 * Ranking request extended with a date window and an item type, inheriting the competition
 * instance id and item cap from GetRankingRequest.
 */
package cc.belbero.api.competition;

import java.util.Calendar;

public class GetValueRankingRequest
    extends GetRankingRequest
{

    /**
     * Both bounds are nullable Calendars held as given; no ordering between before and after is
     * checked here.
     */
    protected Calendar before;
    protected Calendar after;
    protected ItemTypeEnum itemType;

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

    public ItemTypeEnum getItemType() {
        return itemType;
    }

    public void setItemType(ItemTypeEnum value) {
        this.itemType = value;
    }

}
