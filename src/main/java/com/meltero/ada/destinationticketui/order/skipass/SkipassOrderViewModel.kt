/*
 * Drives the ski pass ordering flow. It fills in new tickets with defaults and keeps each ticket's
 * region, start day, duration, medium and reduction consistent with what the repository offers,
 * then requests offers and adds them to the cart. Every edit to a ticket goes through
 * handleTicketConfigurationModification. That method chains season lookup, region loading,
 * start-day search, calendar day selection, duration choice and variant-option loading, each
 * returning a Result that is unwrapped inside one try block. Ordering runs requestOffersForOrder,
 * which groups tickets by region, day and duration and matches offers through findOfferAndVariant,
 * before addOrderToCartInternal sends the cart variants to the repository.
 */
package com.meltero.ada.destinationticketui.order.skipass

import android.content.res.Resources
import android.util.Range

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationfoundationkit.date.getStartOfDay
import com.meltero.ada.destinationfoundationkit.extensions.ifNullOrEmpty
import com.meltero.ada.destinationfoundationkit.extensions.getAsDate
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.getException
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.common.model.DurationUiModel
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.common.model.isPersonal
import com.meltero.ada.destinationshopkit.common.model.Season
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.firstPersonalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.skipass.SkipassRepository
import com.meltero.ada.destinationshopkit.skipass.model.SkipassCartVariant
import com.meltero.ada.destinationshopkit.skipass.model.dateRange
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOffer
import com.meltero.ada.destinationshopkit.skipass.model.SkipassOfferVariant
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPerson
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPersonalizationValue
import com.meltero.ada.destinationshopkit.skipass.model.SkipassPrice
import com.meltero.ada.destinationshopkit.skipass.model.SkipassRegion
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.variantOptions
import com.meltero.ada.destinationshopkit.tickets.config.isOnlyPickupPresent
import com.meltero.ada.destinationshopkit.tickets.seasonal.CutoffTimeCalendarStrategy
import com.meltero.ada.destinationshopkit.tickets.seasonal.DefaultSeasonalCalendarStrategy
import com.meltero.ada.destinationshopkit.useCases.UpdateMediumUseCase
import com.meltero.ada.destinationticketui.TicketFilterRepository
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.PluralizedTitle
import com.meltero.ada.destinationticketui.order.TicketOrder
import com.meltero.ada.destinationticketui.order.acquisitionInfo.AcquisitionInformationRepository
import com.meltero.ada.destinationticketui.ticket.SkipassReductionReductionKey
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium

import java.util.Date
import java.util.UUID

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Skipass-specific order view model. The injected repositories supply regions, prices, offers,
 * acquisition information and media, while the order, configuration and state that the methods
 * below read and mutate in place come from the inherited types.
 */
