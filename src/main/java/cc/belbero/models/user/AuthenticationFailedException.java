/*
 * Checked exception for a failed authentication, optionally carrying an AuthenticationFailedInfo
 * fault bean; the constructors mirror Exception's, with two extra ones that also store the bean.
 */
package cc.belbero.models.user;

public class AuthenticationFailedException
    extends Exception
{

    /**
     * No setter exists, so the bean fixed at construction is the one getFaultInfo reports, or null
     * if none was given.
     */
    private AuthenticationFailedInfo authenticationFailed;

    public AuthenticationFailedException() {
        super();
    }

    public AuthenticationFailedException(String message) {
        super(message);
    }

    public AuthenticationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

    public AuthenticationFailedException(String message, AuthenticationFailedInfo authenticationFailed) {
        super(message);
        this.authenticationFailed = authenticationFailed;
    }

    public AuthenticationFailedException(String message, AuthenticationFailedInfo authenticationFailed, Throwable cause) {
        super(message, cause);
        this.authenticationFailed = authenticationFailed;
    }

    /**
     * 
     * @return
     *     returns fault bean: {@link cc.belbero.models.user.AuthenticationFailedInfo}
     */
    public AuthenticationFailedInfo getFaultInfo() {
        return authenticationFailed;
    }

}
