/*
 * Defines the app's analytics events as a sealed hierarchy. Each case supplies a tracking name and
 * a Bundle of parameters for the Trackable contract, and reuses that name as an INFO-level log
 * message under the tag "event" through Loggable. Singleton objects cover events with no
 * parameters. Data classes carry the values that are copied into their Bundle, and the nested
 * ECommerce branch shares one helper that appends its item list. One property on the base class
 * flags which cases should also be tracked via Braze; every case not listed there is not.
 */
package com.meltero.ada.destinationtracking.logging

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.meltero.ada.destinationtracking.logging.ECommerceItem.ECommerceItems

/**
 * trackingName and data are not defined here, so every subclass must supply both; this class only
 * fixes the logging and Braze behaviour shared by all cases.
 */
sealed class Event : Trackable, Loggable {

    companion object {

        /**
         * Parameter keys shared by the ECommerce, Login and Signup cases. DATA_VALUE_APP is a
         * value, not a key, and is written under DATA_KEY_METHOD.
         */
        const val DATA_KEY_CURRENCY = "currency"
        const val DATA_KEY_VALUE = "value"
        const val DATA_KEY_PAYMENT_TYPE = "payment_type"
        const val DATA_KEY_TRANSACTION_ID = "transaction_id"
        const val DATA_KEY_SHIPPING = "shipping"
        const val DATA_KEY_TAX = "tax"
        const val DATA_KEY_ITEMS = "items"
        const val DATA_VALUE_APP = "app"
        const val DATA_KEY_METHOD = "method"

        const val LOG_TAG = "event"

        /**
         * Private names for the standard commerce, auth, permission and error cases; the remaining
         * cases write their name string inline.
         */
        private const val TRACKING_NAME_LOGIN = "login"
        private const val TRACKING_NAME_SIGN_UP = "sign_up"
        private const val TRACKING_NAME_PURCHASE = "purchase"
        private const val TRACKING_NAME_ADD_PAYMENT_INFO = "add_payment_info"
        private const val TRACKING_NAME_ADD_TO_CART = "add_to_cart"
        private const val TRACKING_NAME_REMOVE_FROM_CART = "remove_from_cart"
        private const val TRACKING_NAME_BEGIN_CHECKOUT = "begin_checkout"
        private const val TRACKING_NAME_SELECT_ITEM = "select_item"
        private const val TRACKING_NAME_APP_PERMISSION = "app_permission_request"
        private const val TRACKING_NAME_ERROR = "error_app"
    }

    /**
     * Resolved by a type check on the concrete case on each read. Exactly the sixteen cases listed
     * return true. Every other case falls into else and returns false, including any subtype added
     * later unless it is added to this list. Login is excluded while Signup is included, and
     * LikeItem is included while UnLikeItem is not.
     */
    override val trackViaBraze: Boolean
        get() {
            return when (this) {
                is Event.AddFamilyMember,
                is Event.NegativeRating,
                is Event.PositiveRating,
                is Event.NegativeRatingAccept,
                is Event.PositiveRatingAccept,
                is Event.NegativeRatingBounce,
                is Event.PositiveRatingBounce,
                is Event.Follow,
                is Event.UnFollow,
                is Event.InspectFriends,
                is Event.BrowseUser,
                is Event.SearchFeedUser,
                is Event.LikeItem,
                is Event.TicketBounceAfterError,
                is Event.TicketEnterSuccess,
                is Event.Signup -> true
                else -> false
            }
        }
    /**
     * Every case logs under the same tag, so filtering on it shows all events together.
     */
    override val logTag: String
        get() = LOG_TAG
    /**
     * The log line is only the tracking name, so the parameters in data never reach the log
     * through this property.
     */
    override val logMessage: String
        get() = trackingName
    override val logLevel: Int
        get() = Log.INFO

    data class Page(
        val screenClass: String
    ) : Event() {

        /**
         * Declared in the body rather than the constructor, so it is set after construction and is
         * left out of the data class equals, hashCode, copy and toString.
         */
        var screenName: String? = null

        override val trackingName: String = "screen_view"
        /**
         * Rebuilt on every read, so a screenName assigned after construction still shows up. With
         * screenClass "Map" and no name set, both screen_name and screen_class are "Map".
         */
        override val data: Bundle
            get() = Bundle().apply {
                putString("screen_name", screenName ?: screenClass)
                putString("screen_class", screenClass)
            }

    }

