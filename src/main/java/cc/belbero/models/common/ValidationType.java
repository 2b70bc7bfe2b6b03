/*
 * Kinds of validation rule, each with a string form; fromValue reverses value by exact match, so
 * "MinLength" gives MIN_LENGTH.
 */
package cc.belbero.models.common;

public enum ValidationType {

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

    public static ValidationType fromValue(String v) {
        for (ValidationType c: ValidationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unmatched or null input, e.g. "MIN_LENGTH".
        throw new IllegalArgumentException(v);
    }

}
