/*
 * Models the app's screens as a sealed hierarchy, each of which can be both tracked and logged.
 * Every screen reports the same tracking event name and is told apart only by a "screen" entry in
 * a Bundle that is built fresh on each read. The log message reuses that name and adds the id for
 * three of the screens that carry one.
 */
package com.meltero.ada.destinationtracking.logging

import android.os.Bundle
import android.util.Log

sealed class Screen : Trackable, Loggable {
    data object AddTicket : Screen()
 
    data class Competition(val id: String) : Screen()
 
    data object CompetitionTerms : Screen()
 
    data object Competitions : Screen()
 
    data object DataCompletion : Screen()
 
    data object EditProfile : Screen()
 
    data object FamilyList : Screen()
 
    data object Feed : Screen()
 
    data class FeedUserProfile(val id: String) : Screen()
 
    data class Friends(val id: String) : Screen()
 
    data object Login : Screen()
 
    data object ManageSkiPasses : Screen()
 
    data object Onboarding : Screen()
 
    data object Permissions : Screen()
 
    data object Register : Screen()
 
    data object Settings : Screen()
 
    data class Skiday(val id: Long) : Screen()
 
    data object Skidays : Screen()
 
    data class SkiingEvent(val id: String) : Screen()
 
    data class Skimovie(val id: Long) : Screen()
    
    data class StaticContent(val title: String) : Screen()

    data object WizzardDate : Screen()

    data object WizzardResorts : Screen()

    data object WizzardTerms : Screen()

    data object WizzardTicketType : Screen()

    override val trackingName: String = "app_did_show"

    override val data: Bundle
        get() {
            // Five screens with ids map to fixed names, so their ids never reach the bundle.
            // StaticContent uses its title. Every other screen lowercases the first letter of its
            // class name: Feed gives "feed" and Competition("7") gives "competition".
            val screenName = when (this) {
                is Skiday -> "skiday"
                is SkiingEvent -> "event"
                is Skimovie -> "movie"
                is StaticContent -> title
                is FeedUserProfile -> "feedUserProfile"
                is Friends -> "friends"
                else -> javaClass.simpleName.replaceFirstChar { it.lowercase() }
            }
            val bundle = Bundle()
            bundle.putString("screen", screenName)
            return bundle
        }

    override val logTag: String = "Screen"

    /**
     * Skiday, SkiingEvent and Skimovie append their id, so Skiday(42) logs "skiday(42)". All other
     * screens log the name that data stores under "screen", including StaticContent's title.
     */
    override val logMessage: String
        get() = when (this) {
            is Skiday -> "skiday($id)"
            is SkiingEvent -> "skiingEvent($id)"
            is Skimovie -> "skimovie($id)"
            else -> data.getString("screen") ?: javaClass.simpleName.replaceFirstChar { it.lowercase() }
        }

    override val logLevel: Int = Log.INFO

    override val trackViaBraze: Boolean = false
}
