package cc.belbero.api.skimovie;

/**
 * Checked exception that may carry a SpotNotFoundInfo fault bean. Only the two constructors that
 * take a SpotNotFoundInfo set it.
 */
public class SpotNotFoundException
        extends Exception {

    private SpotNotFoundInfo spotNotFound;

    public SpotNotFoundException() {
        super();
    }

    /**
     * @param message
     */
    public SpotNotFoundException(String message) {
        super(message);
    }

    /**
     * @param  message
     * @param  cause
     */
    public SpotNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     * @param spotNotFound
     */
    public SpotNotFoundException(String message, SpotNotFoundInfo spotNotFound) {
        super(message);
        this.spotNotFound = spotNotFound;
    }

    /**
     * @param  message
     * @param  spotNotFound
     * @param  cause
     */
    public SpotNotFoundException(String message, SpotNotFoundInfo spotNotFound, Throwable cause) {
        super(message, cause);
        this.spotNotFound = spotNotFound;
    }

    /**
     * 
     * @return
     *     returns fault bean: SpotNotFoundInfo
     */
    public SpotNotFoundInfo getFaultInfo() {
        // Returns null when the exception was built without a SpotNotFoundInfo, so check the
        // result before reading spotId.
        return spotNotFound;
    }

}
