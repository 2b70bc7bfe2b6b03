package cc.belbero.api.user;

/**
 * 
 * 			Part of a user's settings. This includes notification settings 
 * 			dealing with the frequency of emails, localization settings
 * 			like the user's preferred language or settings for the facebook 
 * 			application.
 * 		
 * 
 * <p>Java class for Preferences complex type.
 * 
 */
public class Preferences
{

    /**
     * All three are object references and start null, meaning not set; the language and
     * notification enums have no default.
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
        // Returns the held object itself, so changing its flags changes these preferences.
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
        // Stores the reference without copying; later changes to the passed object show up here,
        // and null removes the Facebook settings.
        this.facebookPreferences = value;
    }

}
