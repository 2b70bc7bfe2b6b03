/*
 * Fault payload that adds two strings, competitionId and termsVersion, to FaultInfo. Both stay
 * null until they are set.
 */
package cc.belbero.api.competition;

import cc.belbero.models.common.FaultInfo;

public class CompetitionTermsNotFoundInfo extends FaultInfo {
	protected String competitionId;
	protected String termsVersion;

	public String getCompetitionId() {
		return this.competitionId;
	}

	public void setCompetitionId(String competitionId) {
		this.competitionId = competitionId;
	}

	public String getTermsVersion() {
		return this.termsVersion;
	}

	public void setTermsVersion(String termsVersion) {
		this.termsVersion = termsVersion;
	}
}
