package cc.belbero.api.skimovie;

/**
 * Checked exception that may carry a UserNotFoundInfo fault bean. Only the two constructors that
 * take a UserNotFoundInfo set it.
 */
public class UserNotFoundException
        extends Exception {

    private UserNotFoundInfo userNotFound;

    public UserNotFoundException() {
        super();
    }

    /**
     * @param message
     */
    public UserNotFoundException(String message) {
        super(message);
    }

    /**
     * @param  message
     * @param  cause
     */
    public UserNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     * @param userNotFound
     */
    public UserNotFoundException(String message, UserNotFoundInfo userNotFound) {
        super(message);
        this.userNotFound = userNotFound;
    }

    /**
     * @param  message
     * @param  userNotFound
     * @param  cause
     */
    public UserNotFoundException(String message, UserNotFoundInfo userNotFound, Throwable cause) {
        super(message, cause);
        this.userNotFound = userNotFound;
    }

    /**
     * 
     * @return
     *     returns fault bean: UserNotFoundInfo
     */
    public UserNotFoundInfo getFaultInfo() {
        // Returns null when the exception was built without a UserNotFoundInfo, so check the
        // result before using it.
        return userNotFound;
    }

}
