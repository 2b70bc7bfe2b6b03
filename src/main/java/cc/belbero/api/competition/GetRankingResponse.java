/*
 * Response wrapping a single Ranking, null until set; GetValueRankingResponse reuses it unchanged.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Response;

public class GetRankingResponse
    extends Response
{

    protected Ranking ranking;

    public Ranking getRanking() {
        return ranking;
    }

    public void setRanking(Ranking value) {
        this.ranking = value;
    }

}
