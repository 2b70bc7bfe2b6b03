/*
 * Lists kinds of family relation; value() returns the constant's exact name and fromValue() looks
 * it up.
 */
package cc.belbero.api.user;

public enum RelationTypeEnum {

    SPOUSE,
    BROTHER_SISTER,
    CHILD,
    GRANDPARENTS,
    GRANDCHILDREN,
    AUNT_UNCLE,
    NIECE_NEPHEW,
    OTHER;

    public String value() {
        return name();
    }

    public static RelationTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
