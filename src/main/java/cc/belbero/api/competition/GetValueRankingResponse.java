/*
 * Carries the same single Ranking as GetRankingResponse, adding no members.
 */
package cc.belbero.api.competition;

public class GetValueRankingResponse
    extends GetRankingResponse
{

}
