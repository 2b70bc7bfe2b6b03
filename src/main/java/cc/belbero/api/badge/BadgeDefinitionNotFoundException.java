/*
 * Checked exception declared by BadgeWebService.createBadge, with an optional
 * BadgeDefinitionNotFoundInfo payload.
 */
package cc.belbero.api.badge;

public class BadgeDefinitionNotFoundException extends Exception {

	private BadgeDefinitionNotFoundInfo badgeDefinitionNotFound;

	public BadgeDefinitionNotFoundException() {
		super();
	}

	public BadgeDefinitionNotFoundException(String message) {
		super(message);
	}

	public BadgeDefinitionNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public BadgeDefinitionNotFoundException(String message, BadgeDefinitionNotFoundInfo badgeDefinitionNotFound) {
		super(message);
		this.badgeDefinitionNotFound = badgeDefinitionNotFound;
	}

	public BadgeDefinitionNotFoundException(String message, BadgeDefinitionNotFoundInfo badgeDefinitionNotFound, Throwable cause) {
		super(message, cause);
		this.badgeDefinitionNotFound = badgeDefinitionNotFound;
	}

	/**
	 * Returns null unless one of the two payload constructors was used, so check before reading
	 * badgeDefinitionKey.
	 */
	public BadgeDefinitionNotFoundInfo getFaultInfo() {
		return (badgeDefinitionNotFound);
	}

}
