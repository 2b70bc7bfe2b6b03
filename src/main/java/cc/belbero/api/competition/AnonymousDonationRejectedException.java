/*
 * Checked exception that createDonation declares. It can carry an AnonymousDonationRejectedInfo
 * fault payload, which callers read through getFaultInfo.
 */
package cc.belbero.api.competition;

public class AnonymousDonationRejectedException extends Exception {
	private AnonymousDonationRejectedInfo anonymousDonationRejected;

	public AnonymousDonationRejectedException() {
		super();
	}

	public AnonymousDonationRejectedException(String message) {
		super(message);
	}

	public AnonymousDonationRejectedException(String message, Throwable cause) {
		super(message, cause);
	}

	public AnonymousDonationRejectedException(String message, AnonymousDonationRejectedInfo anonymousDonationRejected) {
		super(message);
		this.anonymousDonationRejected = anonymousDonationRejected;
	}

	public AnonymousDonationRejectedException(String message, AnonymousDonationRejectedInfo anonymousDonationRejected,
			Throwable cause) {
		super(message, cause);
		this.anonymousDonationRejected = anonymousDonationRejected;
	}

	/**
	 * Holds a value only when one of the two constructors taking the info was used; the other
	 * three leave it null, so callers must check for null.
	 */
	public AnonymousDonationRejectedInfo getFaultInfo() {
		return this.anonymousDonationRejected;
	}
}
