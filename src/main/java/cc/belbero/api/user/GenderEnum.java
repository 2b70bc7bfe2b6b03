package cc.belbero.api.user;

/**
 * 
 * A set of possible user genders
 */
public enum GenderEnum {

    UNKNOWN,
    FEMALE,
    MALE;

    public String value() {
        return name();
    }

    /**
     * Only exact names such as "FEMALE" parse; anything else throws, null included.
     */
    public static GenderEnum fromValue(String v) {
        return valueOf(v);
    }

}
