/*
 * Checked exception declared by getCompetitionInstance, getRanking, getTop100Ranking and
 * getValueRanking. It can wrap a CompetitionInstanceNotFoundInfo payload.
 */
package cc.belbero.api.competition;

public class CompetitionInstanceNotFoundException extends Exception {
	private CompetitionInstanceNotFoundInfo competitionInstanceNotFound;
	
	public CompetitionInstanceNotFoundException() {
		super();
	}

	public CompetitionInstanceNotFoundException(String message) {
		super(message);
	}

	public CompetitionInstanceNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public CompetitionInstanceNotFoundException(String message, CompetitionInstanceNotFoundInfo competitionInstanceNotFound) {
		super(message);
		this.competitionInstanceNotFound = competitionInstanceNotFound;
	}

	public CompetitionInstanceNotFoundException(String message, CompetitionInstanceNotFoundInfo competitionInstanceNotFound, Throwable cause) {
		super(message, cause);
		this.competitionInstanceNotFound = competitionInstanceNotFound;
	}

	/**
	 * Null unless an info-taking constructor built the exception, so handlers must check for null
	 * before reading the payload's instance id.
	 */
	public CompetitionInstanceNotFoundInfo getFaultInfo() {
		return this.competitionInstanceNotFound;
	}
}
