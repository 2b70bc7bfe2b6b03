/*
 * Notification choices converted to and from strings by constant name, e.g. "ONCE_PER_DAY" maps to
 * ONCE_PER_DAY.
 */
package cc.belbero.models.user;

public enum NewsfeedNoticationEnum {

    NO_NOTIFICATION,
    ALL,
    ONCE_PER_DAY;

    public String value() {
        return name();
    }

    public static NewsfeedNoticationEnum fromValue(String v) {
        return valueOf(v);
    }

}
