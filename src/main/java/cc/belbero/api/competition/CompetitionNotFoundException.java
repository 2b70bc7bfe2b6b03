/*
 * Checked exception declared by getCompetition, getCompetitionStatus, getTermsVersion,
 * registerUser and unregisterUser. It can hold a CompetitionNotFoundInfo payload.
 */
package cc.belbero.api.competition;

public class CompetitionNotFoundException extends Exception {
	private CompetitionNotFoundInfo competitionNotFound;
	
	public CompetitionNotFoundException() {
		super();
	}

	public CompetitionNotFoundException(String message) {
		super(message);
	}

	public CompetitionNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public CompetitionNotFoundException(String message, CompetitionNotFoundInfo competitionNotFound) {
		super(message);
		this.competitionNotFound = competitionNotFound;
	}

	public CompetitionNotFoundException(String message, CompetitionNotFoundInfo competitionNotFound, Throwable cause) {
		super(message, cause);
		this.competitionNotFound = competitionNotFound;
	}

	/**
	 * Returns null when a constructor without the info argument was used.
	 */
	public CompetitionNotFoundInfo getFaultInfo() {
		return this.competitionNotFound;
	}
}
