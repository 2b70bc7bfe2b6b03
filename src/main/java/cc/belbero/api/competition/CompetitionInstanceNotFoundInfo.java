/*
 * Fault payload that adds, as a string, the competitionInstanceId the fault refers to, on top of
 * the shared FaultInfo data.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class CompetitionInstanceNotFoundInfo extends FaultInfo {
	protected String competitionInstanceId;

	public String getCompetitionInstanceId() {
		return competitionInstanceId;
	}

	public void setCompetitionInstanceId(String competitionInstanceId) {
		this.competitionInstanceId = competitionInstanceId;
	}
}