    /**
     * Commerce events whose Bundle always ends with the items list; each subclass decides which of
     * currency, value and the other keys to write first.
     */
    sealed class ECommerce : Event() {

        abstract val items: ECommerceItems

        data class Purchase(
            private val currency: String,
            val transactionId: String,
            val value: Double,
            val shipping: Double?,
            val tax: Double?,
            override val items: ECommerceItems
        ) : ECommerce() {

            override val trackingName: String = TRACKING_NAME_PURCHASE
            /**
             * Built once during construction, and the same Bundle instance is returned on every
             * read, unlike Page, which builds a fresh one. addItems can read items here because
             * constructor properties are assigned before this initializer runs. A null shipping or
             * tax is sent as 0.0, so shipping = null with tax = 1.5 gives shipping 0.0 and tax
             * 1.5.
             */
            override val data: Bundle = Bundle().apply {
                putString(DATA_KEY_CURRENCY, currency)
                putString(DATA_KEY_TRANSACTION_ID, transactionId)
                putDouble(DATA_KEY_VALUE, value)
                putDouble(DATA_KEY_SHIPPING, shipping ?: 0.0)
                putDouble(DATA_KEY_TAX, tax ?: 0.0)
                addItems(this)
            }
        }

        data class AddPaymentInfo(
            private val currency: String,
            private val value: Double,
            private val paymentType: String,
            override val items: ECommerceItems,
        ) : ECommerce() {

            override val trackingName: String = TRACKING_NAME_ADD_PAYMENT_INFO
            /**
             * Same shape as Purchase without transaction id, shipping or tax, plus the payment
             * type string.
             */
            override val data: Bundle = Bundle().apply {
                putString(DATA_KEY_CURRENCY, currency)
                putDouble(DATA_KEY_VALUE, value)
                putString(DATA_KEY_PAYMENT_TYPE, paymentType)
                addItems(this)
            }
        }

        data class AddToCart(
            private val currency: String,
            private val value: Double,
            override val items: ECommerceItems
        ) : ECommerce() {

            override val trackingName: String = TRACKING_NAME_ADD_TO_CART
            /**
             * Cart and checkout events below write only currency, value and items, each built once
             * at construction like Purchase.
             */
            override val data: Bundle = Bundle().apply {
                putString(DATA_KEY_CURRENCY, currency)
                putDouble(DATA_KEY_VALUE, value)
                addItems(this)
            }
        }

        data class RemoveFromCart(
            private val currency: String,
            private val value: Double,
            override val items: ECommerceItems
        ) : ECommerce() {

            override val trackingName: String = TRACKING_NAME_REMOVE_FROM_CART
            override val data: Bundle = Bundle().apply {
                putString(DATA_KEY_CURRENCY, currency)
                putDouble(DATA_KEY_VALUE, value)
                addItems(this)
            }
        }

        data class BeginCheckout(
            private val currency: String,
            private val value: Double,
            override val items: ECommerceItems
        ) : ECommerce() {

            override val trackingName: String = TRACKING_NAME_BEGIN_CHECKOUT
            override val data: Bundle = Bundle().apply {
                putString(DATA_KEY_CURRENCY, currency)
                putDouble(DATA_KEY_VALUE, value)
                addItems(this)
            }
        }

        data class SelectItem(
            override val items: ECommerceItems
        ) : ECommerce() {

            override val trackingName: String = TRACKING_NAME_SELECT_ITEM
            /**
             * Only the items list is sent; no currency or value key is written.
             */
            override val data: Bundle = Bundle().apply {
                addItems(this)
            }
        }

        /**
         * Turns each item into its own Bundle and stores the list under "items", changing and
         * returning the bundle passed in. An empty items collection still writes the key, with an
         * empty list. The ArrayList copy is required because putParcelableArrayList accepts an
         * ArrayList, not any List.
         */
        protected fun addItems(bundle: Bundle): Bundle {
            bundle.putParcelableArrayList(
                DATA_KEY_ITEMS,
                ArrayList(items.map { it.bundle }),
            )
            return bundle
        }
    }

