package cc.belbero.api.user;

/**
 * 
 * Possible values for the frequency of newsfeed notifications that will
 *       be sent via email.
 *       
 * 
 */
public enum NewsfeedNoticationEnum {


    /**
     * 
     *             No newsfeed notifications to be sent
     *         
     * 
     */
    NO_NOTIFICATION,

    /**
     * 
     *             All newsfeed notifications to be sent
     *         
     * 
     */
    ALL,

    /**
     * 
     *             Once a day the newsfeed notifications to be sent
     *         
     * 
     */
    ONCE_PER_DAY;

    /**
     * The wire string is the constant name, e.g. ONCE_PER_DAY, so renaming a constant changes the
     * accepted value.
     */
    public String value() {
        return name();
    }

    public static NewsfeedNoticationEnum fromValue(String v) {
        return valueOf(v);
    }

}
