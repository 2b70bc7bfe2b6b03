package cc.belbero.skilinekit.model

/**
 * Stored as one bitmask column, see FacebookPrefencesConverter.
 */
class FacebookPreferences {
    var postOnNewSkiingDays: Boolean = false
    var postOnNewSkimovies: Boolean = false
    var postOnCompetitionParticipation: Boolean = false
}