class SkipassOrderViewModel(
    val repository: SkipassRepository,
    val checkoutRepository: CheckoutRepository,
    private val skipassAcquisitionInformationRepository: AcquisitionInformationRepository,
    private val skipassRegionForRegionRepository: SkipassRegionForRegionRepository,
    private val skipassRegionItemRepository: SkipassRegionItemRepository,
    externalServices: ExternalServices,
    override val userRepository: UserRepository,
    ticketFactory: TicketFactory,
    personalisationRepository: PersonalisationRepository,
    private val filterRepository: TicketFilterRepository,

    private val ticketMediaRepository: TicketMediaRepository,
    private val resources: Resources,
    private val features: Configurations.Configuration.Features,
    viewModelScope: CoroutineScope
) : BaseOrderViewModel(
    viewModelScope,
    externalServices,
    userRepository,
    ticketFactory,
    personalisationRepository
),
    OrderViewModel {

    /**
     * Result of setRegionAndDay: the day the calendar selected, and the region, reloaded for that
     * day when it differs from the requested one.
     */
    internal class SetRegionAndDayReturn(val day: Date, val region: SkipassRegion)

    /**
     * Regions come straight from the repository; skipassRegion and skipassRegionsForPicker call
     * this on the IO dispatcher.
     */
    override fun regions(): List<SkipassRegion> = this.repository.regions()

    /**
     * Passed as the bracketed prefix to logWarning, logInfo and logError.
     */
    val tag: String = "SkipassOrderViewModel"

    override val ticketTitle: PluralizedTitle?
        get() = null

    override val personalizationScope: Personalization.Scope?
        get() = null

    /**
     * Created on first use, so the media repository is only wrapped once addOrderToCartInternal
     * reaches its medium update step.
     */
    private val updateMediumUseCase: UpdateMediumUseCase by lazy {
        UpdateMediumUseCase(ticketMediaRepository)
    }

    /**
     * Validator cache keyed by ticket configuration id; selectionValidator replaces entries but
     * never removes them.
     */
    private var selectionValidatorsByConfigurationId =
        mutableMapOf<UUID, SkipassOrderSelectionValidator>()

    /**
     * Returns the cached validator for this ticket unless its duration, region, media restriction
     * or reduction no longer match the ticket. In that case a new validator is built and stored
     * under the same id. The reduction compared is the filter's reduction or the ADULT key, so a
     * ticket without a reduction reuses a validator built for ADULT.
     */
    fun selectionValidator(skipassConfiguration: SkipassConfiguration): SkipassOrderSelectionValidator {
        val existing = this.selectionValidatorsByConfigurationId[skipassConfiguration.id]
        val variantFilter = variantFilter(skipassConfiguration)
        val media = variantFilter.media
        // Missing reductions fall back to ADULT, so the validator always receives a non-null
        // reduction.
        val reduction = variantFilter.reduction ?: SkipassReductionReductionKey.ADULT.rawValue
        if (
            existing == null ||
            existing.duration != skipassConfiguration.duration ||
            existing.region != skipassConfiguration.region ||
            existing.mediaRestriction != media ||
            existing.reductionOrFallback != reduction
        ) {
            val validator = SkipassOrderSelectionValidator(
                ticketConfiguration = skipassConfiguration,
                skipassRepository = this.repository,
                coroutineScope = this.viewModelScope,
                mediaRestriction = media,
                reductionOrFallback = reduction
            )
            this.selectionValidatorsByConfigurationId[skipassConfiguration.id] = validator
            return validator
        }
        return existing
    }

    /**
     * Lists the media offered by the ticket's variant options. Each medium is paired with the
     * validation of the matching medium personalization and with the acquisition information for
     * that media value. Returns an empty list when the ticket is not a skipass in this order or
     * has no variant options.
     */
    override suspend fun mediaTypes(tickerId: UUID): List<TicketVariantMedium> {
        val ticket = this.order.findTicket(tickerId) as? SkipassConfiguration ?: return listOf()
        val mediaPersonalizations = ticket.personalizations?.filter { it.isMediumPersonalization }
            .orEmpty()

        val skipassAcquisitionInformation =
            skipassAcquisitionInformationRepository.get(
                AcquisitionInformationRepository.Dependency(
                    ticketConfigUrl = this.order.ticketConfiguration,
                    ticketType = "Skipass"
                )
            )

        val variantOptions = ticket.variantOptions
        return variantOptions?.medias?.mapNotNull { mediaValue ->
            val mediaType = MediaType.fromMediaValue(mediaValue)
            // A medium is dropped when it is excluded by configuration, when it is the mobile-flow
            // type while the mobileFlow feature is off, or when it is group pickup.
            when {
                this.configuration.excludedMedias.contains(mediaType) -> null
                !this.features.mobileFlow && mediaType.value == MediaType.Value.MOBILE_FLOW -> null
                mediaType.value == MediaType.Value.GROUP_PICKUP -> null
                else -> {
                    val validation =
                        mediaPersonalizations.firstPersonalization(mediaType.value)?.validation
                    // Acquisition information can be missing as a whole or for one media value; in
                    // either case the medium is built with null information.
                    val acquisitionInfo = skipassAcquisitionInformation?.get(mediaType.value)
                    TicketVariantMedium(mediaType, validation, acquisitionInfo)
                }
            }
        } ?: listOf()
    }

    // Looks the region up in the background and hands it to the completion on the main thread.
    fun skipassRegion(id: String, completion: (SkipassRegion?) -> Unit) {
        // The completion runs in a child coroutine on Main after the IO lookup; a null region
        // means no region has the id.
        viewModelScope.launch(Dispatchers.IO) {
            val region = regions().firstOrNull { it.id == id }
            launch(Dispatchers.Main) {
                completion(region)
            }
        }
    }

    // Builds the picker items in the background and hands them to the completion on the main thread.
    fun skipassRegionsForPicker(completion: (List<RegionItem>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val regionItems = skipassRegionItemRepository.regionsForPicker(regions())
            launch(Dispatchers.Main) {
                completion(regionItems)
            }
        }
    }

    /**
     * Appends a new skipass to the order and seeds it from the first ticket already in the order,
     * the ticket filter, and the given user or guest card. It then runs the ticket through
     * handleTicketConfigurationModification with no property id, so all derived values are
     * resolved as for a fresh ticket.
     */
    override suspend fun addTicketToOrder(
        user: User?,
        ticket: TicketConfiguration?,
        selectedGuestCard: TicketGuestCardVariant?
    ): Result<TicketConfiguration> {
        // Read before the new ticket is appended. It is null for the first ticket of an order;
        // otherwise it is the ticket whose region, day, duration and medium the new one copies.
        val ticket = this.order.tickets.firstOrNull() as? SkipassConfiguration

        /*
         * Set default values
         */

        /* Preselect arrival date from the ticket filter */
        val arrivalDate = this.filterRepository.getArrivalDate()

        /* Preselect region from the ticket filter */
        val accommodationIds = this.filterRepository.getRegionIds()
        // The first filter region id that maps to a skipass region id the repository knows wins;
        // with no such id this stays null.
        val skipassRegion = accommodationIds.mapNotNull {
            this.skipassRegionForRegionRepository.getSkipassRegionId(it)
        }.firstNotNullOfOrNull {
            this.repository.region(it)
        }

        return try {
            val ticketConfiguration = addTicketToOrder().resolve()

            // A guest card sets the restriction id, which later makes findOfferAndVariant match
            // variants by ticket restriction instead of media and reduction.
            if (selectedGuestCard != null) {
                ticketConfiguration.restrictionId = selectedGuestCard.id
                ticketConfiguration.originalPrice = selectedGuestCard.originalPrice
                ticketConfiguration.originalCurrency = selectedGuestCard.currency
                ticketConfiguration.restrictionLabel = selectedGuestCard.label
            }

            // Precedence is the first ticket's value, then whatever the new ticket already has,
            // then the filter's value. For example, with an empty order and a filter region, the
            // new ticket gets the filter region.
            ticketConfiguration.region = ticket?.region ?: ticketConfiguration.region ?: skipassRegion
            ticketConfiguration.startDay = ticket?.startDay ?: ticketConfiguration.startDay ?: arrivalDate

            // Duration has no filter fallback; it stays as appended unless copied from the first
            // ticket.
            ticketConfiguration.duration = ticket?.duration ?: ticketConfiguration.duration

            // The medium is copied only when the first ticket reports its medium field as synced
            // across tickets, and the new ticket keeps its own medium if the first has none.
            if (ticket != null &&
                ticket.shouldPropertyValueBeSyncedWithOtherTickets(SkipassConfiguration.Fields.MEDIUM.id, null)
            ) {
                ticketConfiguration.medium = ticket.medium ?: ticketConfiguration.medium
            }

            // Without an explicit user, the main traveller is chosen only when the repository
            // holds exactly one user; with two users no traveller is preset. A read-only traveller
            // field is left untouched.
            val travellerId =
                user?.id ?: if (this.userRepository.allUsers.size == 1) this.userRepository.mainTravellerId else null
            if (travellerId != null && !ticketConfiguration.isReadOnly(SkipassConfiguration.Fields.TRAVELLER.id)) {
                ticketConfiguration.travellerId = travellerId
            }

            /*
             * Handle region and validation side effects
             */

            this.handleTicketConfigurationModification(ticketConfiguration, null, null, null)
        } catch (exception: Exception) {
            // Any exception from appending or seeding ends as a Failure instead of propagating to
            // the caller.
            Result.Failure(exception)
        }
    }

    /**
     * Recomputes the dependent fields of a skipass after one property changed, or after creation
     * when propertyId is null. newValue stands in for the ticket's current value on region, start
     * day and duration changes; oldValue is only read for traveller changes. The steps run in this
     * order because each uses the region, day or duration produced by the previous one. A failure
     * anywhere clears startDay and returns Failure.
     */
    override suspend fun handleTicketConfigurationModification(
        ticket: TicketConfiguration,
        propertyId: String?,
        newValue: Any?,
        oldValue: Any?
    ): Result<TicketConfiguration> {
        val skipass = ticket as? SkipassConfiguration

        if (skipass == null) {
            val errorMessage = "Unable to handle tickets of type `${ticket}`"
            logWarning(errorMessage, tag)

            return Result.Failure(Exception(errorMessage))
        }

        // A null property id, or one that Fields.from does not recognise, falls through without
        // side effects.
        when (propertyId?.let { SkipassConfiguration.Fields.from(it) }) {
            SkipassConfiguration.Fields.TRAVELLER -> {
                // A different traveller than before clears the reduction, so it can be picked
                // again from the new birthdate below. The medium is cleared too, unless only
                // pickup is present.
                if (skipass.travellerId != (oldValue as? String)) {
                    skipass.reductionId = null
                    // clean up field
                    if (!skipass.isOnlyPickupPresent) {
                        skipass.medium = null
                    }
                }
            }
            else -> Unit
        }

        // The validator matching the current ticket values is obtained (rebuilt if they changed)
        // and cleared before anything is recomputed.
        this.selectionValidator(skipass).clear()

        /*
         * Resolve region
         */

        val resolvedRegion = if (propertyId == SkipassConfiguration.Fields.REGION.id) {
            // On a region change the new region comes from newValue; a value that is not a
            // SkipassRegion yields null, and the season is then loaded by id.
            newValue as? SkipassRegion
        } else {
            skipass.region
        }

        return try {
            // The season comes from the resolved region when it carries one; otherwise fetchSeason
            // loads the region for today.
            val season = this.fetchSeason(resolvedRegion, skipass).resolve()

            // The region is loaded for the season's suggested date. Its id comes from the ticket's
            // region, falling back to the stored regionId; when both are null, the first region
            // offering durations is used.
            val seasonConfig = DefaultSeasonalCalendarStrategy().suggestedDate(skipass.seasonalCalendarConfig(season))
            val fetchRegionResult =
                this.fetchAndSelectRegion(seasonConfig, skipass.region?.id ?: skipass.regionId).resolve()

            /*
             * Resolve duration
             */

            if (skipass.durationId != null && skipass.duration == null) {
                // A stored durationId is converted once into the region's matching duration and
                // then cleared, so this step only runs while duration is unset; no match leaves
                // duration null.
                skipass.duration = fetchRegionResult.region.durations?.firstOrNull { it.value == skipass.durationId }
                skipass.durationId = null
            }

            /*
             * Resolve start date
             */

            val newStartDate = if (propertyId == SkipassConfiguration.Fields.START_DAY.id) {
                // A new start day also clears the reduction, so the birthdate step below can
                // choose it again for the new date.
                skipass.reductionId = null
                newValue as? Date
            } else {
                skipass.startDay
            }

            val newDuration = if (propertyId == SkipassConfiguration.Fields.DURATION.id) {
                newValue as? DurationUiModel
            } else {
                skipass.duration
            }

            // Searches for the first priced start day on or after the requested day, trying the
            // requested duration first; the day and duration found replace the ticket's.
            val findAndSelectStartDayResult = this.findAndSelectStartDay(
                skipass, fetchRegionResult.region, newStartDate, newDuration
            ).resolve()

            skipass.startDay = findAndSelectStartDayResult.startDay
            skipass.duration = findAndSelectStartDayResult.startDayDuration

            // The calendar can still move the day, for example to the start of the selectable
            // range; when it does, the region is reloaded for the new day.
            val updatedRegionAndDayResult = setRegionAndDay(
                skipass,
                findAndSelectStartDayResult.startDay,
                fetchRegionResult.region
            ).resolve()

            /*
             * Resolve variant options
             */

            val fetchVariantOptionsResult = this.fetchAndSelectDuration(
                updatedRegionAndDayResult.day,
                updatedRegionAndDayResult.region,
                skipass.duration
            ).resolve()

            // Variant options are loaded for the single chosen day, passed as both the from and
            // the to date.
            val fetchVariantOptionsResultResolved = this.fetchVariantOptions(
                fetchVariantOptionsResult.day,
                fetchVariantOptionsResult.day,
                fetchVariantOptionsResult.region,
                fetchVariantOptionsResult.duration
            ).resolve()

            // The duration chosen by fetchAndSelectDuration becomes the ticket's duration.
            skipass.duration = fetchVariantOptionsResultResolved.duration

            val variantOptions = fetchVariantOptionsResultResolved.variant

            // A medium that is no longer offered for this day and duration is dropped.
            if (skipass.medium != null && !variantOptions.medias.contains(skipass.medium?.medium)) {
                skipass.medium = null
            }

            // With exactly one media option that is not personal, that option is preselected;
            // personal media and lists with several options are left for the user.
            val singleMediaOption = variantOptions.medias.singleOrNull()
            if (singleMediaOption != null) {
                val mediaType = MediaType.Value.from(singleMediaOption.rawValue)
                if (mediaType != null && !mediaType.isPersonal()) {
                    skipass.medium = TicketMedium(mediaType, null)
                }
            }

            // Reductions are compared by name; a selected reduction that is no longer offered is
            // cleared.
            val reductions = variantOptions.reductions.map { it.name }
            if (skipass.reductionId != null && !reductions.contains(skipass.reductionId)) {
                skipass.reductionId = null
            }

            /*
             * Resolve reduction
             */

            val birthdate = this.variantFilter(skipass).birthdate?.getAsLocalDate()
            // Automatic selection needs a traveller with a known birthdate and no reduction yet.
            // The first reduction whose age restriction date range contains the birthdate wins;
            // reductions without an age restriction or date range are skipped. If none matches,
            // reductionId stays null.
            if (skipass.reductionId == null && skipass.travellerId != null && birthdate != null) {
                val selectedReduction = variantOptions.reductions.firstOrNull {
                    val ageRestriction = it.ageRestriction ?: return@firstOrNull false
                    val range = ageRestriction.dateRange() ?: return@firstOrNull false
                    range.contains(birthdate)
                }

                skipass.reductionId = selectedReduction?.name
            }

            /*
             * Return skipass
             */

            Result.Success(skipass)
        } catch (exception: Exception) {
            // On any failure the start day is cleared, while other fields changed earlier in the
            // chain keep their new values.
            skipass.startDay = null
            Result.Failure(exception)
        }
    }

    /**
     * Stores the region, asks the calendar configuration for its selected day and writes that day
     * to startDay. Single and Multiple selections without a date, and any other selection type,
     * fall back to now.
     */
    private suspend fun setRegionAndDay(
        skipass: SkipassConfiguration,
        day: Date,
        region: SkipassRegion
    ): Result<SetRegionAndDayReturn> {
        skipass.region = region

        val calendarConfiguration = calendarConfiguration(
            day,
            skipass,
            this.configuration.guestCardData?.duration
        )

        /*
         * Select day based on calendar configuration
         */

        val selectedDate: Date = when (val selected = calendarConfiguration.selected) {
            is CalendarConfiguration.Selected.Single -> selected.date ?: Date()
            is CalendarConfiguration.Selected.Multiple -> selected.date ?: Date()
            else -> Date()
        }

        skipass.startDay = selectedDate

        // Days are compared by formatted day string, so different times on the same day count as
        // equal and need no reload.
        return if (selectedDate.getFormattedDayString() == day.getFormattedDayString()) {
            Result.Success(SetRegionAndDayReturn(selectedDate, region))
        } else {
            this.fetchAndSelectRegion(selectedDate, region.id).map { SetRegionAndDayReturn(selectedDate, it.region) }
        }
    }

    /**
     * Builds the person filter that drives validators, price lookups and offer matching. The
     * birthdate comes from the traveller repository, and the media value goes through
     * adjustedMediaFilterProperty before its raw value is taken. reductionLevel is always null
     * here.
     */
    fun variantFilter(ticket: SkipassConfiguration): SkipassPerson {
        val birthday = ticket.travellerId?.let { this.repository.travellerRepository.birthday(it) }?.getAsDate()
        val media = adjustedMediaFilterProperty(ticket.medium?.medium)?.rawValue
        val reduction = ticket.reductionId
        val restriction = ticket.restrictionId
        return SkipassPerson(
            travellerId = ticket.travellerId,
            birthdate = birthday,
            media = media,
            reduction = reduction,
            reductionLevel = null,
            restrictionId = restriction
        )
    }

    /**
     * Requests offers for each skipass whose filter has both a media and a reduction value. One
     * request is made per region, day and duration group, and the matched offer, variant and
     * personalizations are written onto each ticket. Tickets missing a region, day or duration are
     * not requested. With no eligible tickets, the unchanged order is returned as a success.
     */
    override suspend fun requestOffersForOrder(order: TicketOrder): Result<TicketOrder> {
        // A data class, so tickets with equal region, day and duration values land under the same
        // map key.
        data class RequestGroup(
            val regionId: String,
            val day: String,
            val durationValue: String
        )

        val skipassTickets = order.tickets.filterIsInstance<SkipassConfiguration>()
            .filter { this.variantFilter(it).let { variantFilter -> variantFilter.media != null && variantFilter.reduction != null } }

        if (skipassTickets.isEmpty()) {
            return Result.Success(order)
        }

        val ticketsGroupedByValidationParameters = mutableMapOf<RequestGroup, MutableList<SkipassConfiguration>>()

        skipassTickets.forEach {
            val regionId = it.region?.id
            // Tickets are grouped by formatted day string, so tickets on the same calendar day
            // share one request regardless of the time of day.
            val day = it.startDay?.let { date -> date.getFormattedDayString() }
            val durationValue = it.duration?.value
            if (!regionId.isNullOrEmpty() && !day.isNullOrEmpty() && !durationValue.isNullOrEmpty()) {
                val requestGroup = RequestGroup(regionId, day, durationValue)
                ticketsGroupedByValidationParameters
                    .getOrPut(requestGroup) { mutableListOf() }
                    .add(it)
            }
        }

        val ticketGroupOffers: List<Result<List<TicketOrder.Offer>>> = ticketsGroupedByValidationParameters.map {
            // Shared by all tickets of the same group
            val assignedOffers = mutableListOf<String>()
            try {
                val requestGroup = it.key
                val dto = it.value.map {
                    variantFilter(it)
                }

                // One request per group, carrying one person filter per ticket in the group, in
                // the same order as the tickets.
                val offers = this.repository.requestSkipassOffers(
                    requestGroup.regionId,
                    requestGroup.day,
                    requestGroup.durationValue,
                    dto
                ).resolve()

                // Tickets are matched in group order. Each match adds its offer id to
                // assignedOffers, so later tickets in the group choose from the remaining offers.
                // A ticket without a match gets its offer and variant cleared.
                val offersFromOrder = it.value.mapNotNull { skipassTicket ->
                    this.extractTicketOrderOfferAndUpdateOrder(
                        skipassTicket,
                        offers,
                        assignedOffers
                    )
                }

                Result.Success(offersFromOrder)
            } catch (exception: Exception) {
                Result.Failure(exception)
            }
        }

        // The first failed group fails the whole call; groups that succeeded have already updated
        // their tickets in place.
        ticketGroupOffers.forEach {
            it.getException()?.let { error -> return Result.Failure(error) }
        }
        return Result.Success(order)
    }

    /**
     * Returns the discount of the first cached price variant against its original price as a
     * whole-number percentage string. It returns null when the ticket is missing, is not a
     * skipass, has no cached price, or is not discounted. For example, price 80 and original 100
     * give (80 - 100) / 100 = -0.2, returned as "-20%".
     */
    override fun reduction(ticketId: UUID, date: Date): String? {
        val ticketToValidate = this.getTicket(ticketId)
        if (ticketToValidate == null) {
            logWarning("Unable to find ticket with ticketId `${ticketId}`", tag)
            return null
        }

        val skipassTicket = ticketToValidate as? SkipassConfiguration
        if (skipassTicket == null) {
            logWarning("Unable to handle tickets of type `${ticketToValidate}`", tag)
            return null
        }

        val skipassPrices = cachedPrices(skipassTicket, date)
        val skipassPrice = skipassPrices?.variants?.firstOrNull()

        val originalPrice = skipassPrice?.originalPrice
        if (skipassPrices != null &&
            skipassPrice != null &&
            originalPrice != null &&
            skipassPrice.price.value < originalPrice.value
        ) {
            val ratio = originalPrice.value
            val discountReduction = (skipassPrice.price.value - ratio) / ratio
            // Math.rint rounds halves to the even neighbour, so -12.5 becomes -12.
            val discountReductionPercentage = Math.rint(discountReduction * 100).toInt()
            return "${discountReductionPercentage}%"
        }

        return null
    }

    /**
     * Returns LiveData that starts as Loading and receives the outcome posted from the launched
     * coroutine. The coroutine rejects orders containing non-skipass tickets, validates
     * SwissPasses, requests offers, adds the cart variants, and then stores the media used.
     */
    override fun addOrderToCartInternal(): LiveData<Resource<Any>> {
        val data = MutableLiveData<Resource<Any>>(Resource.Loading(null))

        viewModelScope.launch {
            this@SkipassOrderViewModel.setLoading(true)

            /*
             *  Validate the order
             */

            // Only skipass tickets are accepted
            if (this@SkipassOrderViewModel.order.tickets.any { it.identifier != SkipassConfiguration.identifier }) {
                // An order containing a non-skipass ticket is reported as EmptyOrder.
                logWarning("Offers can only be requested for `SkiTicket`", tag)
                this@SkipassOrderViewModel.setLoading(false)
                val error = TicketOrderError.EmptyOrder
                data.postValue(Resource.Failure(error))
                return@launch
            }

            /*
             * Swisspass validation
             *
             * Clear the medium of a swisspass that does not pass validation
             * and abort the add order to cart flow.
             */

            val swisspassTickets = this@SkipassOrderViewModel.order.tickets
                .filterIsInstance<SkipassConfiguration>()
                .filter { it.medium?.medium == MediaType.Value.SWISSPASS }
            // Tickets without a traveller, or without SwissPass-specific medium data, are not
            // validated. The first failing SwissPass clears that ticket's medium and stops the
            // flow, so later tickets are not checked.
            swisspassTickets.forEach {
                val travellerId = it.travellerId ?: return@forEach
                val medium = (it.medium?.mediumSpecific as? Medium.SwissPass) ?: return@forEach
                val swisspassValidationResult = this@SkipassOrderViewModel.validateSwisspass(
                    userId = travellerId,
                    swissPass = medium
                )
                if (swisspassValidationResult is Result.Failure) {
                    this@SkipassOrderViewModel.changeTicketValue(
                        value = null,
                        id = SkipassConfiguration.Fields.MEDIUM.id,
                        ticketId = it.id
                    )
                    this@SkipassOrderViewModel.setLoading(false)
                    val exception = swisspassValidationResult.exception
                    // A failure whose exception carries no message is reported as
                    // SwissPassValidationFailed; otherwise the exception itself is posted.
                    if ((exception.localizedMessage ?: exception.message) == null) {
                        data.postValue(Resource.Failure(TicketOrderError.SwissPassValidationFailed))
                    } else {
                        data.postValue(Resource.Failure(exception))
                    }
                    return@launch
                }
            }

            /*
             * Add order to cart and set offers
             */

            try {
                // ticket order
                val order = this@SkipassOrderViewModel.requestOffersForOrder(this@SkipassOrderViewModel.order)
                    .resolve()

                // Offers become cart variants only when their ticket has a medium and a traveller
                // known to the user repository, and the offer is a skipass offer; if none qualify,
                // EmptyOrder is posted.
                val offers = cartOffersFromOrder(order)

                if (offers.isEmpty()) {
                    val error = TicketOrderError.EmptyOrder
                    this@SkipassOrderViewModel.setLoading(false)
                    data.postValue(Resource.Failure(error))
                    return@launch
                }

                offers.forEach { cartVariant ->
                    logInfo(
                        "Add order to cart with offerId `${cartVariant.offerId}` and variant `${cartVariant.variantId}`",
                        this@SkipassOrderViewModel.tag
                    )
                }

                // cart
                val addToCartResult = this@SkipassOrderViewModel.repository.addToCart(offers)

                this@SkipassOrderViewModel.setLoading(false)

                // Exceptions that are not TicketOrderError are wrapped in Undefined. After a
                // failed add the checkout order is deleted, and a failure to delete is only
                // logged.
                addToCartResult.getException()?.let { exception ->
                    logError(
                        "Error adding order to cart `${exception.localizedMessage}`",
                        tag
                    )
                    val ticketOrderException =
                        exception as? TicketOrderError ?: TicketOrderError.Undefined(exception)
                    data.postValue(Resource.Failure(ticketOrderException))
                    this@SkipassOrderViewModel.checkoutRepository.deleteOrder().getException()?.let { Timber.w(it, "Deleting the order failed.") }
                    return@launch
                }

                // After a successful add, each ticket's specific medium is stored for its
                // traveller; tickets missing either one are skipped.
                order.tickets.filterIsInstance<SkipassConfiguration>().forEach {
                    val travellerId = it.travellerId ?: return@forEach
                    val medium = it.medium?.mediumSpecific ?: return@forEach
                    this@SkipassOrderViewModel.updateMediumUseCase(medium, travellerId)
                }

                data.postValue(
                    Resource.initWithCompletion { }
                )
            } catch (exception: Exception) {
                // Exceptions from requesting offers, or from anything else inside the try, are
                // wrapped the same way as add-to-cart errors and end the loading state.
                logError(
                    "Error adding order to cart `${exception.localizedMessage}`",
                    tag
                )
                val error = exception as? TicketOrderError ?: TicketOrderError.Undefined(exception)
                this@SkipassOrderViewModel.setLoading(false)
                data.postValue(Resource.Failure(error))
            }
        }

        return data
    }

    /**
     * The property value becomes the selected date when it is a Date; unknown or non-skipass
     * tickets get the default configuration.
     */
    override fun calendarConfiguration(
        ticketProperty: TicketProperty,
        ticketId: UUID,
        stayDateRange: Range<Date>?
    ): CalendarConfiguration {
        val ticket = this.getTicket(ticketId)
        val skipassTicket =
            (ticket as? SkipassConfiguration) ?: return CalendarConfiguration.default
        return this.calendarConfiguration(
            date = ticketProperty.value as? Date,
            ticket = skipassTicket,
            stayDuration = stayDateRange
        )
    }

    /**
     * Traveller fields come from the first ticket's personalizations, minus those hidden from
     * required fields. Ids without a matching field are dropped, and an empty result becomes null.
     */
    override fun requiredTravellerFields(): List<PersonViewModel.Field>? {
        // use any skipass ticket
        val personalizations =
            this.order.tickets.firstOrNull()?.personalizations?.filter { !it.getHideFromTravellersRequiredFields() }
                .orEmpty()
        return personalizations.mapNotNull { PersonViewModel.Field.from(it.id) }.toList().ifEmpty { null }
    }

    override fun displayTicketPropertyError() {
        this.state.update { it.displayTicketPropertyError = true }
    }

    /**
     * Turns each order offer into a cart variant with personalization values. The personalisation
     * repository derives these values from the ticket's personalizations, the traveller and the
     * medium, and values for which create returns null are dropped.
     */
    private fun cartOffersFromOrder(order: TicketOrder): List<SkipassCartVariant> {
        return order.offers.mapNotNull { offer ->
            val skipassTicket =
                order.findTicket(offer.key) as? SkipassConfiguration ?: return@mapNotNull null
            val medium = skipassTicket.medium ?: return@mapNotNull null
            val travellerId = skipassTicket.travellerId ?: return@mapNotNull null
            val person = this.userRepository.findUser(travellerId) ?: return@mapNotNull null
            val variant = offer.value as? TicketOrder.Offer.Skipass ?: return@mapNotNull null

            val personalizations = skipassTicket.personalizations.orEmpty().toList()

            val personalizationValue =
                this.personalisationRepository.personalizationInformation(personalizations, person, medium)
                    .mapNotNull { SkipassPersonalizationValue.create(it) }

            SkipassCartVariant(
                offerId = variant.offer.id,
                variantId = variant.variant.id,
                travellerId = travellerId,
                personalisation = personalizationValue
            )
        }
    }

    /**
     * The region's own season is used when present; otherwise the region is loaded for today,
     * preferring the ticket's stored regionId over the given region's id.
     */
    private suspend fun fetchSeason(region: SkipassRegion?, skipass: SkipassConfiguration): Result<Season?> {
        region?.season?.let { return Result.Success(it) }
        val regionResolved = this.fetchAndSelectRegion(Date(), skipass.regionId ?: region?.id).resolve()
        return Result.Success(regionResolved.region.season)
    }

    /**
     * Finds the first start day that has a price, trying durations in order, and returns that day
     * together with the duration used. With a requested date, prices on or after its start of day
     * qualify; without one, prices on or after the cutoff strategy's suggestion qualify. Fails
     * when the region has no season, the season has no end or no suggested date exists, or no
     * range yields a loadable day.
     */
    private suspend fun findAndSelectStartDay(
        ticket: SkipassConfiguration,
        region: SkipassRegion,
        requestedStartDate: Date?,
        requestedDuration: DurationUiModel?
    ): Result<FindAndSelectStartDayReturn> {
        val season = region.season
            ?: return Result.Failure(IllegalStateException("Cannot fetch start date without season."))
        val seasonalCalendarStrategy = DefaultSeasonalCalendarStrategy()
        var config = ticket.seasonalCalendarConfig(season)

        if (requestedStartDate != null) {
            // The requested date replaces the configuration's start date, so suggestions begin
            // from that date.
            config = config.copy(startDate = requestedStartDate)
        }

        val seasonStartDate =
            seasonalCalendarStrategy.suggestedDate(config)
                ?: return Result.Failure(IllegalStateException("No valid start date from season config."))

        // Wrapping the default strategy in CutoffTimeCalendarStrategy gives the threshold used
        // when no start date was requested.
        val availableStayStartDay =
            CutoffTimeCalendarStrategy(seasonalCalendarStrategy).suggestedDate(config)

        val seasonEndDate =
            season.end ?: return Result.Failure(IllegalStateException("Cannot fetch start date without season."))

        /*
         * Determine date range
         */

        val durations = region.durations?.toMutableList()?.apply {
            // For example, durations [D1, D2, D3] with D3 requested become [D3, D1, D2]; a
            // requested duration not in the list leaves the order unchanged. A null or empty
            // result falls back to the default list, which is not reordered.
            if (requestedDuration == null) return@apply
            // Put request duration at first position
            // to find the region dataset for requested duration first
            val index = this.indexOf(requestedDuration)
            if (index < 0) return@apply
            this.removeAt(index)
            this.add(0, requestedDuration)
        }.ifNullOrEmpty { getDurationsFallback(this@SkipassOrderViewModel.resources) }

        // Ranges are built from the durations between the suggested season start and the season
        // end, and the loop tries them in the order returned.
        val durationRanges = SkipassDurationRange.rangesForInitialDate(seasonStartDate, seasonEndDate, durations)
        val variantFilter = this.variantFilter(ticket)
        val reduction = variantFilter.reduction ?: SkipassReductionReductionKey.ADULT.rawValue

        /*
         * Take the first duration range that has a priced start date
         * and whose region dataset for that day can be loaded.
         * A range that fails is skipped.
         */

        for (range in durationRanges) {
            try {
                val skipassPrices = this.repository.loadSkipassPrices(
                    range.from,
                    region,
                    range.duration,
                    null,
                    variantFilter.media,
                    reduction,
                    range.to
                ).resolve()

                // Prices without a date are skipped, and the first qualifying price in list order
                // sets the day; a range without any qualifying price moves on to the next range.
                val startDay = skipassPrices.firstOrNull { skipassPrice ->
                    val priceForStartDate = skipassPrice.date ?: return@firstOrNull false
                    if (requestedStartDate != null) {
                        priceForStartDate >= requestedStartDate.getStartOfDay()
                    } else {
                        priceForStartDate >= availableStayStartDay
                    }
                }?.date ?: continue

                // Loading the region for the found day must succeed before the day is accepted; a
                // failure here also moves on to the next range.
                this.repository.loadSkipassRegion(startDay.getFormattedDayString(), region.id).resolve()

                return Result.Success(
                    FindAndSelectStartDayReturn(
                        startDay = startDay,
                        startDayDuration = range.duration
                    )
                )
            } catch (exception: Exception) {
                continue
            }
        }

        return Result.Failure(IllegalStateException("No start date."))
    }

    companion object {
        /**
         * Fallback durations of one, two and three days, labelled with the count_days plural, used
         * when a region lists no durations.
         */
        private fun getDurationsFallback(resources: Resources): List<DurationUiModel> = listOf(
            DurationUiModel("D1", "", 1.0, resources.getQuantityString(R.plurals.count_days, 1, 1)),
            DurationUiModel("D2", "", 2.0, resources.getQuantityString(R.plurals.count_days, 2, 2)),
            DurationUiModel("D3", "", 3.0, resources.getQuantityString(R.plurals.count_days, 3, 3))
        )
    }
}

