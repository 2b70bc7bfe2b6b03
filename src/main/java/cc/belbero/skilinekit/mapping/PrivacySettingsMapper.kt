/*
 * Copies the eight per-category privacy levels of an external PrivacySettings into the local one
 * in place.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.skilinekit.model.PrivacyLevel
import cc.belbero.skilinekit.model.PrivacySettings

internal fun PrivacySettings.mapFrom(privacySettings: cc.belbero.models.user.PrivacySettings) {
    // Each category falls back to Nobody when the source field is null or fromValue yields null,
    // so this mapping leaves no local field null.
    basicData = PrivacyLevel.fromValue(privacySettings.basicData?.value()) ?: PrivacyLevel.Nobody
    emailAdress = PrivacyLevel.fromValue(privacySettings.emailAddress?.value()) ?: PrivacyLevel.Nobody
    address = PrivacyLevel.fromValue(privacySettings.address?.value()) ?: PrivacyLevel.Nobody
    phoneNumber = PrivacyLevel.fromValue(privacySettings.phoneNumber?.value()) ?: PrivacyLevel.Nobody
    fitnessProfile = PrivacyLevel.fromValue(privacySettings.fitnessProfile?.value()) ?: PrivacyLevel.Nobody
    raceProfile = PrivacyLevel.fromValue(privacySettings.raceProfile?.value()) ?: PrivacyLevel.Nobody
    skiCalendar = PrivacyLevel.fromValue(privacySettings.skiCalendar?.value()) ?: PrivacyLevel.Nobody
    media = PrivacyLevel.fromValue(privacySettings.media?.value()) ?: PrivacyLevel.Nobody
}
