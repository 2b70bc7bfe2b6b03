/*
 * Checked exception declared by BadgeWebService.createBadge. It can carry a
 * UserNotMemberOfCompetitionInfo payload, set only through the two constructors that accept it.
 */
package cc.belbero.api.badge;

public class UserNotMemberOfCompetitionException extends Exception {

	private UserNotMemberOfCompetitionInfo userNotMemberOfCompetition;

	public UserNotMemberOfCompetitionException() {
		super();
	}

	public UserNotMemberOfCompetitionException(String message) {
		super(message);
	}

	public UserNotMemberOfCompetitionException(String message, Throwable cause) {
		super(message, cause);
	}

	public UserNotMemberOfCompetitionException(
			String message,
			UserNotMemberOfCompetitionInfo userNotMemberOfCompetition) {
		super(message);
		this.userNotMemberOfCompetition = userNotMemberOfCompetition;
	}

	public UserNotMemberOfCompetitionException(
			String message,
			UserNotMemberOfCompetitionInfo userNotMemberOfCompetition,
			Throwable cause) {
		super(message, cause);
		this.userNotMemberOfCompetition = userNotMemberOfCompetition;
	}

	/**
	 * Null when a constructor without the payload built this exception, so callers test before
	 * use.
	 */
	public UserNotMemberOfCompetitionInfo getFaultInfo() {
		return (userNotMemberOfCompetition);
	}

}
