/*
 * Response for getCompetitionInstance holding one CompetitionInstance plus the inherited
 * VersionInfo. Unlike the find results, nothing creates the field lazily, so the getter can return
 * null.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Response;

public class GetCompetitionInstanceResponse extends Response {
	protected CompetitionInstance competitionInstance;

	public CompetitionInstance getCompetitionInstance() {
		return this.competitionInstance;
	}

	public void setCompetitionInstance(CompetitionInstance competitionInstance) {
		this.competitionInstance = competitionInstance;
	}
}
