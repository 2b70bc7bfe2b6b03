package cc.belbero.models.user;

/**
 * All three fields are references and start as null. Every getter can return null until the
 * matching setter has been called.
 */
public class Preferences {

    /**
     * Held by reference. Changes made to the FacebookPreferences object after setting show up
     * here.
     */
    protected FacebookPreferences facebookPreferences;
    protected LanguageEnum preferredLanguage;
    protected NewsfeedNoticationEnum preferredNewsfeedNotification;

    /**
     * Gets the value of the preferredLanguage property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageEnum }
     *     
     */
    public LanguageEnum getPreferredLanguage() {
        // Null means no language has been chosen yet. No default is substituted.
        return preferredLanguage;
    }

    /**
     * Sets the value of the preferredLanguage property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageEnum }
     *     
     */
    public void setPreferredLanguage(LanguageEnum value) {
        this.preferredLanguage = value;
    }

    /**
     * Gets the value of the preferredNewsfeedNotification property.
     * 
     * @return
     *     possible object is
     *     {@link NewsfeedNoticationEnum }
     *     
     */
    public NewsfeedNoticationEnum getPreferredNewsfeedNotification() {
        // Null here is different from NO_NOTIFICATION, which is an explicit choice.
        return preferredNewsfeedNotification;
    }

    /**
     * Sets the value of the preferredNewsfeedNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link NewsfeedNoticationEnum }
     *     
     */
    public void setPreferredNewsfeedNotification(NewsfeedNoticationEnum value) {
        this.preferredNewsfeedNotification = value;
    }

    /**
     * Gets the value of the facebookPreferences property.
     * 
     * @return
     *     possible object is
     *     {@link FacebookPreferences }
     *     
     */
    public FacebookPreferences getFacebookPreferences() {
        // Returns the stored instance itself, not a copy. Changing its flags changes these
        // preferences.
        return facebookPreferences;
    }

    /**
     * Sets the value of the facebookPreferences property.
     * 
     * @param value
     *     allowed object is
     *     {@link FacebookPreferences }
     *     
     */
    public void setFacebookPreferences(FacebookPreferences value) {
        // Stores the given reference without copying, and accepts null.
        this.facebookPreferences = value;
    }

}
