/*
 * Participation types whose wire string is exactly the constant name.
 */
package cc.belbero.api.competition;

public enum ParticipationTypeEnum {

    AUTO,
    REGISTRATION,
    VERIFICATION,
    INVITATION,
    WEB_REGISTRATION;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown or differently cased names and
     * NullPointerException for null.
     */
    public static ParticipationTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
