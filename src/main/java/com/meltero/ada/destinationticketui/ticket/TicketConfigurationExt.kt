/*
 * Decides how a ticket form behaves for each concrete TicketConfiguration subtype: whether the
 * traveller picker opens, whether date and traveller fields can be edited, which person fields are
 * still missing, whether the ticket medium is valid, and which label to show. Each member switches
 * on the subtype with a `when`. For local events, most members go by the scope of the first
 * personalization. Missing-field and validity checks go through PersonalisationRepository and
 * UserRepository. In missingPersonFields, hasValidMedium and labelRes, a subtype with no branch
 * reaches error() and throws IllegalStateException.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.res.Resources
import androidx.annotation.StringRes

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.firstPersonalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.ticketId
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.AccessoryProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.FakeTicketConfig
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ParkingTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.RestaurantTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SimpleProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.util.isValid
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationtravellers.findMissingPersonalizations
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository

import java.util.Calendar
import java.util.Date

/**
 * For local events, the picker opens only when the first personalization has scope ALL or NONE.
 * CONTACT scope, or no personalizations at all, keeps it closed. Transport configurations decide
 * through their own function, and every other subtype opens the picker.
 */
val TicketConfiguration.openTravellerPickerOnAddTicket: Boolean
    get() = when (this) {
        is LocalEventConfiguration -> {
            // Only the first personalization's scope counts; any later entries are ignored here.
            val personalization = personalizations.firstOrNull()
            if (personalization != null) {
                when (personalization.scope) {
                    Personalization.Scope.ALL,
                    Personalization.Scope.NONE -> true
                    Personalization.Scope.CONTACT -> false
                }
            } else {
                false
            }
        }
        is TransportTicketConfiguration -> openTravellerPickerOnAddTicket()
        else -> true
    }

