/*
 * Response for getCompetition holding one Competition, which the getter returns as null until it
 * is set.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Response;

public class GetCompetitionResponse extends Response {
	protected Competition competition;

	public Competition getCompetition() {
		return this.competition;
	}

	public void setCompetition(Competition competition) {
		this.competition = competition;
	}
}