    /**
     * Parameterless events are singletons that return a new empty Bundle on each read.
     */
    object SelectFamilyMember: Event() {

        override val trackingName: String = "family_member_select"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object RemoveFamilyMember: Event() {

        override val trackingName: String = "family_member_remove"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    data class Login(
        val userId: String?,
        val userEmail: String?,
        val method: String,
        val success: Boolean
    ) : Event() {
        override val trackingName: String = TRACKING_NAME_LOGIN
        /**
         * A Bundle keeps one value per key, so the second put under "method" replaces "app", and
         * the event carries the method argument. A null userId or userEmail is sent as an empty
         * string rather than left out. success is stored as a Boolean.
         */
        override val data: Bundle = Bundle().apply {
            putString(DATA_KEY_METHOD, DATA_VALUE_APP)
            putString(USER_ID, userId?: "")
            putString(USER_EMAIL, userEmail ?: "")
            putString(DATA_KEY_METHOD, method)
            putBoolean(SUCCESS, success)
        }

        private companion object {
            const val USER_ID = "user_id"
            const val USER_EMAIL = "user_email"
            const val SUCCESS = "success"
            const val METHOD = "method"
        }
    }

    /**
     * Same parameters and key handling as Login, but this case is flagged for Braze and Login is
     * not.
     */
    data class Signup(
        val userId: String?,
        val userEmail: String?,
        val method: String,
        val success: Boolean,
    ) : Event() {
        override val trackingName: String = TRACKING_NAME_SIGN_UP
        override val data: Bundle = Bundle().apply {
            putString(DATA_KEY_METHOD, DATA_VALUE_APP)
            putString(USER_ID, userId?: "")
            putString(USER_EMAIL, userEmail ?: "")
            putString(DATA_KEY_METHOD, method)
            putBoolean(SUCCESS, success)
        }

        private companion object {
            const val USER_ID = "user_id"
            const val USER_EMAIL = "user_email"
            const val SUCCESS = "success"
            const val METHOD = "method"
        }
    }

    /**
     * Both fields are private, so outside code sees them only through data and the data class
     * toString.
     */
    data class ConfirmEvent(
        private val userAgreement: Boolean,
        private val popupMessage: String
    ) : Event() {

        override val trackingName: String = TRACKING_NAME_APP_PERMISSION
        /**
         * bundleOf picks putBoolean or putString from the runtime type of each value.
         */
        override val data: Bundle
            get() = bundleOf(
                USER_AGREEMENT to userAgreement,
                POPUP_MESSAGE to popupMessage,
            )

        private companion object {
            const val USER_AGREEMENT = "user_agreement"
            const val POPUP_MESSAGE = "popup_message"
        }
    }

    data class AppErrorEvent(
        private val errorType: String,
        private val errorLine: Int,
        private val errorMessage: String,
        private val contentId: String? = null,
        private val contentName: String? = null,
    ) : Event() {

        override val trackingName: String = TRACKING_NAME_ERROR
        /**
         * errorLine is stored as an Int. A null contentId or contentName still adds its key,
         * because bundleOf stores a null value as a null entry rather than skipping it.
         */
        override val data: Bundle
            get() = bundleOf(
                ERROR_TYPE_VALUE to errorType,
                ERROR_LINE_VALUE to errorLine,
                ERROR_MESSAGE_VALUE to errorMessage,
                ERROR_CONTENT_ID to contentId,
                ERROR_CONTENT_NAME to contentName,
            )

        private companion object {
            const val ERROR_TYPE_VALUE = "error_type"
            const val ERROR_LINE_VALUE = "error_line"
            const val ERROR_MESSAGE_VALUE = "error_message"
            const val ERROR_CONTENT_ID = "content_id"
            const val ERROR_CONTENT_NAME = "content_name"
        }
    }

    /**
     * The id is stored as an Int, unlike the String ids of the competition events.
     */
    data class DidVoteNonBelberoResort(val resortId: Int, val resortName: String): Event() {

        override val trackingName: String = "vote_non_belbero_resort"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("id", resortId)
                bundle.putString("name", resortName)
                return bundle
            }
    }

