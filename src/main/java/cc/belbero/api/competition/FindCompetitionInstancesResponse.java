/*
 * Find result holding a list of CompetitionInstance objects plus the inherited Paging and
 * VersionInfo. The list is created on first access, so getCompetitionInstances never returns null
 * and returns the live list.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.FindResponse;

import java.util.ArrayList;
import java.util.List;

public class FindCompetitionInstancesResponse extends FindResponse {
	protected List<CompetitionInstance> competitionInstances;

	public List<CompetitionInstance> getCompetitionInstances() {
		if (this.competitionInstances == null) {
			this.competitionInstances = new ArrayList<CompetitionInstance>();
		}

		return this.competitionInstances;
	}
}
