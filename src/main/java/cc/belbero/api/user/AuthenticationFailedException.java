/*
 * Checked exception for failed authentication. It can hold an AuthenticationFailedInfo fault bean,
 * which declares no fields beyond FaultInfo, so the exception type and message carry the
 * distinction.
 */
package cc.belbero.api.user;

public class AuthenticationFailedException
    extends Exception
{

    /**
     * Remains null when only a message, a cause or nothing was supplied.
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
     *     returns fault bean: cc.belbero.api.user.AuthenticationFailedInfo
     */
    public AuthenticationFailedInfo getFaultInfo() {
        // May return null, so check the result before use.
        return authenticationFailed;
    }

}
