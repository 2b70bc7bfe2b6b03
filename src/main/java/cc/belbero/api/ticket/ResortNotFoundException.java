/*
 * Checked exception pairing a message and optional cause with an optional ResortNotFoundInfo,
 * which getFaultInfo reads back.
 */
package cc.belbero.api.ticket;

public class ResortNotFoundException
    extends Exception
{

    private ResortNotFoundInfo resortNotFound;

    public ResortNotFoundException() {
        super();
    }

    public ResortNotFoundException(String message) {
        super(message);
    }

    public ResortNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Only this constructor and the next one store the detail; the others leave it null.
     */
    public ResortNotFoundException(String message, ResortNotFoundInfo resortNotFound) {
        super(message);
        this.resortNotFound = resortNotFound;
    }

    public ResortNotFoundException(String message, ResortNotFoundInfo resortNotFound, Throwable cause) {
        super(message, cause);
        this.resortNotFound = resortNotFound;
    }

    /**
     * Callers must check the result for null before reading from it.
     */
    public ResortNotFoundInfo getFaultInfo() {
        return resortNotFound;
    }

}