// A restriction id only matches variants by ticket restriction; otherwise media and reduction
// restrictions are matched and variants with ticket restrictions are skipped.
fun List<SkipassOffer>.findOfferAndVariant(filter: SkipassPerson): Pair<SkipassOffer, SkipassOfferVariant>? {
    // Offers are checked in list order, and the first offer with a matching variant wins, together
    // with its first matching variant. A restriction id matches case-insensitively as a prefix of
    // a restriction option value, so "ab" matches "ABC". Without a restriction id, a null
    // restriction list or a null filter value counts as a match.
    return this.mapNotNull { offer ->
        val restrictionId = filter.restrictionId
        (if (restrictionId != null) {
            offer.variants.find {
                it.ticketRestriction?.any { option -> option.value.startsWith(restrictionId, true) } ?: false
            }
        } else {
            offer.variants.find {
                val mediaRestrictions = it.mediaRestrictions
                val media = filter.media
                val reductionRestrictions = it.reductionRestrictions
                val reduction = filter.reduction
                (mediaRestrictions == null || media == null || mediaRestrictions.contains(media)) &&
                        (reductionRestrictions == null || reduction == null || reductionRestrictions.contains(reduction)) &&
                        (it.ticketRestriction.isNullOrEmpty())
            }
        })?.let { variant ->
            offer to variant
        }
    }.firstOrNull()
}

