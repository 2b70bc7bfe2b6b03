/*
 * Defines the closed set of user actions the app reports, each subclass holding only the data its
 * report needs. Every instance meets the Trackable contract with a fixed snake_case name, an
 * optional string map of attributes and a flag for the Braze path. It meets Loggable by logging
 * that same name at INFO under the tag Event. EventTracker.track(event) accepts these instances.
 */
package cc.belbero.skilinekit.logging

import cc.belbero.api.resort.Resort

/**
 * Sealed, so the when in trackingName must list every subclass. Adding a subclass without a name
 * there does not compile, while trackingAttributes and trackViaBraze quietly fall back to null and
 * false.
 */
sealed class Event : Trackable, Loggable {
    /**
     * userId and userEmail may be null; their keys are then left out of the attributes rather than
     * mapped to a value, and success is sent as "true" or "false".
     */
    class SignUp(val userId: String?, val userEmail: String?, val method: String, val success: Boolean) : Event()
    class SignIn(val userId: String?, val userEmail: String?, val method: String, val success: Boolean) : Event()
    class Share(val itemType: String, val id: String) : Event()
    /**
     * Even parameterless events are classes rather than objects, so each report is a new instance;
     * the getters below tell them apart only by type.
     */
    class SignInBounce : Event()
    class SignUpBounce : Event()
    class TicketEnterSuccess : Event()
    class TicketBounce : Event()
    class TicketBounceAfterError : Event()
    class AskForRating : Event()
    class PositiveRating : Event()
    class PositiveRatingBounce : Event()
    class PositiveRatingAccept : Event()
    class NegativeRating : Event()
    class NegativeRatingBounce : Event()
    class NegativeRatingNoEmailClientBounce : Event()
    class NegativeRatingAccept : Event()
    /**
     * Reported through the enum's rawValue, for example SwipeContext.MEDIA gives swipe=media.
     */
    class Swipe(val swipe: SwipeContext) : Event()
    /**
     * resort.id is turned into text by string interpolation, so whatever its type is reported as
     * its toString form.
     */
    class DidVoteNonBelberoResort(val resort: Resort): Event()
    class AddFamilyMember : Event()
    class SelectFamilyMember : Event()
    class RemoveFamilyMember : Event()
    class Follow : Event()
    class UnFollow : Event()
    class InspectFriends : Event()
    class BrowseUser : Event()
    class SearchFeedUser : Event()
    class LikeItem(val itemType: String) : Event()
    class UnLikeItem(val itemType: String) : Event()
    class CompetitionRegisterIntended(val id: String, val name: String) : Event()
    class CompetitionRegisterAccept(val id: String, val name: String) : Event()
    class CompetitionUnregister(val id: String, val name: String) : Event()
    /**
     * The ticket number goes only into the tracking attributes; the log message carries just the
     * event name.
     */
    class NfcTicketScanned(val ticketNumber: String) : Event()

    /**
     * Maps each subclass to the event name sent to the tracker; the when has no else branch, so it
     * must stay exhaustive.
     */
    override val trackingName: String
        get() = when (this) {
            is SignUp -> "sign_up"
            is SignIn -> "sign_in"
            is Share -> "user_did_share"
            is TicketEnterSuccess -> "user_ticket_enter_success"
            is SignInBounce -> "user_signin_bounce"
            is SignUpBounce -> "user_signup_bounce"
            is TicketBounce -> "user_ticket_bounce"
            is TicketBounceAfterError -> "user_ticket_bounce_after_error"
            is AskForRating -> "rating_shown"
            is PositiveRating -> "rating_positive"
            is PositiveRatingBounce -> "rating_positive_bounce"
            is PositiveRatingAccept -> "rating_positive_accept"
            is NegativeRating -> "rating_negative"
            is NegativeRatingBounce -> "rating_negative_bounce"
            is NegativeRatingNoEmailClientBounce -> "rating_negative_no_emailclient_bounce"
            is NegativeRatingAccept -> "rating_negative_accept"
            is Swipe -> "ui_swipe_gesture"
            is DidVoteNonBelberoResort -> "vote_non_belbero_resort"
            is AddFamilyMember -> "family_member_add"
            is SelectFamilyMember -> "family_member_select"
            is RemoveFamilyMember -> "family_member_remove"
            is Follow -> "feed_user_follow"
            is UnFollow -> "feed_user_unfollow"
            is InspectFriends -> "feed_user_inspect"
            is BrowseUser -> "feed_user_browse_friends"
            is SearchFeedUser -> "feed_user_search"
            is LikeItem -> "feed_item_like"
            is UnLikeItem -> "feed_item_unlike"
            is CompetitionRegisterIntended -> "competition_register_intended"
            is CompetitionRegisterAccept -> "competition_register_accept"
            is CompetitionUnregister -> "competition_unegister"
            is NfcTicketScanned -> "nfc_ticket_scanned"
        }

    /**
     * Builds a new map on each read; only subclasses that carry data produce one, all others get
     * null rather than an empty map. SignUp and SignIn use a mutable map so missing fields can be
     * skipped: SignUp(null, "a@b", "email", true) yields userEmail, method and success but no
     * userId.
     */
    override val trackingAttributes: Map<String, String>?
        get() = when (this) {
            is SignUp -> mutableMapOf<String, String>().apply {
                userId?.let { put("userId", it) }
                userEmail?.let { put("userEmail", it) }
                put("method", method)
                put("success", success.toString())
            }
            is SignIn -> mutableMapOf<String, String>().apply {
                userId?.let { put("userId", it) }
                userEmail?.let { put("userEmail", it) }
                put("method", method)
                put("success", success.toString())
            }
            is Share -> mapOf("type" to itemType, "id" to id)
            is LikeItem -> mapOf("type" to itemType)
            is UnLikeItem -> mapOf("type" to itemType)
            is Swipe -> mapOf("swipe" to swipe.rawValue)
            is DidVoteNonBelberoResort -> mapOf("id" to "${resort.id}", "name" to resort.name)
            is CompetitionRegisterIntended -> mapOf("id" to id, "name" to name)
            is CompetitionRegisterAccept -> mapOf("id" to id, "name" to name)
            is CompetitionUnregister -> mapOf("id" to id, "name" to name)
            is NfcTicketScanned -> mapOf("ticketNumber" to ticketNumber)
            else -> null
        }

    /**
     * True only for the sixteen types listed; every other event, including SignIn and UnLikeItem,
     * yields false.
     */
    override val trackViaBraze: Boolean
        get() = this is AddFamilyMember
                || this is NegativeRating
                || this is PositiveRating
                || this is NegativeRatingAccept
                || this is PositiveRatingAccept
                || this is NegativeRatingBounce
                || this is PositiveRatingBounce
                || this is Follow
                || this is UnFollow
                || this is InspectFriends
                || this is BrowseUser
                || this is SearchFeedUser
                || this is LikeItem
                || this is TicketBounceAfterError
                || this is TicketEnterSuccess
                || this is SignUp

    override val logLevel: LogLevel get() = LogLevel.INFO
    /**
     * The log line is only the tracking name, so attributes such as userEmail or ticketNumber do
     * not reach the log through this property.
     */
    override val logMessage: String get() = trackingName
    /**
     * Unlike the getters above this is a stored field, set to the same constant on every instance.
     */
    override val logTag: String = "Event"
}
