package cc.belbero.models.user;

import cc.belbero.models.common.PrivacyLevelEnum;

/**
 * 
 * 				PrivacySettings Information
 * 			
 * <p>Java class for PrivacySettings complex type.
 * 
 */

public class PrivacySettings {

    /**
     * Every field is an enum reference that starts as null, so a getter returns null for any level
     * never set.
     */
    protected PrivacyLevelEnum basicData;
    protected PrivacyLevelEnum address;
    protected PrivacyLevelEnum emailAddress;
    protected PrivacyLevelEnum phoneNumber;
    protected PrivacyLevelEnum fitnessProfile;
    protected PrivacyLevelEnum raceProfile;
    protected PrivacyLevelEnum skiCalendar;
    /**
     * The fields are declared with address before emailAddress, while the accessors list
     * emailAddress first; field order is not tied to accessor order.
     */
    protected PrivacyLevelEnum media;

    /**
     * Gets the value of the basicData property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getBasicData() {
        // Returns null when no level has been assigned; callers must treat null as "unset", not as
        // any particular level.
        return basicData;
    }

    /**
     * Sets the value of the basicData property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setBasicData(PrivacyLevelEnum value) {
        // No check is made, so null is accepted and clears a level already set.
        this.basicData = value;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setEmailAddress(PrivacyLevelEnum value) {
        // Stores the reference as given; passing null resets emailAddress to unset.
        this.emailAddress = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setAddress(PrivacyLevelEnum value) {
        this.address = value;
    }

    /**
     * Gets the value of the phoneNumber property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Sets the value of the phoneNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setPhoneNumber(PrivacyLevelEnum value) {
        // Like the other setters, the phone number level is replaced without looking at the other
        // fields. Setting one category never changes another.
        this.phoneNumber = value;
    }

    /**
     * Gets the value of the fitnessProfile property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getFitnessProfile() {
        return fitnessProfile;
    }

    /**
     * Sets the value of the fitnessProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setFitnessProfile(PrivacyLevelEnum value) {
        this.fitnessProfile = value;
    }

    /**
     * Gets the value of the raceProfile property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getRaceProfile() {
        return raceProfile;
    }

    /**
     * Sets the value of the raceProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setRaceProfile(PrivacyLevelEnum value) {
        this.raceProfile = value;
    }

    /**
     * Gets the value of the skiCalendar property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getSkiCalendar() {
        return skiCalendar;
    }

    /**
     * Sets the value of the skiCalendar property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setSkiCalendar(PrivacyLevelEnum value) {
        this.skiCalendar = value;
    }

    /**
     * Gets the value of the media property.
     * 
     * @return
     *     possible object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public PrivacyLevelEnum getMedia() {
        return media;
    }

    /**
     * Sets the value of the media property.
     * 
     * @param value
     *     allowed object is
     *     {@link PrivacyLevelEnum }
     *     
     */
    public void setMedia(PrivacyLevelEnum value) {
        // media is independent of the other seven levels. Each of the eight categories must be set
        // on its own to be anything but null.
        this.media = value;
    }

}
