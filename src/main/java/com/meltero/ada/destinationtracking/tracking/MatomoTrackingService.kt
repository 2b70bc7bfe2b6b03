/*
 * Turns each Trackable into a Matomo SDK call on the injected tracker, unless the service was
 * built disabled. Most events and all listed screens become Matomo events with a fixed category
 * and the trackable's trackingName as action. Event.Page becomes a screen view, and a purchase
 * becomes an ecommerce order. A trackable that matches no branch sends nothing.
 */
package com.meltero.ada.destinationtracking.tracking

import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.Screen
import com.meltero.ada.destinationtracking.logging.Trackable
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.EcommerceItems
import org.matomo.sdk.extra.TrackHelper
import kotlin.math.roundToInt

internal class MatomoTrackingService(
    private val isEnabled: Boolean,
    private val tracker: Tracker
) : TrackingService {

    /**
     * Each string is used as the Matomo event category, while the action in every event branch is
     * the trackable's trackingName.
     */
    companion object {
        private const val CATEGORY_REGULAR = "Regular"
        private const val CATEGORY_ECOMMERCE = "ECommerce"
        private const val CATEGORY_BELBERO = "Belbero"
    }

    /* TrackingService */

    override fun track(trackable: Trackable) {
        // The flag is fixed at construction, so a disabled instance drops every trackable for its
        // whole life.
        if (!isEnabled) {
            return
        }

        when (trackable) {
            is Event.Signup, is Event.Login, is Event.AppErrorEvent, is Event.ConfirmEvent -> {
                // Sign-up, login, error and confirm events all go under the Regular category.
                TrackHelper.track()
                    .event(CATEGORY_REGULAR, trackable.trackingName)
                    .with(tracker)
            }

            is Event.ECommerce.AddPaymentInfo, is Event.ECommerce.AddToCart,
            is Event.ECommerce.BeginCheckout, is Event.ECommerce.RemoveFromCart,
            is Event.ECommerce.SelectItem -> {
                // Ecommerce steps before purchase are sent as plain events, not as ecommerce
                // orders.
                TrackHelper.track()
                    .event(CATEGORY_ECOMMERCE, trackable.trackingName)
                    .with(tracker)
            }

            is Event.ECommerce.Purchase -> {
                // Matomo expects amounts in cents, so every price and total is multiplied by 100
                // and rounded to the nearest cent.
                val items = EcommerceItems()
                // For example, a price of 9.99 becomes 999 cents, and quantity is converted with
                // toInt.
                trackable.items.forEach { item ->
                    val cents = 100
                    items.addItem(
                        EcommerceItems.Item(item.itemId)
                            .name(item.itemName)
                            .category(item.itemCategory)
                            .price((item.price * cents).roundToInt())
                            .quantity(item.quantity.toInt())
                    )
                }

                // The order total is in cents too; for example, value 12.5, tax 2.0 and shipping
                // 1.5 give 1250, 200 and 150.
                val value = (trackable.value * 100).roundToInt()
                // A missing tax or shipping amount counts as zero.
                val tax = ((trackable.tax ?: 0.0) * 100).roundToInt()
                val shipping = ((trackable.shipping ?: 0.0) * 100).roundToInt()
                // The subtotal is derived, not read from the event: with the numbers above it is
                // 1250 - 200 - 150 = 900. It goes negative when tax plus shipping exceed value.
                val subTotal = value - tax - shipping
                // transactionId identifies the order, and the items built above are attached to
                // the same call.
                TrackHelper.track()
                    .order(trackable.transactionId, value)
                    .subTotal(subTotal)
                    .tax(tax)
                    .shipping(shipping)
                    .items(items)
                    .with(tracker)
            }

            is Event.Page -> {
                // screenClass becomes the screen path and screenName the title.
                // ScreenAnalyticsTracker may overwrite that title before each send.
                TrackHelper.track()
                    .screen(trackable.screenClass)
                    .title(trackable.screenName)
                    .with(tracker)
            }

            // Objects are matched by equality and classes with is, but both kinds end up as the
            // same Belbero event.
            Event.AddFamilyMember,
            Event.AskForRating,
            Event.BrowseUser,
            is Event.CompetitionRegisterAccept,
            is Event.CompetitionRegisterIntended,
            is Event.CompetitionUnregister,
            is Event.DidVoteNonBelberoResort,
            Event.Follow,
            Event.InspectFriends,
            is Event.LikeItem,
            Event.NegativeRating,
            Event.NegativeRatingAccept,
            Event.NegativeRatingBounce,
            Event.NegativeRatingNoEmailClientBounce,
            is Event.NfcTicketScanned,
            Event.PositiveRating,
            Event.PositiveRatingAccept,
            Event.PositiveRatingBounce,
            Event.RemoveFamilyMember,
            Event.SearchFeedUser,
            Event.SelectFamilyMember,
            is Event.Share,
            Event.SignInBounce,
            Event.SignUpBounce,
            is Event.Swipe, Event.TicketBounce,
            Event.TicketBounceAfterError,
            Event.TicketEnterSuccess,
            Event.UnFollow,
            is Event.UnLikeItem -> {
                // All Belbero events share one category and are told apart only by trackingName.
                TrackHelper.track()
                    .event(CATEGORY_BELBERO, trackable.trackingName)
                    .with(tracker)
            }

            is Screen.AddTicket,
            is Screen.Competition,
            is Screen.CompetitionTerms,
            is Screen.Competitions,
            is Screen.DataCompletion,
            is Screen.EditProfile,
            is Screen.FamilyList,
            is Screen.Feed,
            is Screen.FeedUserProfile,
            is Screen.Friends,
            is Screen.Login,
            is Screen.ManageSkiPasses,
            is Screen.Onboarding,
            is Screen.Permissions,
            is Screen.Register,
            is Screen.Settings,
            is Screen.Skiday,
            is Screen.Skidays,
            is Screen.SkiingEvent,
            is Screen.Skimovie,
            is Screen.StaticContent,
            is Screen.WizzardDate,
            is Screen.WizzardResorts,
            is Screen.WizzardTerms,
            is Screen.WizzardTicketType -> {
                // These screens are sent as events in the Belbero category, not as screen views.
                TrackHelper.track()
                    .event(CATEGORY_BELBERO, trackable.trackingName)
                    .with(tracker)
            }
        }
    }
}
