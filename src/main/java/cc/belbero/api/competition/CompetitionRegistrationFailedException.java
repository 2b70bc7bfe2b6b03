/*
 * Checked exception that registerUser declares. It can wrap a CompetitionRegistrationFailedInfo
 * payload and, through two of its constructors, an underlying cause.
 */
package cc.belbero.api.competition;

public class CompetitionRegistrationFailedException extends Exception {
	private CompetitionRegistrationFailedInfo competitionRegistrationFailed;
	
	public CompetitionRegistrationFailedException() {
		super();
	}

	public CompetitionRegistrationFailedException(String message) {
		super(message);
	}

	public CompetitionRegistrationFailedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Use this constructor or the next one when the payload must reach callers through
	 * getFaultInfo; the other constructors leave it null.
	 */
	public CompetitionRegistrationFailedException(String message, 
			CompetitionRegistrationFailedInfo competitionRegistrationFailed) {
		super(message);
		this.competitionRegistrationFailed = competitionRegistrationFailed;
	}

	public CompetitionRegistrationFailedException(String message,
			CompetitionRegistrationFailedInfo competitionRegistrationFailed, 
			Throwable cause) {
		super(message, cause);
		this.competitionRegistrationFailed = competitionRegistrationFailed;
	}

	public CompetitionRegistrationFailedInfo getFaultInfo() {
		return this.competitionRegistrationFailed;
	}

}
