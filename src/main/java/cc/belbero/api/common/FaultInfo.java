package cc.belbero.api.common;

/**
 * Base of the fault beans a service error carries: the error code (112 means an invalid auth
 * token) and the message.
 */
public abstract class FaultInfo {

    protected int errorCode;
    protected String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

}
