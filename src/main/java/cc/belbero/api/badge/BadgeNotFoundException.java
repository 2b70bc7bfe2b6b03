/*
 * Checked exception declared by BadgeWebService.getBadge. getFaultInfo returns the
 * BadgeNotFoundInfo given to a constructor, or null if none was given.
 */
package cc.belbero.api.badge;

public class BadgeNotFoundException extends Exception {

	private BadgeNotFoundInfo badgeNotFound;

	public BadgeNotFoundException() {
		super();
	}

	public BadgeNotFoundException(String message) {
		super(message);
	}

	public BadgeNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public BadgeNotFoundException(String message, BadgeNotFoundInfo badgeNotFound) {
		super(message);
		this.badgeNotFound = badgeNotFound;
	}

	public BadgeNotFoundException(String message, BadgeNotFoundInfo badgeNotFound, Throwable cause) {
		super(message, cause);
		this.badgeNotFound = badgeNotFound;
	}

	public BadgeNotFoundInfo getFaultInfo() {
		return (badgeNotFound);
	}

}
