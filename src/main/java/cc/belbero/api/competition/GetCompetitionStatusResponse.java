/*
 * Response holding competition status items in a list that is reachable only through its getter.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Response;

import java.util.ArrayList;
import java.util.List;

public class GetCompetitionStatusResponse
    extends Response
{

    protected List<CompetitionStatusItem> competitionStatusItems;

    public List<CompetitionStatusItem> getCompetitionStatusItems() {
        // Creates an empty list on first call, so this never returns null and callers fill the
        // response by adding to the returned list.
        if (competitionStatusItems == null) {
            competitionStatusItems = new ArrayList<>();
        }
        return this.competitionStatusItems;
    }

}
