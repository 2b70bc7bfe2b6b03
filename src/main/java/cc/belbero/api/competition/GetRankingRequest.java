/*
 * Request naming a competition instance and an item cap; both are plain nullable properties with
 * no validation.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class GetRankingRequest
    extends Request
{

    protected String competitionInstanceId;
    /**
     * Boxed Integer, so it stays null when unset; no range check is made here.
     */
    protected Integer maxRankingItems;

    public String getCompetitionInstanceId() {
        return competitionInstanceId;
    }

    public void setCompetitionInstanceId(String value) {
        this.competitionInstanceId = value;
    }

    public Integer getMaxRankingItems() {
        return maxRankingItems;
    }

    public void setMaxRankingItems(Integer value) {
        this.maxRankingItems = value;
    }

}