/**
 * Matches the ticket's filter against offers not yet used, writes the match onto the ticket and
 * records the offer id. Without a match, the ticket's offer and variant become null and its
 * personalizations empty. Returns the offer together with the ticket's reduction, or null.
 */
internal fun SkipassOrderViewModel.extractTicketOrderOfferAndUpdateOrder(
    skipass: SkipassConfiguration,
    offerResponse: List<SkipassOffer>,
    usedOfferIds: MutableList<String>,
): TicketOrder.Offer? {
    @Suppress("NAME_SHADOWING") val offerResponse =
        offerResponse.filter { !usedOfferIds.contains(it.id) }

    return offerResponse.let {
        it.findOfferAndVariant(variantFilter(skipass))
    }
        .also { res ->
            skipass.offer = res?.first
            skipass.variant = res?.second
            // The ticket's personalizations are replaced by those of the matched variant, which
            // cartOffersFromOrder later reads.
            skipass.personalizations = skipass.variant?.personalisation.orEmpty().toTypedArray()
            res?.first?.id?.let { usedOfferIds.add(it) }
        }?.let { (offer, variant) ->
            TicketOrder.Offer.Skipass(
                offer = offer,
                variant = variant,
                reduction = skipass.reductionId
            )
        }
}

/**
 * Loads the region with the given id for the day. Without an id it takes the first region offering
 * durations, and fails with TicketNotAvailable when no region does. A null day is passed on as a
 * null day string, and any thrown exception becomes a Failure.
 */
