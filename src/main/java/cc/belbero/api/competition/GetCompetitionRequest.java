/*
 * Request for getCompetition that carries only a competitionId string, which is null until set.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class GetCompetitionRequest extends Request {
	protected String competitionId;

	public String getCompetitionId() {
		return this.competitionId;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}
}
