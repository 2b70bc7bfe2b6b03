package cc.belbero.api.user;

/**
 * 
 * Possible value for the authentication type.
 * 
 *
 * <p>Java class for AuthenticationTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AuthenticationTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Facebook"/>
 *     &lt;enumeration value="Google"/>
 *     &lt;enumeration value="Appcelerator"/>
 *     &lt;enumeration value="Child"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum AuthenticationTypeEnum {


    /**
     * 
     *             Authorized with facebook.
     *         
     * 
     */
    FACEBOOK("Facebook"),

    /**
     * 
     *             Authorized with google.
     *         
     * 
     */
    GOOGLE("Google"),

    /**
     * 
     *             Authorized with appcelerator.
     *         
     * 
     */
    APPCELERATOR("Appcelerator"),

    /**
     * 
     *             Authorized with email address of a child which requires
     *             parental oversight.
     *         
     * 
     */
    CHILD("Child");
    /**
     * Schema string per constant, e.g. APPCELERATOR maps to "Appcelerator"; value() returns it and
     * fromValue reverses it.
     */
    private final String value;

    AuthenticationTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the exact schema string; the constant name "FACEBOOK", lower case "facebook" or
     * null all throw IllegalArgumentException.
     */
    public static AuthenticationTypeEnum fromValue(String v) {
        for (AuthenticationTypeEnum c: AuthenticationTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
