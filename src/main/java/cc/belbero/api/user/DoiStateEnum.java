package cc.belbero.api.user;

/**
 * 
 * Possible value for the state of the double opt in (DOI).
 * 
 */
public enum DoiStateEnum {


    /**
     * 
     *             The DOI process has started, but has not yet been finished.
     *         
     * 
     */
    PENDING,

    /**
     * 
     *             The DOI has been successfully confirmed.
     *         
     * 
     */
    CONFIRMED;

    public String value() {
        return name();
    }

    /**
     * Expects exactly "PENDING" or "CONFIRMED"; anything else throws IllegalArgumentException,
     * null throws NullPointerException.
     */
    public static DoiStateEnum fromValue(String v) {
        return valueOf(v);
    }

}
