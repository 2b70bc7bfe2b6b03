/*
 * Checked exception that can carry a BadgeCreationFailedInfo payload. getFaultInfo returns that
 * payload, or null when a constructor without it was used. Two of the five constructors set the
 * payload, and the others mirror Exception's.
 */
package cc.belbero.api.badge;

public class BadgeCreationFailedException extends Exception {

	private BadgeCreationFailedInfo badgeCreationFailed;

	public BadgeCreationFailedException() {
		super();
	}

	public BadgeCreationFailedException(String message) {
		super(message);
	}

	public BadgeCreationFailedException(String message, Throwable cause) {
		super(message, cause);
	}

	public BadgeCreationFailedException(String message, BadgeCreationFailedInfo badgeCreationFailed) {
		super(message);
		this.badgeCreationFailed = badgeCreationFailed;
	}

	public BadgeCreationFailedException(String message, BadgeCreationFailedInfo badgeCreationFailed, Throwable cause) {
		super(message, cause);
		this.badgeCreationFailed = badgeCreationFailed;
	}

	public BadgeCreationFailedInfo getFaultInfo() {
		return (badgeCreationFailed);
	}

}
