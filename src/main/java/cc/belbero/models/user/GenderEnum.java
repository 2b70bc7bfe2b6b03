/*
 * Gender values whose string form is the constant name, converted both ways through name and
 * valueOf.
 */
package cc.belbero.models.user;

public enum GenderEnum {

    UNKNOWN,
    FEMALE,
    MALE;

    public String value() {
        return name();
    }

    public static GenderEnum fromValue(String v) {
        return valueOf(v);
    }

}
