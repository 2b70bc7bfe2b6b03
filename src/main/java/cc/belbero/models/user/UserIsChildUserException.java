/*
 * Checked exception signalling that a user is a child user, carrying an optional
 * UserIsChildUserInfo detail; being checked, it must be caught or declared by every method it can
 * escape from.
 */
package cc.belbero.models.user;

public class UserIsChildUserException extends Exception {

    private cc.belbero.models.user.UserIsChildUserInfo userIsChildUser;

    public UserIsChildUserException() {
        super();
    }

    public UserIsChildUserException(String message) {
        super(message);
    }

    public UserIsChildUserException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserIsChildUserException(String message, cc.belbero.models.user.UserIsChildUserInfo userIsChildUser) {
        super(message);
        this.userIsChildUser = userIsChildUser;
    }

    public UserIsChildUserException(String message, cc.belbero.models.user.UserIsChildUserInfo userIsChildUser, Throwable cause) {
        super(message, cause);
        this.userIsChildUser = userIsChildUser;
    }

    /**
     * Null unless one of the two constructors taking a UserIsChildUserInfo was used.
     */
    public cc.belbero.models.user.UserIsChildUserInfo getFaultInfo() {
        return this.userIsChildUser;
    }
}
