/*
 * Overwrites Preferences in place from the external user preferences, converting each enum through
 * its value.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.skilinekit.model.FacebookPreferences
import cc.belbero.skilinekit.model.Language
import cc.belbero.skilinekit.model.NewsfeedNotification
import cc.belbero.skilinekit.model.Preferences

internal fun Preferences.mapFrom(preferences: cc.belbero.models.user.Preferences) {
    preferredLanguage = Language.fromValue(preferences.preferredLanguage?.value())
    preferredNewsfeedNotification = NewsfeedNotification.fromValue(preferences.preferredNewsfeedNotification?.value())
    // Always replaces facebookPreferences with a fresh object; each flag is true only when the
    // source flag is true, so a missing source leaves all three false.
    facebookPreferences = FacebookPreferences().apply {
        postOnNewSkimovies = preferences.facebookPreferences?.isPostOnNewSkimovies == true
        postOnNewSkiingDays = preferences.facebookPreferences?.isPostOnNewSkiingDays == true
        postOnCompetitionParticipation = preferences.facebookPreferences?.isPostOnCompetitionParticipation == true
    }
}