internal suspend fun SkipassOrderViewModel.fetchAndSelectRegion(
    day: Date?,
    regionId: String?,
): Result<FetchAndSelectRegionReturn> {
    return try {
        if (regionId != null) {
            Result.Success(
                FetchAndSelectRegionReturn(
                    day = day,
                    region = repository.loadSkipassRegion(
                        day = day?.getFormattedDayString(),
                        regionId = regionId
                    ).resolve()
                )
            )
        } else {
            // Without a region id the first region offering durations is used.
            repository.loadSkipassRegions(
                day = day?.getFormattedDayString()
            ).resolve().firstOrNull { !it.durations.isNullOrEmpty() }?.let {
                Result.Success(
                    FetchAndSelectRegionReturn(
                        day = day,
                        region = it
                    )
                )
            } ?: run {
                val errorText = "Region id is null. Please contact support."
                Result.Failure(TicketOrderError.TicketNotAvailable(errorText))
            }
        }
    } catch (exception: Exception) {
        Result.Failure(exception)
    }
}

/**
 * Chooses a duration from the region's own list, or from the repository's list for the region and
 * day when that is null or empty. The duration whose value equals the preferred value wins,
 * otherwise the first one. An empty list fails with TicketNotAvailable naming the day.
 */
internal fun SkipassOrderViewModel.fetchAndSelectDuration(
    day: Date,
    region: SkipassRegion,
    preferredDuration: DurationUiModel?,
): Result<FetchAndSelectDurationReturn> {
    val durations = region.durations.ifNullOrEmpty {
        repository.durations(
            regionId = region.id,
            day = day.getFormattedDayString()
        )
    }

    return (durations.firstOrNull { it.value == preferredDuration?.value }
        ?: durations.firstOrNull())?.let { selectedDuration ->
        Result.Success(
            FetchAndSelectDurationReturn(
                day = day,
                region = region,
                duration = selectedDuration
            )
        )
    } ?: run {
        val errorText =
            "No ski passes available on ${day.getFormattedDayString()}. Please select a different region or day."
        Result.Failure(TicketOrderError.TicketNotAvailable(errorText))
    }
}

