/*
 * Ranking result for one competition instance, holding when it was calculated, a separate
 * myRankingItem entry and the list of ranking items.
 */
package cc.belbero.api.competition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Ranking {

    protected String competitionInstanceId;
    protected Calendar calculationDate;
    /**
     * Held apart from items; nothing here checks whether it also appears in that list.
     */
    protected RankingItem myRankingItem;
    protected List<RankingItem> items;

    public String getCompetitionInstanceId() {
        return competitionInstanceId;
    }

    public void setCompetitionInstanceId(String value) {
        this.competitionInstanceId = value;
    }

    public Calendar getCalculationDate() {
        return calculationDate;
    }

    public void setCalculationDate(Calendar value) {
        this.calculationDate = value;
    }

    public RankingItem getMyRankingItem() {
        return myRankingItem;
    }

    public void setMyRankingItem(RankingItem value) {
        this.myRankingItem = value;
    }

    public List<RankingItem> getItems() {
        // Created empty on first access and there is no setter, so entries are added through the
        // returned list and getItems never returns null.
        if (items == null) {
            items = new ArrayList<>();
        }
        return this.items;
    }


}
