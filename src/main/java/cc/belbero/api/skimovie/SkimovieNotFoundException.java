/*
 * Checked exception for a skimovie that cannot be found, optionally carrying a
 * SkimovieNotFoundInfo detail that getFaultInfo returns.
 */
package cc.belbero.api.skimovie;

public class SkimovieNotFoundException
    extends Exception
{

    /**
     * Assigned only by the two constructors that take an info argument; the no-argument, message
     * and message-with-cause forms leave it null.
     */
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

    public SkimovieNotFoundException(String message, SkimovieNotFoundInfo skimovieNotFoundInfo) {
        super(message);
        this.skimovieNotFound = skimovieNotFoundInfo;
    }

    public SkimovieNotFoundException(String message, SkimovieNotFoundInfo skimovieNotFoundInfo, Throwable cause) {
        super(message, cause);
        this.skimovieNotFound = skimovieNotFoundInfo;
    }

    public SkimovieNotFoundInfo getFaultInfo() {
        return skimovieNotFound;
    }

}
