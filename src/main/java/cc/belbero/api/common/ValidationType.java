package cc.belbero.api.common;

/**
 * 
 * Enumerator that specifies the type of the validation.
 *       
 * 
 * <p>Java class for ValidationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ValidationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Min"/>
 *     &lt;enumeration value="Max"/>
 *     &lt;enumeration value="MinLength"/>
 *     &lt;enumeration value="MaxLength"/>
 *     &lt;enumeration value="Pattern"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum ValidationType {

    /**
     * value() returns the schema string, e.g. MIN_LENGTH gives "MinLength", and fromValue reverses
     * it.
     */
    MIN("Min"),
    MAX("Max"),
    MIN_LENGTH("MinLength"),
    MAX_LENGTH("MaxLength"),
    PATTERN("Pattern");
    private final String value;

    ValidationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema string; "MIN_LENGTH", "minlength" or null throw
     * IllegalArgumentException.
     */
    public static ValidationType fromValue(String v) {
        for (ValidationType c: ValidationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