// Local event dates before today can no longer be changed.
fun TicketConfiguration.isDateFieldEnabled(propertyId: String) = when (this) {
    is LocalEventConfiguration -> {
        // A property that is missing or does not hold a Date counts as having no date, so the
        // field stays enabled.
        val accompanyDate = findProperty(propertyId)?.value as? Date
        if (accompanyDate != null) {
            // Both calendars are cut to midnight in the default time zone, so only the day is
            // compared. For example, a stored date of today at 08:00 and a current time of 15:00
            // both become today at 00:00, so they compare equal.
            val date = Calendar.getInstance().apply {
                time = accompanyDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val current = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Because the check is >=, today's date is still editable and only earlier days are
            // locked.
            date.timeInMillis >= current.timeInMillis
        } else {
            true
        }
    }
    else -> true
}

/**
 * For local events with CONTACT scope, only the first ticket (index 0) can edit traveller fields.
 * A local event with no personalizations disables the field entirely. A discounted mountain
 * railway ticket disables it even when the property itself is enabled.
 */
fun TicketConfiguration.isTravellerFieldEnabled(ticketIndex: Int, propertyId: String) = when (this) {
    is LocalEventConfiguration -> {
        val personalization = personalizations.firstOrNull()
        if (personalization != null) {
            when(personalization.scope) {
                Personalization.Scope.ALL -> true
                Personalization.Scope.CONTACT -> ticketIndex == 0
                Personalization.Scope.NONE -> true
            }
        } else {
            false
        }
    }
    is MountainRailwayTicketConfiguration -> isPropertyEnabled(propertyId) && !isDiscounted
    else -> isPropertyEnabled(propertyId)
}

/**
 * Returns the person fields the given user still has to fill in for this ticket. Local events with
 * NONE scope or no personalizations need nothing. With CONTACT scope, only the main user is
 * checked.
 */
fun TicketConfiguration.missingPersonFields(
    user: User,
    personalisationRepository: PersonalisationRepository,
    userRepository: UserRepository
): List<PersonViewModel.Field> { return when (this) {
    is LocalEventConfiguration -> {
        val personalization = personalizations.firstOrNull()
        if (personalization != null) {
            when(personalization.scope) {
                Personalization.Scope.ALL -> Unit
                Personalization.Scope.CONTACT -> {
                    // Any user who is not equal to the repository's main user gets an empty list
                    // under CONTACT scope.
                    if (user != userRepository.mainUser) {
                        return emptyList()
                    }
                }
                Personalization.Scope.NONE -> return emptyList()
            }
        } else {
            return emptyList()
        }
        // Only user personalizations are sent to the repository. The comparison below, however,
        // runs over all personalizations, so an id the repository does not return counts as
        // missing.
        val list = personalizations.filter { it.isUserPersonalization }
        val localEventPersonalizations = personalisationRepository.userPersonalizationInformation(list, user, null)
        // An id that has no matching PersonViewModel.Field is dropped by mapNotNull instead of
        // being reported.
        personalizations
            .filter { !localEventPersonalizations.map { it.id }.contains(it.id) }
            .mapNotNull { PersonViewModel.Field.from(it.id) }
    }
    is RestaurantTicketConfiguration -> {
        // Restaurants require every personalization that is not hidden from the required-fields
        // list. Phone and email are then appended, even if they are already in the list.
        val requiredFields: MutableList<PersonViewModel.Field> = personalizations.filter { !it.getHideFromTravellersRequiredFields() }.mapNotNull { PersonViewModel.Field.from(it.id) }.toMutableList()
        requiredFields += PersonViewModel.Field.PHONE
        requiredFields += PersonViewModel.Field.EMAIL
        personalisationRepository.findMissingPersonalizations(user, requiredFields, Personalization.Scope.ALL, userRepository)
    }
    is SkipassConfiguration,
    is FakeTicketConfig,
    is MountainRailwayTicketConfiguration,
    is PriorityBoardingConfiguration,
    is LockerTicketConfiguration,
    is ParkingTicketConfiguration -> {
        // These subtypes use the non-hidden personalizations as the required fields, with no extra
        // phone or email, and check them with ALL scope.
        personalisationRepository.findMissingPersonalizations(user, personalizations
            .filter { !it.getHideFromTravellersRequiredFields() }
            .mapNotNull { PersonViewModel.Field.from(it.id) }, Personalization.Scope.ALL, userRepository)
    }
    else -> error("Set missingPersonFields for ticket type")
} }

/**
 * True as soon as any personalization that is not hidden from additional information fails
 * validation for the user under its own scope. With no such personalizations, the result is false.
 */
fun TicketConfiguration.travellerHasMissingDynamicPersonalization(
    user: User,
    personalisationRepository: PersonalisationRepository
): Boolean = personalizations.filter { !it.hideFromAdditionalInformation }.any {
    !personalisationRepository.isValid(it, user, it.scope)
}

/**
 * Returns a pair of validity and an optional error message. For skipass and locker tickets, the
 * message is filled whenever resources is non-null, even when the medium is valid, so only the
 * Boolean tells whether there is a problem.
 */
fun TicketConfiguration.hasValidMedium(resources: Resources? = null): Pair<Boolean, String?> = when(this) {
    is SkipassConfiguration -> {
        val valid: Boolean
        var error: String? = null
        val medium = medium

        // With no medium, or no medium personalization matching it, or a personalization without
        // validation, the skipass counts as valid.
        val personalization = medium?.let { personalizations.filter { it.isMediumPersonalization }.firstPersonalization(it.medium) }
        val validation = personalization?.validation
        valid = validation?.isValid(medium?.mediumSpecific?.ticketId) ?: true

        if (resources != null) {
            // If no ticket id is available, an empty string is put into the message.
            error = resources.getString(R.string.Keycard_id_is_invalid, medium?.mediumSpecific?.ticketId ?: "")
        }
        valid to error
    }
    is LocalEventConfiguration,
    is MountainRailwayTicketConfiguration,
    is PriorityBoardingConfiguration -> {
        true to null
    }
    is LockerTicketConfiguration -> {
        // An INITIAL locker ticket needs a medium, and a DEFERRED one is always valid; any other
        // ticket type is invalid. For example, INITIAL with a null medium gives false.
        val valid = (ticketType == LockerTicketConfiguration.TicketType.INITIAL && medium != null) || ticketType == LockerTicketConfiguration.TicketType.DEFERRED
        var error: String? = null
        if (resources != null) {
            error = resources.getString(R.string.Keycard_id_is_invalid, medium?.mediumSpecific?.ticketId ?: "")
        }
        valid to error
    }
    is ParkingTicketConfiguration,
    is RestaurantTicketConfiguration -> true to null
    is FakeTicketConfig -> true to null
    is SimpleProductTicketConfiguration -> {
        true to null
    }
    else -> error("Set hasValidMedium for ticket type")
}

/**
 * Maps each subtype to the string resource for its display label. A subtype without a branch, such
 * as TransportTicketConfiguration, throws.
 */
@get:StringRes
val TicketConfiguration.labelRes: Int
    get() = when (this) {
        is SkipassConfiguration -> R.string.Ticket
        is FakeTicketConfig -> R.string.Ticket
        is LocalEventConfiguration -> R.string.Attraction_Ticket
        is MountainRailwayTicketConfiguration -> R.string.Mountain_Railway
        is PriorityBoardingConfiguration -> R.string.Priority_Boarding_Ticket
        is AccessoryProductTicketConfiguration -> R.string.Souvenir
        is CouponProductTicketConfiguration -> R.string.Coupon
        is LockerTicketConfiguration -> R.string.Locker
        is ParkingTicketConfiguration -> R.string.Parking
        is RestaurantTicketConfiguration -> R.string.Table_Reservation
        else -> error("Set label for ticket type")
    }
