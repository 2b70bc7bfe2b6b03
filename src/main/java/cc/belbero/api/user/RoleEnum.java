/*
 * Lists user roles, each paired with a wire text that value() returns and fromValue() maps back.
 */
package cc.belbero.api.user;

public enum RoleEnum {

    ADMIN("ADMIN"),
    KIOSK_ADMIN("KIOSK_ADMIN"),
    SKIMOVIE_ADMIN("SKIMOVIE_ADMIN"),
    USER("USER"),
    B_2_B("B2B"),
    TRANSLATOR("TRANSLATOR"),
    DEVELOPER("DEVELOPER"),
    SUPPORT("SUPPORT");
    private final String value;

    RoleEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants comparing exact, case-sensitive text, so "B2B" gives B_2_B while "B_2_B"
     * or null throws IllegalArgumentException.
     */
    public static RoleEnum fromValue(String v) {
        for (RoleEnum c: RoleEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
