/*
 * Find result holding a Competition list that is created on first access, so the getter never
 * returns null.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindCompetitionsResponse extends FindResponse {
	protected List<Competition> competitions;

	public List<Competition> getCompetitions() {
		if (this.competitions == null) {
			this.competitions = new ArrayList<Competition>();
		}

		return this.competitions;
	}
}
