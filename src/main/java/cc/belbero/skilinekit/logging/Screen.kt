/*
 * Describes the screens whose display is reported; every screen is tracked under the single name
 * app_did_show and told apart by a screen attribute. That attribute is a fixed string for most
 * screens with parameters, the title for StaticContent, or the lowercased simple class name
 * otherwise. The log message reuses it, adding the id for Skiday, SkiingEvent and Skimovie.
 */
package cc.belbero.skilinekit.logging

sealed class Screen : Trackable, Loggable {
    class AddTicket : Screen()
    class Skidays : Screen()
    class Skiday(val id: Long) : Screen()
    class SkiingEvent(val id: String) : Screen()
    class Skimovie(val id: Long) : Screen()
    class Competitions : Screen()
    class Competition(val id: String) : Screen()
    class CompetitionTerms : Screen()
    class Login : Screen()
    class Register : Screen()
    class Permissions : Screen()
    class Settings : Screen()
    class StaticContent(val title: String) : Screen()
    class EditProfile : Screen()
    class ManageSkiPasses : Screen()
    class Onboarding : Screen()
    class WizzardResorts : Screen()
    class WizzardDate : Screen()
    class WizzardTerms : Screen()
    class WizzardTicketType : Screen()
    class Feed : Screen()
    class FeedUserProfile(val id: String) : Screen()
    class Friends(id: String) : Screen()
    class FamilyList : Screen()
    class DataCompletion : Screen()

    override val trackingName: String get() = "app_did_show"
    /**
     * In the else branch AddTicket gives addTicket and WizzardDate gives wizzardDate; the value
     * follows the class name, so renaming a class changes what is reported.
     */
    override val trackingAttributes: Map<String, String>?
        get() = mapOf("screen" to when (this) {
            is Skiday -> "skiday"
            is SkiingEvent -> "event"
            is Skimovie -> "movie"
            is StaticContent -> title
            is FeedUserProfile -> "feedUserProfile"
            is Friends -> "friends"
            else -> this::class.java.simpleName.replaceFirstChar { it.lowercase() }
        })
    /**
     * Screen views are never flagged for the Braze path.
     */
    override val trackViaBraze: Boolean get() = false
    override val logLevel: LogLevel = LogLevel.INFO
    /**
     * Skiday(42) logs as skiday(42) while its screen attribute stays skiday; other screens log
     * their screen attribute.
     */
    override val logMessage: String
        get() = when (this) {
            is Skiday -> "skiday($id)"
            is SkiingEvent -> "skiingEvent($id)"
            is Skimovie -> "skimovie($id)"
            else -> trackingAttributes?.get("screen") ?: this::class.java.simpleName.replaceFirstChar { it.lowercase() }
        }
    override val logTag: String = "Screen"
}
