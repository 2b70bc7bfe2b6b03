package cc.belbero.skilinekit.model

/**
 * Groups a user's Facebook, language and newsfeed notification preferences, each of which may be
 * unset.
 */
class Preferences {
    var facebookPreferences: FacebookPreferences? = null
    var preferredLanguage: Language? = null
    var preferredNewsfeedNotification: NewsfeedNotification? = null
}
