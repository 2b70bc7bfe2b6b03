/*
 * Supported user languages, exchanged as the constant names themselves.
 */
package cc.belbero.api.user;

/**
 * 
 * A set of possible languages
 */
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
        // Exact, case-sensitive lookup, so "GERMAN_FORMAL" resolves while "German" throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
