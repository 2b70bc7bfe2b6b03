/*
 * Checked exception that createDonation declares. getFaultInfo returns null unless one of the two
 * constructors taking a DoneeNotFoundInfo built it.
 */
package cc.belbero.api.competition;

public class DoneeNotFoundException extends Exception {
	private DoneeNotFoundInfo doneeNotFound;
	
	public DoneeNotFoundException() {
		super();
	}

	public DoneeNotFoundException(String message) {
		super(message);
	}

	public DoneeNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public DoneeNotFoundException(String message, DoneeNotFoundInfo doneeNotFound) {
		super(message);
		this.doneeNotFound = doneeNotFound;
	}

	public DoneeNotFoundException(String message, DoneeNotFoundInfo doneeNotFound, 
			Throwable cause) {
		super(message, cause);
		this.doneeNotFound = doneeNotFound;
	}

	public DoneeNotFoundInfo getFaultInfo() {
		return this.doneeNotFound;
	}

}
