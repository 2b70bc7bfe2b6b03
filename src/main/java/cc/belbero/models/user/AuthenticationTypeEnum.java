/*
 * Authentication types, each bound to a display string; value returns it and fromValue scans the
 * constants for an exact, case-sensitive match.
 */
package cc.belbero.models.user;

public enum AuthenticationTypeEnum {

    FACEBOOK("Facebook"),
    GOOGLE("Google"),
    APPCELERATOR("Appcelerator"),
    CHILD("Child");
    private final String value;

    AuthenticationTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static AuthenticationTypeEnum fromValue(String v) {
        for (AuthenticationTypeEnum c: AuthenticationTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown for null or unknown input such as "child" in lower case.
        throw new IllegalArgumentException(v);
    }

}
