/*
 * Sets the visibility of each category of profile data, from basic data to media.
 */
package cc.belbero.skilinekit.model

class PrivacySettings {
    /**
     * Every category defaults to Nobody, so nothing is shared until a level is set.
     */
    var basicData: PrivacyLevel = PrivacyLevel.Nobody
    var emailAdress: PrivacyLevel = PrivacyLevel.Nobody
    var address: PrivacyLevel = PrivacyLevel.Nobody
    var phoneNumber: PrivacyLevel = PrivacyLevel.Nobody
    var fitnessProfile: PrivacyLevel = PrivacyLevel.Nobody
    var raceProfile: PrivacyLevel = PrivacyLevel.Nobody
    var skiCalendar: PrivacyLevel = PrivacyLevel.Nobody
    var media: PrivacyLevel = PrivacyLevel.Nobody
}