    /**
     * The key is the camel-case "ticketNumber", unlike the snake_case keys used elsewhere in this
     * hierarchy.
     */
    data class NfcTicketScanned(val ticketNumber: String): Event() {

        override val trackingName: String = "nfc_ticket_scanned"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("ticketNumber", ticketNumber)
                return bundle
            }
    }

    /**
     * The three competition events share one id and name layout and differ only in tracking name.
     */
    data class CompetitionRegisterIntended(val id: String, val name: String): Event() {

        override val trackingName: String = "competition_register_intended"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("name", name)
                return bundle
            }
    }

    data class CompetitionRegisterAccept(val id: String, val name: String): Event() {

        override val trackingName: String = "competition_register_accept"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("name", name)
                return bundle
            }
    }

    data class CompetitionUnregister(val id: String, val name: String): Event() {

        override val trackingName: String = "competition_unegister"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("name", name)
                return bundle
            }
    }

    /**
     * Of the bounce and ticket objects, only TicketBounceAfterError and TicketEnterSuccess are
     * flagged for Braze.
     */
    object SignInBounce: Event() {

        override val trackingName: String = "user_signin_bounce"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object SignUpBounce: Event() {

        override val trackingName: String = "user_signup_bounce"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object TicketBounce: Event() {

        override val trackingName: String = "user_ticket_bounce"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object TicketBounceAfterError: Event() {

        override val trackingName: String = "user_ticket_bounce_after_error"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object TicketEnterSuccess: Event() {

        override val trackingName: String = "user_ticket_enter_success"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    /**
     * Sends only the rawValue string of the given SwipeContext, under "swipe".
     */
    data class Swipe(val swipe: SwipeContext): Event() {

        override val trackingName: String = "ui_swipe_gesturec"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("swipe", swipe.rawValue)
                return bundle
            }
    }

    /**
     * Rating events carry no parameters. AskForRating and NegativeRatingNoEmailClientBounce are
     * the only rating cases left out of the Braze set.
     */
    object AskForRating: Event() {

        override val trackingName: String = "rating_shown"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object PositiveRating: Event() {

        override val trackingName: String = "rating_positive"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object PositiveRatingAccept: Event() {

        override val trackingName: String = "rating_positive_accept"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object PositiveRatingBounce: Event() {

        override val trackingName: String = "rating_positive_bounce"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object NegativeRating: Event() {

        override val trackingName: String = "rating_negative"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object NegativeRatingAccept: Event() {

        override val trackingName: String = "rating_negative_accept"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object NegativeRatingBounce: Event() {

        override val trackingName: String = "rating_negative_bounce"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object NegativeRatingNoEmailClientBounce: Event() {

        override val trackingName: String = "rating_negative_no_emailclient_bounce"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    /**
     * AddFamilyMember is flagged for Braze, while SelectFamilyMember and RemoveFamilyMember are
     * not.
     */
    object AddFamilyMember: Event() {

        override val trackingName: String = "family_member_add"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    /**
     * The five feed user events carry no parameters, and all of them are flagged for Braze.
     */
    object Follow: Event() {

        override val trackingName: String = "feed_user_follow"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object UnFollow: Event() {

        override val trackingName: String = "feed_user_unfollow"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object InspectFriends: Event() {

        override val trackingName: String = "feed_user_inspect"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object BrowseUser: Event() {

        override val trackingName: String = "feed_user_browse_friends"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    object SearchFeedUser: Event() {

        override val trackingName: String = "feed_user_search"
        override val data: Bundle
            get() {
                return Bundle()
            }
    }

    /**
     * itemType is stored under "type". LikeItem is in the Braze set, but UnLikeItem is not.
     */
    data class LikeItem(val itemType: String): Event() {

        override val trackingName: String = "feed_item_like"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("type", itemType)
                return bundle
            }
    }

    data class UnLikeItem(val itemType: String): Event() {

        override val trackingName: String = "feed_item_unlike"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("type", itemType)
                return bundle
            }
    }

    /**
     * Uses the same "type" key as the like events and adds the item id.
     */
    data class Share(val itemType: String, val id: String): Event() {

        override val trackingName: String = "user_did_share"
        override val data: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("type", itemType)
                bundle.putString("id", id)
                return bundle
            }
    }
}