/**
 * Loads variant options for the date span, region and duration, and packs the options together
 * with those inputs; the day returned is dateFrom.
 */
internal suspend fun SkipassOrderViewModel.fetchVariantOptions(
    dateFrom: Date,
    dateTo: Date,
    region: SkipassRegion,
    duration: DurationUiModel
): Result<FetchVariantOptionsReturn> {
    return repository.loadSkipassVariantOptions(
        dateFrom = dateFrom.getFormattedDayString(),
        dateTo = dateTo.getFormattedDayString(),
        region = region,
        duration = duration
    ).map {
        FetchVariantOptionsReturn(
            day = dateFrom,
            region = region,
            duration = duration,
            variant = it
        )
    }
}

/**
 * Appends a ticket to the order and fails when the appended ticket is not a SkipassConfiguration.
 */
internal fun SkipassOrderViewModel.addTicketToOrder(): Result<SkipassConfiguration> =
    (this.order.appendTicket() as? SkipassConfiguration)
        ?.let { Result.Success(it) }
        ?: run { Result.Failure(IllegalStateException("Adding skipass to order failed.")) }

/**
 * Looks up cached prices for a date. Returns null when the ticket has no region or no duration,
 * and uses the ADULT reduction when the ticket has none, the same fallback selectionValidator
 * uses.
 */
