/*
 * Contact channel types whose string form is the constant name; fromValue uses valueOf, so
 * matching is exact and case-sensitive.
 */
package cc.belbero.models.user;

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
        return valueOf(v);
    }

}
