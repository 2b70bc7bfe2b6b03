/*
 * Checked exception for a rejected argument, thrown by getDownloadUrl, that can carry an
 * ArgumentInvalidInfo detail object read back through getFaultInfo.
 */
package cc.belbero.api.skimovie;

public class ArgumentInvalidException
    extends Exception
{

    /**
     * Only the two constructors that take an info set this; the other three leave it null, so
     * callers of getFaultInfo must handle null.
     */
    private ArgumentInvalidInfo argumentInvalid;

    public ArgumentInvalidException() {
        super();
    }

    public ArgumentInvalidException(String message) {
        super(message);
    }

    public ArgumentInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    public ArgumentInvalidException(String message, ArgumentInvalidInfo argumentInvalidInfo) {
        super(message);
        this.argumentInvalid = argumentInvalidInfo;
    }

    public ArgumentInvalidException(String message, ArgumentInvalidInfo argumentInvalidInfo, Throwable cause) {
        super(message, cause);
        this.argumentInvalid = argumentInvalidInfo;
    }

    public ArgumentInvalidInfo getFaultInfo() {
        return argumentInvalid;
    }

}
