/*
 * Checked exception for a missing user that carries an optional UserNotFoundInfo payload. Only the
 * two constructors taking that info fill it in; the others leave it null, so getFaultInfo can
 * return null. JsonHelper.handleException calls the (String, UserNotFoundInfo) constructor when it
 * resolves a fault to this class.
 */
package cc.belbero.api.ticket;

/**
 * A service fault carrying an optional UserNotFoundInfo. This is a separate class from
 * cc.belbero.models.user.UserNotFoundException.
 */
public class UserNotFoundException extends Exception {
 
	private cc.belbero.api.ticket.UserNotFoundInfo userNotFound;
 
    public UserNotFoundException() {
		super();
	}

	public UserNotFoundException(String message) {
		super(message);
	}

	public UserNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public UserNotFoundException(String message, cc.belbero.api.ticket.UserNotFoundInfo faultInfo) {
		super(message);
		this.userNotFound = faultInfo;
	}

	public UserNotFoundException(String message, cc.belbero.api.ticket.UserNotFoundInfo faultInfo, Throwable cause) {
		super(message, cause);
		this.userNotFound = faultInfo;
	}

	public cc.belbero.api.ticket.UserNotFoundInfo getFaultInfo() {
        return this.userNotFound;
    }
}
