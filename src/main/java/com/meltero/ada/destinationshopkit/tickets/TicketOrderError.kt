/*
 * Models every way a ticket order can fail as one closed set of cases, and turns each case into a
 * severity and a message for the user. Exceptions come in through the companion `from`, which maps
 * known shop API error codes to cases and wraps anything else in Undefined. The computed
 * properties then switch on the concrete case: isWarning drives isDanger, isTicketAddingBlockError
 * marks cases that stop adding a ticket, and userMessage picks a string resource, the case's own
 * text, or text pulled from a wrapped exception.
 */
package com.meltero.ada.destinationshopkit.tickets

import android.util.Range
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.errors.UserRelevantError
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.ApiErrorCode
import com.meltero.ada.destinationshopkit.common.ShopApiError
import java.util.Date
import timber.log.Timber

/**
 * Because the class is sealed, the `when` in userMessage must cover every case, so adding a
 * subclass fails to compile until it gets a message branch.
 */
sealed class TicketOrderError(): Exception(), UserRelevantError {
    /**
     * The overridden message replaces Exception's message, and userMessage searches it for
     * "reduction".
     */
    data class OfferHasIncorrectParameters(override val message: String?): TicketOrderError()

    object OfferHasMissingParameters : TicketOrderError()

    /**
     * Keeps the original exception so userMessage can later read its API body or message.
     */
    data class Undefined(val exception: Exception): TicketOrderError()

    data class TicketNotAvailable(override val message: String): TicketOrderError()

    object TicketNotFound: TicketOrderError()

    data class InvalidPhoneNumber(val phone: String) : TicketOrderError()

    object MissingPhoneNumber : TicketOrderError()

    data class TicketCountRestriction(override val message: String?): TicketOrderError()

    /**
     * A null range, or one whose bounds are equal, produces the generic "not available at this
     * moment" text instead of a from/to range.
     */
    data class NotAvailable(val availabilityRange: Range<Date>?): TicketOrderError()

    data class ContingentExhausted(override val message: String): TicketOrderError()

    data class CouldNotAddToCart(val exception: Exception): TicketOrderError()

    object AuthenticationRequired: TicketOrderError()

    object TicketConfigurationError: TicketOrderError()

    object Epr3RoutePreselectionFailed: TicketOrderError()

    object TicketCategoryIsNotAvailableForHolder: TicketOrderError()

    object PriorityPriceHackFailed: TicketOrderError()

    object SwissPassValidationFailed: TicketOrderError()

    object OfferNotFound: TicketOrderError()

    object NoOfferAvailable: TicketOrderError()

    object EmptyOrder: TicketOrderError()

    object ParkingNotAvailable: TicketOrderError()

    companion object {
        /**
         * The schema name check is case-insensitive, so a ShopApiError with code
         * malformedParameter and schemaName "OfferRequestV2" becomes OfferHasIncorrectParameters
         * carrying the API message. Any other schema name, or null details or schemaName, gives
         * OfferHasMissingParameters.
         */
        fun from(exception: Exception): TicketOrderError {
            if (exception is com.meltero.ada.destinationfoundationkit.errors.ApiException) {
                val responseBody = exception.body
                if (responseBody is ShopApiError) {
                    return when(responseBody.code) {
                        ApiErrorCode.malformedParameter -> {
                            responseBody.details?.schemaName?.let {
                                if (it.contains("offerrequest", ignoreCase = true)) {
                                    OfferHasIncorrectParameters(responseBody.message)
                                } else {
                                    OfferHasMissingParameters
                                }
                            } ?: OfferHasMissingParameters
                        }
                        ApiErrorCode.notFound -> TicketNotFound
                        ApiErrorCode.sessionError -> AuthenticationRequired
                        ApiErrorCode.empty -> EmptyOrder
                        else -> {
                            // API codes with no matching case are logged and wrapped, so the
                            // caller still gets an error to show.
                            Timber.w(exception, "Undefined ShopApiError")
                            Undefined(exception)
                        }
                    }
                }

            }

            // Reached when the exception is not an ApiException, or when its body is not a
            // ShopApiError, because the inner `if` only returns in the ShopApiError branch.
            Timber.w(exception, "Undefined Error")
            return Undefined(exception)
        }
    }

    /**
     * Objects are matched by equality and data classes by type; any case not listed here counts as
     * a danger.
     */
    private val isWarning: Boolean
        get() {
            return when (this) {
                is ContingentExhausted -> true
                is TicketCountRestriction -> true
                is TicketNotAvailable -> true
                PriorityPriceHackFailed -> true
                is NotAvailable -> true
                else -> false
            }
        }

