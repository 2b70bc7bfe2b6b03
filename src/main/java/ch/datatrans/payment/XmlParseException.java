/*
 * Unchecked exception for XML parsing: one form wraps a cause with a message, and the no-argument
 * form reports an empty required node.
 */
package ch.datatrans.payment;

public final class XmlParseException extends RuntimeException {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 20110121L;

    public XmlParseException(String message, Exception cause) {
        super(message, cause);
    }

    public XmlParseException() {
        super("Empty non-optional XML node.");
    }
}
