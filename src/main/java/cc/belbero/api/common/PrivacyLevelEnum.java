package cc.belbero.api.common;

/**
 * 
 * Possible values for the access permission of media items.
 * 
 *
 * <p>Java class for PrivacyLevelEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PrivacyLevelEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Everybody"/>
 *     &lt;enumeration value="Friends"/>
 *     &lt;enumeration value="Nobody"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum PrivacyLevelEnum {

    /**
     * Each constant carries the exact schema string that value() returns.
     */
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

    /**
     * Matches the schema string, not the constant name: "Friends" gives FRIENDS, but "FRIENDS",
     * "friends" or null throw IllegalArgumentException.
     */
    public static PrivacyLevelEnum fromValue(String v) {
        for (PrivacyLevelEnum c: PrivacyLevelEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
