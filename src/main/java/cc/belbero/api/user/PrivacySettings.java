/*
 * Mutable holder of one privacy level for each profile area: address, basic data, email address,
 * fitness profile, media, phone number, race profile and ski calendar. Each area has its own
 * getter and setter pair with no validation and no links between fields, so callers read and write
 * each level on its own.
 */
package cc.belbero.api.user;

import cc.belbero.api.common.PrivacyLevelEnum;

public class PrivacySettings {

    /**
     * Every field starts as null until its setter runs, so a getter returns null for an area never
     * set; being protected, the fields can also be reached directly by subclasses and by classes
     * in the same package.
     */
    protected PrivacyLevelEnum address;
    protected PrivacyLevelEnum basicData;
    protected PrivacyLevelEnum emailAddress;
    protected PrivacyLevelEnum fitnessProfile;
    protected PrivacyLevelEnum media;
    protected PrivacyLevelEnum phoneNumber;
    protected PrivacyLevelEnum raceProfile;
    protected PrivacyLevelEnum skiCalendar;

    /**
     * Standarddaten
     *
     */
    public PrivacyLevelEnum getBasicData() {
        return basicData;
    }

    /**
     * Stores the reference as given, null included, which puts the area back in its unset state;
     * every setter below behaves the same way.
     */
    public void setBasicData(PrivacyLevelEnum value) {
        this.basicData = value;
    }

    /**
     * E-Mail
     *
     */
    public PrivacyLevelEnum getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(PrivacyLevelEnum value) {
        this.emailAddress = value;
    }

    /**
     * Adresse
     *
     */
    public PrivacyLevelEnum getAddress() {
        return address;
    }

    public void setAddress(PrivacyLevelEnum value) {
        this.address = value;
    }

    /**
     * Telefonnummer
     *
     */
    public PrivacyLevelEnum getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PrivacyLevelEnum value) {
        this.phoneNumber = value;
    }

    /**
     * Fitnessprofil
     *
     */
    public PrivacyLevelEnum getFitnessProfile() {
        return fitnessProfile;
    }

    public void setFitnessProfile(PrivacyLevelEnum value) {
        this.fitnessProfile = value;
    }

    /**
     * Rennprofil
     *
     */
    public PrivacyLevelEnum getRaceProfile() {
        return raceProfile;
    }

    public void setRaceProfile(PrivacyLevelEnum value) {
        this.raceProfile = value;
    }

    /**
     * Skikalender
     *
     */
    public PrivacyLevelEnum getSkiCalendar() {
        return skiCalendar;
    }

    public void setSkiCalendar(PrivacyLevelEnum value) {
        this.skiCalendar = value;
    }

    /**
     * Medien
     *
     */
    public PrivacyLevelEnum getMedia() {
        return media;
    }

    public void setMedia(PrivacyLevelEnum value) {
        this.media = value;
    }

}
