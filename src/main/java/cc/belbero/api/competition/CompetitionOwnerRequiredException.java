/*
 * Checked exception that unregisterUser declares. It can carry a CompetitionOwnerRequiredInfo
 * payload and uses the same five constructors as the other fault exceptions here.
 */
package cc.belbero.api.competition;

public class CompetitionOwnerRequiredException extends Exception {
	private CompetitionOwnerRequiredInfo competitionOwnerRequired;
	
	public CompetitionOwnerRequiredException() {
		super();
	}

	public CompetitionOwnerRequiredException(String message) {
		super(message);
	}

	public CompetitionOwnerRequiredException(String message, Throwable cause) {
		super(message, cause);
	}

	public CompetitionOwnerRequiredException(String message, CompetitionOwnerRequiredInfo competitionOwnerRequired) {
		super(message);
		this.competitionOwnerRequired = competitionOwnerRequired;
	}

	public CompetitionOwnerRequiredException(String message, CompetitionOwnerRequiredInfo competitionOwnerRequired, 
		Throwable cause) {
		super(message, cause);
		this.competitionOwnerRequired = competitionOwnerRequired;
	}

	/**
	 * Only the two constructors that take the payload set it, and no setter exists, so it never
	 * changes after construction.
	 */
	public CompetitionOwnerRequiredInfo getFaultInfo() {
		return this.competitionOwnerRequired;
	}
}
