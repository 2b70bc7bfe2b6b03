/*
 * Contact channels whose string value is the constant name itself, so value and fromValue
 * round-trip exactly.
 */
package cc.belbero.api.user;

/**
 * 
 * A set of possible contact types.
 */
public enum ContactTypeEnum {

    EMAIL,
    PHONE,
    MOBILE,
    FAX,
    SKYPE,
    ICQ,
    FACEBOOK,
    FLICKR,
    MEINVZ,
    STUDIVZ,
    XING;

    public String value() {
        return name();
    }

    public static ContactTypeEnum fromValue(String v) {
        // Matching is case-sensitive, so "Email" throws IllegalArgumentException while "EMAIL"
        // succeeds.
        return valueOf(v);
    }

}
