/*
 * Checked exception declared by BadgeWebService.createBadge. Its BadgeCreationRejectedInfo
 * payload, read through getFaultInfo, is set only by the constructors that take it.
 */
package cc.belbero.api.badge;

public class BadgeCreationRejectedException extends Exception {

	private BadgeCreationRejectedInfo badgeCreationRejected;

	public BadgeCreationRejectedException() {
		super();
	}

	public BadgeCreationRejectedException(String message) {
		super(message);
	}

	public BadgeCreationRejectedException(String message, Throwable cause) {
		super(message, cause);
	}

	public BadgeCreationRejectedException(
			String message,
			BadgeCreationRejectedInfo badgeCreationRejected) {
		super(message);
		this.badgeCreationRejected = badgeCreationRejected;
	}

	public BadgeCreationRejectedException(
			String message,
			BadgeCreationRejectedInfo badgeCreationRejected,
			Throwable cause) {
		super(message, cause);
		this.badgeCreationRejected = badgeCreationRejected;
	}

	/**
	 * Null for the three constructors that take no payload.
	 */
	public BadgeCreationRejectedInfo getFaultInfo() {
		return (badgeCreationRejected);
	}

}
