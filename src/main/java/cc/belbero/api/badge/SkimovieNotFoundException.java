/*
 * Checked exception declared by BadgeWebService.createBadge. getFaultInfo returns the
 * SkimovieNotFoundInfo given to a constructor, or null when a constructor without that argument
 * was used.
 */
package cc.belbero.api.badge;

public class SkimovieNotFoundException extends Exception {

	private SkimovieNotFoundInfo skimovieNotFound;

	public SkimovieNotFoundException() {
		super();
	}

	public SkimovieNotFoundException(String message) {
		super(message);
	}

	public SkimovieNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public SkimovieNotFoundException(String message, SkimovieNotFoundInfo skimovieNotFound) {
		super(message);
		this.skimovieNotFound = skimovieNotFound;
	}

	public SkimovieNotFoundException(String message, SkimovieNotFoundInfo skimovieNotFound, Throwable cause) {
		super(message, cause);
		this.skimovieNotFound = skimovieNotFound;
	}

	public SkimovieNotFoundInfo getFaultInfo() {
		return (skimovieNotFound);
	}

}