internal fun SkipassOrderViewModel.cachedPrices(ticket: SkipassConfiguration, date: Date): SkipassPrice? {
    val region = ticket.region ?: return null
    val duration = ticket.duration ?: return null
    val variantFilter = variantFilter(ticket)
    val media = variantFilter.media
    val reduction =
        variantFilter.reduction ?: SkipassReductionReductionKey.ADULT.rawValue
    return repository.prices(
        day = date,
        region = region,
        duration = duration,
        age = null,
        media = media,
        reduction = reduction
    )
}

/**
 * Calendar bounds come from the region's season: start defaults to now, and end is never before
 * start, so a region without a season gets a range from now to now. A stay range narrows the
 * bounds when it overlaps. The selected day is the given date if it is selectable, else today
 * moved into the range, and it spans the duration's day count or 1. Tickets without a region get
 * the default configuration.
 */
fun SkipassOrderViewModel.calendarConfiguration(
    date: Date?,
    ticket: SkipassConfiguration,
    stayDuration: Range<Date>?
): CalendarConfiguration {
    return ticket.region?.let { region ->
        val start = region.season?.start ?: Date()
        val end =
            Date(max((region.season?.end?.time ?: 0L), start.time))
        val selectableDayRange = (stayDuration?.let { Range(start, end).clamped(it) }
            ?: Range(start, end))
        val day = selectableDayRange.dayInRangeOrStart(date)
        CalendarConfiguration(
            start = selectableDayRange.lower,
            end = selectableDayRange.upper,
            selected = CalendarConfiguration.Selected.Multiple(
                date = day,
                days = ticket.duration?.days?.toInt() ?: 1,
            ),
            selectionValidator = selectionValidator(ticket),
        )
    } ?: CalendarConfiguration.default
}

