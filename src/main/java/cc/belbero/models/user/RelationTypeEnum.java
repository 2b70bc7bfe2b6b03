/*
 * Names kinds of relation; value() returns the constant's name and fromValue() maps a name back.
 */
package cc.belbero.models.user;

/**
 * 
 *         				Relation Type Enum
 *         			
 * <p>Java class for RelationTypeEnum.
 * 
 */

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

    /**
     * Matching is exact and case-sensitive, so unknown names throw IllegalArgumentException.
     */
    public static RelationTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
