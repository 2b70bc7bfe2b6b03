/*
 * Language constants converted by name; fromValue uses valueOf, so an unknown or lower-case name
 * like "english" throws IllegalArgumentException and null throws NullPointerException.
 */
package cc.belbero.models.user;

public enum LanguageEnum {

    AUSTRIAN,
    GERMAN,
    GERMAN_FORMAL,
    ENGLISH,
    ITALIAN,
    FRENCH,
    CZECH,
    RUSSIAN,
    SPANISH,
    NORWEGIAN,
    JAPANESE,
    CATALAN,
    SWEDISH,
    DUTCH,
    POLISH;

    public String value() {
        return name();
    }

    public static LanguageEnum fromValue(String v) {
        return valueOf(v);
    }

}
