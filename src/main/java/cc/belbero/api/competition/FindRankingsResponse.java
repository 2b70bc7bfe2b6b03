/*
 * Find result holding a Ranking list that is created on first access, so the getter never returns
 * null.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindRankingsResponse extends FindResponse {
	protected List<Ranking> rankings;

	public List<Ranking> getRankings() {
		if (this.rankings == null) {
			this.rankings = new ArrayList<Ranking>();
		}

		return this.rankings;
	}
}
