/*
 * Checked exception that registerUser declares. It can carry a CompetitionTermsNotFoundInfo
 * holding the competition id and terms version involved.
 */
package cc.belbero.api.competition;

public class CompetitionTermsNotFoundException extends Exception {
	private CompetitionTermsNotFoundInfo competitionTermsNotFound;
	
	public CompetitionTermsNotFoundException() {
		super();
	}

	public CompetitionTermsNotFoundException(String message) {
		super(message);
	}

	public CompetitionTermsNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public CompetitionTermsNotFoundException(String message, CompetitionTermsNotFoundInfo competitionTermsNotFound) {
		super(message);
		this.competitionTermsNotFound = competitionTermsNotFound;
	}

	public CompetitionTermsNotFoundException(String message, CompetitionTermsNotFoundInfo competitionTermsNotFound, 
			Throwable cause) {
		super(message, cause);
		this.competitionTermsNotFound = competitionTermsNotFound;
	}

	/**
	 * Null unless an info-taking constructor built the exception; check it before reading either
	 * field.
	 */
	public CompetitionTermsNotFoundInfo getFaultInfo() {
		return this.competitionTermsNotFound;
	}
}
