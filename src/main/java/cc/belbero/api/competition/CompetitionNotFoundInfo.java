/*
 * Fault payload that adds to FaultInfo the competitionId string the fault refers to.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class CompetitionNotFoundInfo extends FaultInfo {
	protected String competitionId;

	public String getCompetitionId() {
		return competitionId;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}
}
