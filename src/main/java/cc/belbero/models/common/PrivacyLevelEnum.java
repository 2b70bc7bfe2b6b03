/*
 * Privacy levels, each paired with a display string; fromValue maps that string back by exact,
 * case-sensitive match.
 */
package cc.belbero.models.common;

public enum PrivacyLevelEnum {

    EVERYBODY("Everybody"),
    FRIENDS("Friends"),
    NOBODY("Nobody");
    private final String value;

    PrivacyLevelEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PrivacyLevelEnum fromValue(String v) {
        for (PrivacyLevelEnum c: PrivacyLevelEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // No constant matched, e.g. "friends" in lower case; null input also ends here, because
        // equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