// Intersection with the limit, or the range itself when they don't overlap.
fun Range<Date>.clamped(limit: Range<Date>): Range<Date> {
    // For example, this range from day 1 to day 10 with a limit from day 5 to day 20 gives day 5
    // to day 10. A limit from day 11 to day 20 has no overlap, so this range is returned; ranges
    // that only touch at one bound also return this range.
    val clampedLower = max(this.lower.time, limit.lower.time)
    val clampedUpper = min(this.upper.time, limit.upper.time)
    return if (clampedLower < clampedUpper) Range(Date(clampedLower), Date(clampedUpper)) else this
}

// The given date if it lies in the range, else today moved into the range.
fun Range<Date>.dayInRangeOrStart(date: Date?): Date {
    // Now is clamped into the range: a time before it gives lower and a time after it gives upper.
    // For a range from day 5 to day 10 viewed on day 2, day 5 is returned when date is null or
    // outside the range; contains includes both bounds.
    val start = min(upper.time, max(lower.time, Date().time))
    return if (date != null && contains(date)) date else Date(start)
}

/**
 * Writes a Timber warning prefixed with the tag in brackets, as in "[SkipassOrderViewModel]
 * message"; logInfo and logError below use the same format at their own levels.
 */
fun logWarning(string: String, tag: String) {
    Timber.w("[$tag] $string")
}

fun logInfo(string: String, tag: String) {
    Timber.i("[$tag] $string")
}

fun logError(string: String, tag: String) {
    Timber.e("[$tag] $string")
}
