/*
 * Request for getCompetitionInstance that carries a single string, competitionInstanceId, which
 * stays null until set.
 */
package cc.belbero.api.competition;

import cc.belbero.api.common.Request;

public class GetCompetitionInstanceRequest extends Request {
	protected String competitionInstanceId;

	public String getCompetitionInstanceId() {
		return this.competitionInstanceId;
	}

	public void setCompetitionInstanceId(String competitionInstanceId) {
		this.competitionInstanceId = competitionInstanceId;
	}
}
