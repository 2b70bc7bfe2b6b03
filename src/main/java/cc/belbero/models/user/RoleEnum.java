package cc.belbero.models.user;

/**
 *          				list of possible roles a user can have
 *          			
 * 
 * <p>Java class for RoleEnum.
 * 
 */

public enum RoleEnum {

    /**
     * 
     *          							user has admin rights 
     *          						
     * 
     */
    ADMIN("ADMIN"),
    KIOSK_ADMIN("KIOSK_ADMIN"),
    SKIMOVIE_ADMIN("SKIMOVIE_ADMIN"),

    /**
     * 
     *          							user is a normal user of the app 
     *          						
     * 
     */
    USER(
            "USER"),
    /**
     * The only constant whose value differs from its name. fromValue("B2B") finds it, but
     * fromValue("B_2_B") does not.
     */
    B_2_B("B2B"),
    TRANSLATOR("TRANSLATOR"),
    DEVELOPER("DEVELOPER"),
    SUPPORT("SUPPORT");
    private final String value;

    private RoleEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the stored value, not the constant name. A null argument matches nothing.
     */
    public static RoleEnum fromValue(String v) {
        for (RoleEnum c: RoleEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for null or any unknown string; the message is the rejected input.
        throw new IllegalArgumentException(v);
    }

}