    /**
     * These are the cases that stop adding a ticket. TicketNotFound is an object, so `is` matches
     * only that single instance.
     */
    val isTicketAddingBlockError: Boolean
        get() {
            return when (this) {
                is TicketNotFound -> true
                is ContingentExhausted -> true
                is TicketCountRestriction -> true
                else -> false
            }
        }

    /**
     * Undefined and every case not listed in isWarning end up here as dangers.
     */
    override val isDanger: Boolean
        get() = !isWarning

    override val userMessage: XMLText?
        get() = when (this) {
            Epr3RoutePreselectionFailed -> XMLText.Resource(R.string.Epr3RoutePreselectionFailed)

            TicketCategoryIsNotAvailableForHolder -> XMLText.Resource(R.string.ticketCategoryIsNotAvailableForHolder)

            OfferNotFound -> XMLText.Resource(R.string.There_was_a_problem_proceeding_your_ticket_)

            NoOfferAvailable -> XMLText.Resource(R.string.There_were_no_offers_for_the_given_search_parameters)

            is OfferHasIncorrectParameters -> {
                // The substring check is case-sensitive, and a null message counts as empty. If
                // the message has no "reduction", the message itself is shown, and userMessage is
                // null if there is no message.
                if (message.orEmpty().contains("reduction")) {
                    XMLText.Resource(R.string.The_chosen_reduction_is_not_valid_for_this_traveler)
                } else {
                    (localizedMessage ?: message)?.let { XMLText.Text(it) }
                }
            }

            is Undefined -> {
                // An ApiException whose body is a ShopApiError shows that error's localized
                // message, or the support text when it has none. Other API bodies always get the
                // support text. Non-API exceptions show their own message, or null.
                when (val ex = exception) {
                    is ApiException -> {
                        ex.body.let {
                            when (it) {
                                is ShopApiError -> {
                                    it.localizedMessage?.let { localizedMessage ->
                                        XMLText.Text(localizedMessage)
                                    } ?: XMLText.Resource(R.string.An_unknown_error_occurred__please_Contact_the_support)
                                }

                                else -> XMLText.Resource(R.string.An_unknown_error_occurred__please_Contact_the_support)
                            }
                        }
                    }

                    else -> ex.message?.let { XMLText.Text(it) }
                }
            }

            is NotAvailable -> {
                availabilityRange?.let {
                    // Equal bounds mean a zero-length window, so the error is shown as "not
                    // available now" rather than as a range such as day X to day X.
                    if (it.lower == it.upper) XMLText.Resource(R.string.Ticket_is_not_available_at_this_moment)
                    else XMLText.ResourceWithTwoStringArg(
                        R.string.Ticket_is_only_available_from____to___,
                        DateFormatter.localeDay(it.lower),
                        DateFormatter.localeDay(it.upper)
                    )
                } ?: XMLText.Resource(R.string.Ticket_is_not_available_at_this_moment)
            }

            is InvalidPhoneNumber -> XMLText.ResourceWithStringArg(R.string.invalidPhoneNumber, phone)

            MissingPhoneNumber -> XMLText.Resource(R.string.missingPhoneNumber)

            TicketNotFound -> XMLText.Resource(R.string.Ticket_not_found)

            // Throwable's toString gives the class name plus any message. This object passes no
            // message, so the user sees only the class name.
            EmptyOrder -> XMLText.Text(toString())

            is CouldNotAddToCart -> (exception.localizedMessage ?: (exception as? ApiException)?.body?.let {
                ((it as? ShopApiError)?.message)
            })?.let { XMLText.Text(it) }

            is TicketCountRestriction -> message?.let { XMLText.Text(it) }

            is ContingentExhausted -> XMLText.Text(message)

            is TicketNotAvailable -> XMLText.Text(message)

            PriorityPriceHackFailed -> XMLText.Resource(R.string.Reservation_Price_is_not_available_Please_refer_to_prices_shown_in_checkout)

            TicketConfigurationError -> XMLText.Text(toString())

            AuthenticationRequired -> XMLText.Text(toString())

            SwissPassValidationFailed -> XMLText.Resource(R.string.Swisspass_Validation_failed)

            ParkingNotAvailable -> XMLText.Resource(R.string.There_are_no_parking_spots_available_for_the_selected_date)

            // Like EmptyOrder, TicketConfigurationError and AuthenticationRequired, this case
            // shows the class name from toString rather than a translated resource.
            OfferHasMissingParameters -> XMLText.Text(toString())
        }
}
