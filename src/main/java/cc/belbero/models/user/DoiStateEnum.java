/*
 * Two-state DOI status whose value and fromValue go through the constant names.
 */
package cc.belbero.models.user;

public enum DoiStateEnum {

    PENDING,
    CONFIRMED;

    public String value() {
        return name();
    }

    public static DoiStateEnum fromValue(String v) {
        return valueOf(v);
    }

}
