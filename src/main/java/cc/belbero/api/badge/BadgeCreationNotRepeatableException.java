/*
 * Checked exception declared by BadgeWebService.createBadge. Its optional
 * BadgeCreationNotRepeatableInfo payload is set only through the two constructors that take it.
 */
package cc.belbero.api.badge;

public class BadgeCreationNotRepeatableException extends Exception {

	private BadgeCreationNotRepeatableInfo badgeCreationNotRepeatable;

	public BadgeCreationNotRepeatableException() {
		super();
	}

	public BadgeCreationNotRepeatableException(String message) {
		super(message);
	}

	public BadgeCreationNotRepeatableException(String message, Throwable cause) {
		super(message, cause);
	}

	public BadgeCreationNotRepeatableException(
			String message,
			BadgeCreationNotRepeatableInfo badgeCreationNotRepeatable) {
		super(message);
		this.badgeCreationNotRepeatable = badgeCreationNotRepeatable;
	}

	public BadgeCreationNotRepeatableException(
			String message,
			BadgeCreationNotRepeatableInfo badgeCreationNotRepeatable,
			Throwable cause) {
		super(message, cause);
		this.badgeCreationNotRepeatable = badgeCreationNotRepeatable;
	}

	/**
	 * Returns null when the exception was built without the payload, so callers check before
	 * reading badgeRepeat.
	 */
	public BadgeCreationNotRepeatableInfo getFaultInfo() {
		return (badgeCreationNotRepeatable);
	}

}
