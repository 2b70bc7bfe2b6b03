/*
 * Turns a ticket configuration into what the ticket screen draws: a list of cells for each visible
 * property, rows for add-ons and prices, and the option data behind a picker once a property is
 * tapped. Cells never change the ticket themselves; every tap goes out through requestListener,
 * and picker contents are built on demand by prepareSelection or prepareRegion, chosen by the
 * configuration type or the property id. Traveller personalisation data is read from and saved to
 * the personalisation repository, and travellers are resolved through the user repository. The
 * isLoading flag and readonlyTicketProperties are read each time the lists are rebuilt, so set
 * them before calling propertyCellViewModels or addOnCellViewModels.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import android.content.res.Resources
import android.text.InputType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.firstPersonalization
import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.tickets.ValueStepperDataSource
import com.meltero.ada.destinationshopkit.tickets.appendingQueryParameter
import com.meltero.ada.destinationshopkit.tickets.config.AccessoryProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.CouponProductTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TicketAddon
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.ticketConfigurationUrl
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.util.isValid
import com.meltero.ada.destinationticketui.cell.ui.headerIcon
import com.meltero.ada.destinationticketui.cell.ui.icon
import com.meltero.ada.destinationticketui.cell.ui.label
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAddOnCellViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketAdditionalInfoViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketHeaderIconViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyPickerErrorType
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyPickerViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertySwitchViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyTextViewModel
import com.meltero.ada.destinationticketui.cell.viewmodel.TicketPropertyValueStepperViewModel
import com.meltero.ada.destinationticketui.order.skipass.RegionItem
import com.meltero.ada.destinationticketui.transportConnectionPicker.TransportConnectionPickerActivity
import com.meltero.ada.destinationticketui.transportVBahnPicker.TransportVBahnConnectionPickerActivity
import com.meltero.ada.destinationticketui.transportVBahnPicker.TransportVbahnPickerRepository
import com.meltero.ada.destinationticketui.transportVBahnPicker.VBahnPickerConfiguration
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import java.text.DecimalFormat
import java.util.Currency
import java.util.UUID

/**
 * The ticket is passed into every call rather than stored, so the only state here is the listener,
 * the flags, the formatter and the last computed required fields.
 */
class TicketViewModel constructor(
        private val userRepository: UserRepository,
        private val personalisationRepository: PersonalisationRepository,
        private val currency: Currency,
        private val vbahnPickerRepository: TransportVbahnPickerRepository,
        internal val transportRepository: TransportRepository,
        private val resources: Resources
) : ViewModel() {

    companion object {
        /**
         * Compared against the values of the locker ticket-type property; only this constant is
         * checked, so any other value gets the "later" texts and image.
         */
        const val TICKET_TYPE_INITIAL = "initial"
        const val TICKET_TYPE_DEFERRED = "deferred"
    }

    /**
     * While true, DURATION and DATE cells never get the INAPPROPRIATE error and every add-on row
     * is built disabled; a change only shows on the next rebuild.
     */
    var isLoading = false
    /**
     * Receives every user action from the cells; while it is null, taps do nothing, because each
     * callback reaches it with a null-checked call.
     */
    var requestListener: TicketPropertyRequestListener? = null
    /**
     * Property ids treated as read-only on top of the ticket's own read-only ids; they are merged
     * in propertyCellViewModels.
     */
    var readonlyTicketProperties: List<String> = emptyList()

    /**
     * Formats amounts with grouping and exactly two decimals using the default locale's symbols,
     * e.g. 1234.5 becomes 1,234.50 in an English locale.
     */
    private val currencyFormatter: DecimalFormat by lazy { DecimalFormat("#,##0.00") }
    /**
     * Rewritten on every propertyCellViewModels run; it falls back to the default required fields
     * when the ticket has no personalizations.
     */
    private var requiredFields : List<PersonViewModel.Field> = emptyList()

    /**
     * Callbacks the cells invoke; the view model only hands data over through them and never waits
     * for a result.
     */
    interface TicketPropertyRequestListener {
        fun requestSelection(title: String, ticket: TicketConfiguration, propertyId: String, choice: List<TicketPropertyValue>)
        // value is the raw value of the chosen TicketPropertyValue when the picker reports an
        // index, or whatever the picker passes when the callback forwards its argument directly.
        fun onSelectionUpdate(value: Any?, propertyId: String)
        fun requestDate(property: TicketProperty, ticketId: UUID)
        fun requestDateAndTime(property: TicketProperty, ticketId: UUID)
        fun requestMedium(ticketId: UUID, propertyId: String, currentSelected: String?)
        fun requestTraveller(propertyId: String, currentSelected: String?, showDetails: Boolean)
        fun requestLicensePlate(propertyId: String, travellerId: String, currentSelected: LicensePlateSelection?)
        fun requestNote(propertyId: String, currentValue: String)
        // validation reports whether the typed text is acceptable;
        // preparePersonalizationFreeFormDialog passes one that accepts any text when the
        // personalization has no rule.
        fun requestFreeFormDialog(traveller: User,title: String, propertyId: String, currentText: String?, validation: ((text: String?) -> Boolean))
        fun requestPersonalizationSelection(traveller: User, title: String, propertyId: String, currentSelectedValue: TicketPropertyValue?, choice: List<TicketPropertyValue>)
        // Used when more than one personalization has to be shown for the traveller; it receives
        // the unfiltered list.
        fun showPersonalizationActivity(traveller: User, personalizations: List<Personalization>)

        fun switchChanged(propertyId: String, newState: Boolean)
        // increased tells the direction of the step; the change to the amount is left to the
        // listener.
        fun valueStepperChanged(dataSource: ValueStepperDataSource, propertyId: String, increased: Boolean)

        fun requestRegion(propertyId: String, currentSelected: String?)

        fun requestAddOn(addonCapable: AddonCapable, ticketAddon: TicketAddon)
        fun deleteAddOn(addonCapable: AddonCapable, ticketAddon: TicketAddon)
        fun requestVbahnAddOn(addonCapable: AddonCapable, ticketAddon: TicketAddon, runType: TransportVBahnConnectionPickerActivity.Companion.RunType, vBahnPickerConfiguration: VBahnPickerConfiguration)
    }

    /**
     * Maps the region items into picker values tagged with propertyId and builds single-select
     * data from them. The ticket must be a SkipassConfiguration, otherwise the cast throws
     * ClassCastException.
     */
    fun prepareRegion(title: String,
                      ticket: TicketConfiguration,
                      propertyId: String,
                      currentSelected: String?,
                      regionItems: List<RegionItem>): TicketPropertyViewData? {

        val ticketPropertyValues: List<TicketPropertyValue> = regionItems.map {
            TicketPropertyValue(
                value = it.id,
                label = it.title,
                description = it.subTitle,
                infoId = it.infoId,
                propertyId = propertyId
            )
        }
        return prepareSkiPassTicketConfiguration(
            title,
            ticket as SkipassConfiguration,
            propertyId,
            currentSelected,
            ticketPropertyValues
        )
    }

    /**
     * Picks a builder by configuration type first and by property id second, so an accessory,
     * coupon or locker ticket never reaches the railway or priority boarding branches even when
     * the id matches. choice is ignored by the station, route and priority boarding builders,
     * which work out their own options. Null is returned only by the priority boarding path when
     * the ticket lacks data.
     */
    fun prepareSelection(title: String,
                         ticket: TicketConfiguration,
                         propertyId: String,
                         choice: List<TicketPropertyValue>): TicketPropertyViewData?
    {
        return when {
            ticket is AccessoryProductTicketConfiguration -> prepareSelectionAccessoryViewData(title, ticket, propertyId, choice)
            ticket is CouponProductTicketConfiguration -> prepareSelectionCouponViewData(title, ticket, propertyId, choice)
            ticket is LockerTicketConfiguration -> prepareLockerTicketConfiguration(title, ticket, propertyId, choice)
            // Both station fields share one builder, which uses propertyId to choose between the
            // from-station and to-station ids.
            propertyId == MountainRailwayTicketConfiguration.Fields.FROM_STATION.id
                    || propertyId == MountainRailwayTicketConfiguration.Fields.TO_STATION.id -> prepareMountainRailwayStationConfiguration(title, ticket, propertyId)
            propertyId == MountainRailwayTicketConfiguration.Fields.ROUTE.id -> prepareMountainRailwayRouteConfiguration(title, ticket, propertyId)
           // The boolean selects the leg: true builds the outward run, false the return run.
           propertyId == PriorityBoardingConfiguration.Fields.OUTWARD_RUN.id -> preparePriorityBoardingConfiguration(title, ticket, propertyId, true)
            propertyId == PriorityBoardingConfiguration.Fields.RETURN_RUN.id -> preparePriorityBoardingConfiguration(title, ticket, propertyId, false)

            else -> prepareGenericConfiguration(title, ticket, propertyId, choice)
        }
    }

    /**
     * Returns an empty LiveData at once and fills it from a coroutine on the main dispatcher,
     * posting one complete list per call. The list starts with a header icon cell, then one cell
     * per visible property in ticket order, and may end with an additional-info row. A property
     * whose input type has no branch fails with IllegalArgumentException, as does a VALUE_STEPPER
     * on a ticket that is not a ValueStepperDataSource.
     */
    fun propertyCellViewModels(context: Context, ticket: TicketConfiguration, ticketIndex: Int, showError: Boolean = false): LiveData<List<Any>> {
        val viewModels = MutableLiveData<List<Any>>()
        viewModelScope.launch(Dispatchers.Main) {
            // Personalization ids that map to a person field are merged with the defaults; union
            // drops duplicates and keeps first-seen order, so fields [A] with defaults [B, A] give
            // [A, B].
            requiredFields = ticket.personalizations.takeIf{ it.isNotEmpty() }?.let { personalizations ->
                personalizations
                        .mapNotNull { PersonViewModel.Field.from(it.id) }
                        .union(PersonViewModel.defaultRequiredFields)
                        .toList()
            } ?: PersonViewModel.defaultRequiredFields

            // Hidden properties get no cell at all.
            val hiddenProperties = ticket.hiddenPropertyIds()
            val properties = ticket.properties.filter {
                !hiddenProperties.contains(it.id)
            }
            // Read-only ids declared by the ticket are combined with the externally set ones;
            // several branches lock their picker when the property is in this set.
            val readonly = ticket.readOnlyPropertyIds()
                    .union(readonlyTicketProperties)
            // A property counts as neutral when it has a default value and is read-only, or when
            // the user has changed it. Most picker branches pass the negation, so a defaulted
            // property that is editable and untouched is passed true.
            val neutralProperties = ticket.defaultValues().keys
                    .intersect(readonly)
                    .union(ticket.propertiesChangedByUser)

            // mapNotNull drops properties whose branch yields null, which only the hidden-amount
            // stepper does.
            viewModels.postValue(properties.mapNotNull { property ->
                val selectedValue = ticket.selectedValue(property.id)
                val propertyEnabled = ticket.isPropertyEnabled(property.id)
                // A required property whose value is still null starts with the MISSING error;
                // some branches below replace it with INAPPROPRIATE.
                val requiredProperty = ticket.requiredProperties().find { it.id == property.id }
                var error : TicketPropertyPickerErrorType? =
                        if (requiredProperty != null && requiredProperty.value == null) { TicketPropertyPickerErrorType.MISSING }  else null
                val value = when (property.inputType) {
                    // The picker is locked when exactly one region is selectable or the property
                    // is read-only; the tap sends the current region id to the listener.
                    TicketFieldInputType.REGION -> {
                        val regionId = selectedValue?.value as? String

                        TicketPropertyPickerViewModel(
                                ticket,
                                property.id,
                                ticket.label(context, property.id),
                                ticket.icon(property.id),
                                selectedValue?.label,
                                neutralProperties.contains(property.id).not(),
                                ticket.selectableValues(property.id).size == 1 || readonly.contains(property.id),
                                showError,
                                error,
                                propertyEnabled,
                                { requestListener?.requestRegion(property.id, regionId) }
                        )
                    }
                    TicketFieldInputType.TRAVELLER -> {
                        val travellerId = selectedValue?.value as? String
                        // No selected id, or an id the repository does not know, leaves traveller
                        // null and the cell without a name.
                        var traveller = if (travellerId == null) null else userRepository.findUser(travellerId)
                        val label = if (ticket.restrictionLabel != null) {
                            "${traveller?.firstName} (${ticket.restrictionLabel})"
                        } else {
                            traveller?.firstName
                        }
                        // The cell is locked when isTravellerFieldEnabled is false, and enabled
                        // only when that check passes and the property is enabled or read-only.
                        val travellerPropertyEnabled = ticket.isTravellerFieldEnabled(ticketIndex, property.id)
                        // A traveller lacking fields this ticket needs turns the error into
                        // INAPPROPRIATE; with no traveller there are no missing fields.
                        val missingFields = traveller?.let { ticket.missingPersonFields(it, personalisationRepository, userRepository) } ?: emptyList()
                        if (missingFields.isNotEmpty()) {
                            error = TicketPropertyPickerErrorType.INAPPROPRIATE
                        }
                        // The tap passes the property's read-only state as showDetails, along with
                        // the current traveller id.
                        TicketPropertyPickerViewModel(
                                ticket,
                                property.id,
                                ticket.label(context, property.id),
                                ticket.icon(property.id),
                                label,
                                neutralProperties.contains(property.id).not(),
                                travellerPropertyEnabled.not(),
                                showError,
                                error,
                                (propertyEnabled || readonly.contains(property.id)) && travellerPropertyEnabled,
                                { requestListener?.requestTraveller(property.id, traveller?.id, readonly.contains(property.id)) }
                        )
                    }
                    TicketFieldInputType.MEDIUM -> {
                        val medium = selectedValue?.value as? Medium
                        // The error here comes only from hasValidMedium, which can fail for ski
                        // passes alone, so other tickets never get INAPPROPRIATE in this branch.
                        if (hasValidMedium(ticket).not()) {
                            error = TicketPropertyPickerErrorType.INAPPROPRIATE
                        }
                        TicketPropertyPickerViewModel(
                                ticket,
                                property.id,
                                ticket.label(context, property.id),
                                ticket.icon(property.id),
                                TicketPropertyValueLocalizer.localize(selectedValue, context, ticket, transportRepository),
                                neutralProperties.contains(property.id).not(),
                                ticket.isPropertyChangeable(property.id).not() || readonly.contains(property.id),
                                showError,
                                error,
                                propertyEnabled,
                                { requestListener?.requestMedium(ticket.id, property.id, medium?.id) }
                        )
                    }
                    TicketFieldInputType.DURATION -> {
                        // Flagged INAPPROPRIATE when loading is over, the property is disabled and
                        // it has nothing to pick; the tap reads selectableValues again at tap
                        // time.
                        if (isLoading.not() &&
                            ticket.isPropertyEnabled(property.id).not() &&
                            ticket.selectableValues(property.id).isEmpty()) {
                            error = TicketPropertyPickerErrorType.INAPPROPRIATE
                        }
                        TicketPropertyPickerViewModel(
                            ticket,
                            property.id,
                            ticket.label(context, property.id),
                            ticket.icon(property.id),
                            selectedValue?.label,
                            neutralProperties.contains(property.id).not(),
                            readonly.contains(property.id),
                            showError,
                            error,
                            propertyEnabled,
                            { requestListener?.requestSelection(ticket.label(context, property.id), ticket, property.id, ticket.selectableValues(property.id)) }
                        )
                    }
                    TicketFieldInputType.DATE, TicketFieldInputType.DATE_TIME-> {

                        // A disabled date field shows the Not_Available string instead of its
                        // value and the cell is disabled, whatever propertyEnabled says.
                        val isEnabled = ticket.isDateFieldEnabled(property.id)

                        val value = if (isEnabled) {
                            TicketPropertyValueLocalizer.localize(selectedValue, context, ticket, transportRepository)
                        } else {
                            context.getString(R.string.Not_Available)
                        }
                        // The property's own labelValue wins over the ticket label when present.
                        val title = property.labelValue ?: ticket.label(context, property.id)
                        // The error needs loading to be finished, the property disabled and the
                        // property not read-only, so a read-only date never shows INAPPROPRIATE.
                        if (isLoading.not() && propertyEnabled.not() && ticket.isReadOnly(property.id).not()) {
                            error = TicketPropertyPickerErrorType.INAPPROPRIATE
                        }
                        TicketPropertyPickerViewModel(
                            ticket,
                            property.id,
                            title,
                            ticket.icon(property.id),
                            value,
                            neutralProperties.contains(property.id).not(),
                            ticket.isPropertyEnabled(property.id).not(),
                            showError,
                            error,
                            propertyEnabled && isEnabled,
                            {
                                // One branch serves both input types, so the tap checks again
                                // which dialog to request.
                                if (property.inputType == TicketFieldInputType.DATE_TIME) {
                                    requestListener?.requestDateAndTime(property, ticket.id)
                                } else {
                                    requestListener?.requestDate(property, ticket.id)
                                }
                            }
                        )
                    }
                    // Unlike the other pickers, the sixth argument here is true only when the user
                    // has not changed the property and there is something to pick, e.g. an
                    // untouched property with three selectable values gives true, a changed one
                    // gives false.
                    TicketFieldInputType.SELECTION,
                    TicketFieldInputType.IMAGE_SELECTION,
                    TicketFieldInputType.TEXT_FIELD,
                    TicketFieldInputType.TEXT_AREA,
                    TicketFieldInputType.SINGLE_SELECT,
                    TicketFieldInputType.MULTI_SELECT-> {
                        // The same text is used as the cell title and as the title of the
                        // selection dialog.
                        val labelValue = property.labelValue ?: ticket.label(context, property.id)
                        TicketPropertyPickerViewModel(
                                ticket,
                                property.id,
                                labelValue,
                                ticket.icon(property.id),
                                TicketPropertyValueLocalizer.localize(selectedValue, context, ticket, transportRepository),
                                !ticket.propertiesChangedByUser.contains(property.id) && ticket.selectableValues(property.id).isNotEmpty(),
                                ticket.isPropertyChangeable(property.id).not() || readonly.contains(property.id),
                                showError,
                                error,
                                propertyEnabled,
                                { requestListener?.requestSelection(labelValue, ticket, property.id, ticket.selectableValues(property.id)) }
                        )
                    }
                    TicketFieldInputType.SWITCH -> {
                        // A missing or non-Boolean value counts as off; the tap requests the
                        // opposite of the state captured when the list was built.
                        val isEnabled = (selectedValue?.value as? Boolean) ?: false
                        TicketPropertySwitchViewModel(
                            ticket,
                            property.id,
                            ticket.label(context, property.id),
                            ticket.icon(property.id),
                            isEnabled,
                            propertyEnabled,
                            { requestListener?.switchChanged(property.id, !isEnabled) }
                        )
                    }

                    TicketFieldInputType.VALUE_STEPPER -> {
                        val dataSource = ticket as? ValueStepperDataSource
                            ?: throw IllegalArgumentException("${ticket.javaClass} does not support TicketPropertyValueStepperViewModel")
                        // Accessory tickets with hideAmount get no stepper; returning null removes
                        // the row through mapNotNull.
                        if ((ticket as? AccessoryProductTicketConfiguration)?.hideAmount == true) {
                            null
                        } else {
                            TicketPropertyValueStepperViewModel(
                                dataSource,
                                propertyEnabled,
                                ticket.label(context, property.id),
                                ticket.icon(property.id),
                                (ticket as? AccessoryProductTicketConfiguration)?.amountField?.text,
                                { increased: Boolean -> requestListener?.valueStepperChanged(dataSource, property.id, increased) }
                            )
                        }
                    }

                    // Unknown shows the Unknown string, a plate shows its text, and anything else
                    // shows nothing.
                    TicketFieldInputType.LICENSE_PLATE -> {
                        val plateNumber = ticket.selectedValue(property.id)?.value as? LicensePlateSelection

                        TicketPropertyPickerViewModel(
                                ticket,
                                property.id,
                                ticket.label(context, property.id),
                                ticket.icon(property.id),
                                when (val value = selectedValue?.value) {
                                    is LicensePlateSelection.Unknown -> context.getString(R.string.Unknown)
                                    is LicensePlateSelection.LicensePlate -> value.value
                                    else -> null
                                },
                                neutralProperties.contains(property.id).not(),
                                readonly.contains(property.id),
                                showError,
                                error,
                                propertyEnabled,
                                {
                                    // A plate can only be requested for a traveller, so the tap
                                    // does nothing when the ticket has no traveller id.
                                    ticket.travellerId?.let { travellerId ->
                                        requestListener?.requestLicensePlate(property.id, travellerId, plateNumber)
                                    }
                                }
                        )
                    }

                    TicketFieldInputType.NOTE -> {
                        // A missing or non-string note becomes empty, and an empty note shows no
                        // subtitle; the listener still receives the empty string as the current
                        // value.
                        val note = ticket.selectedValue(property.id)?.value as? String ?: ""
                        val subtitle = if (note.isEmpty()) {
                            null
                        } else {
                            note
                        }
                        TicketPropertyPickerViewModel(
                                ticket,
                                property.id,
                                ticket.label(context, property.id),
                                ticket.icon(property.id),
                                subtitle,
                                neutralProperties.contains(property.id).not(),
                                readonly.contains(property.id),
                                showError,
                                error,
                                propertyEnabled,
                                { requestListener?.requestNote(property.id, note) }
                        )
                    }

                    TicketFieldInputType.STATIC_TEXT -> {
                        // The title comes from the selected value when its label is marked
                        // dynamic, otherwise from the ticket label, with an empty string as last
                        // fallback; accessory tickets always show the sizeOne string as the value.
                        TicketPropertyTextViewModel(
                            ticket.icon(property.id),
                            (if (selectedValue?.isLabelDynamic == true) selectedValue.label else ticket.label(
                                context,
                                property.id
                            )) ?: "",
                            if (ticket is AccessoryProductTicketConfiguration) {
                                context.getString(R.string.sizeOne)
                            } else {
                                selectedValue?.value?.toString() ?: ""
                            }
                        )
                    }
                    else -> throw java.lang.IllegalArgumentException("${property.inputType} not implemented")
                }

                value
            }.toMutableList().also{ modelList ->
                modelList.add(0, TicketHeaderIconViewModel(ticket.headerIcon))
                // The info row is added last, and only when the ticket asks for it and at least
                // one personalization is not hidden from additional information.
                if (ticket.isToShowAdditionalInfo) {
                    createAdditionalInformationRow(context, ticket, ticket.personalizations.toList())?.let{
                        modelList.add(it)
                    }
                }
            })
        }
        return viewModels
    }

    /**
     * Builds price rows synchronously. An AddonCapable ticket with at least one add-on gets a
     * header price row, one row per add-on and, unless it is a mountain railway wallet edit, a
     * total row. Every other ticket, including an AddonCapable one with no add-ons, gets a single
     * price row, in sale form when an original price is known.
     */
    fun addOnCellViewModels(ticket: TicketConfiguration): List<TicketAddOnCellViewModel> {
        val result = mutableListOf<TicketAddOnCellViewModel>()

        var originalPrice = ticket.originalPrice

        // Ski passes without their own original price fall back to the variant's original price.
        if (originalPrice == null && ticket is SkipassConfiguration) {
            originalPrice = ticket.variant?.originalPrice?.value
        }

        // Tickets with addons list the addons and the total price; all others show the plain or sale price.
        when (ticket) {
            is AddonCapable -> {
                if (ticket.ticketAddons.isNotEmpty()) {
                    // The header row shows the base price with the currency code, e.g. 12.5 in
                    // Swiss francs becomes "12.50 CHF" in an English locale, or null when the
                    // ticket has no price.
                    result.add(TicketAddOnCellViewModel.AddOnPrice(
                            ticket.price?.let { "${currencyFormatter.format(it)} ${currency.currencyCode}" },
                            XMLText.Resource(ticket.labelRes),
                            R.drawable.ic_transport_route
                            ))

                    // The first add-on that is not a return leg; return add-ons stay disabled
                    // until one exists and the ticket has its departure time.
                    val outwardAddon = ticket.ticketAddons.firstOrNull { it.addon.isReturn.not() }

                    result.addAll(ticket.ticketAddons.map { ticketAddon ->
                        val ticketAddonConfiguration = ticket.addonTicketConfiguration(ticketAddon)
                        // Whether the add-on's own configuration carries a price; it only shapes
                        // the action text.
                        val hasPrice = ticketAddonConfiguration?.price != null

                        // A row is enabled only when not loading, the add-on is enabled, and, for
                        // return add-ons, an outward add-on with a departure time exists. Delete
                        // always goes straight to the listener with this ticket and add-on.
                        TicketAddOnCellViewModel.AddOn(
                                ticketAddon.id,
                                ticketAddon.icon,
                                ticketAddon.title,
                                ticketAddon.descriptionText(ticket.addonPrices(ticketAddon).orEmpty(), currencyFormatter, ticket, transportRepository),
                                ticketAddon.actionText(ticket, hasPrice),
                                isLoading.not() && ticketAddon.isEnabled && !(ticketAddon.addon.isReturn && (outwardAddon == null || !ticket.hasDepartureTime(outwardAddon))),
                                ticketAddon.isRequired(ticket),
                                hideDelete(ticket),
                                ticketAddon.ticketAction(requestListener, ticket),
                                { requestListener?.deleteAddOn(ticket, ticketAddon) }
                                )
                    })

                    // Wallet edits of mountain railway tickets return here without the total row.
                    if ((ticket as? MountainRailwayTicketConfiguration)?.isWalletEdit == true) {
                        return result
                    }

                    // The total is formatted without a currency code, which the row gets
                    // separately; it is null when totalPriceWithAddons is null.
                    val totalPrice = ticket.totalPriceWithAddons?.let{currencyFormatter.format(it)}
                    result.add(TicketAddOnCellViewModel.TicketAddOnTotal(totalPrice, currency.currencyCode, XMLText.Resource(R.string.price)))
                    return result
                }
            }
        }

        // Reached by every ticket that does not have at least one add-on; a non-null original
        // price selects the sale row.
        when (originalPrice) {
            null ->
                result.add(
                        TicketAddOnCellViewModel.Default(
                                ticket.price?.let { currencyFormatter.format(it) },
                                currency.currencyCode,
                                XMLText.Resource(R.string.price)
                        )
                )

            else ->
                result.add(
                        TicketAddOnCellViewModel.PriceWithSale(
                                ticket.price?.let { currencyFormatter.format(it) },
                                currency.currencyCode,
                                currencyFormatter.format(originalPrice),
                                XMLText.Resource(R.string.price)
                        )
                )
        }

        return result
    }

    /**
     * Stores the value under the personalization id for this traveller; a null value is passed on
     * unchanged.
     */
    fun savePersonalizationValue(traveller: User, id: String, value: String?) {
        personalisationRepository.savePersonalizationInformation(PersonalizationValue(id, value), traveller.id)
    }

    /**
     * Returns null when every personalization is hidden from additional information. Validity is
     * checked on the visible ones only, while the full list goes to the cell and to the tap
     * handler, which filters again. The tap does nothing when no traveller is found for the
     * ticket.
     */
    private fun createAdditionalInformationRow(context: Context, ticket: TicketConfiguration, personalizations: List<Personalization>): TicketAdditionalInfoViewModel? {
        val infoPersonalization = personalizations.filter { !it.hideFromAdditionalInformation }
        if (infoPersonalization.isEmpty()) {
            return null
        }

        val traveller = findTicketTraveller(ticket)

        // The third argument is false when the ticket has no traveller id or every visible
        // personalization is valid; a traveller with one invalid entry, or an id the repository
        // does not know, gives true.
        return TicketAdditionalInfoViewModel(
            R.string.Additional_Info,
            R.drawable.ic_info_outline,
            !(validDynamicPersonalizations(traveller, infoPersonalization) || ticket.travellerId == null),
            personalizations,
            { traveller?.let { requestAdditionalInfo(context, it, personalizations) } }
        )
    }

    /**
     * False without a traveller; otherwise each personalization is checked against the repository
     * in its own scope, and an empty list counts as valid.
     */
    private fun validDynamicPersonalizations(traveller: User?, personalizations: List<Personalization>) = traveller != null
            && personalizations.all { personalisationRepository.isValid(it, traveller, it.scope) }


    private fun findTicketTraveller(ticket: TicketConfiguration): User? = ticket.travellerId?.let { userRepository.findUser(it) }

    /**
     * Does nothing when all entries are hidden; more than one visible entry opens the full
     * personalization screen with the unfiltered list, and exactly one opens a dialog matching its
     * visualization, while other visualizations are only logged.
     */
    internal fun requestAdditionalInfo(context: Context, traveller: User, personalizations: List<Personalization>) {
        val infoPersonalizations = personalizations.filter { !it.hideFromAdditionalInformation }
        if (infoPersonalizations.isEmpty()) {
            return
        } else if (infoPersonalizations.size > 1) {
            requestListener?.showPersonalizationActivity(traveller, personalizations)
            return
        }
        // The visible list has exactly one entry at this point.
        val info = infoPersonalizations.firstOrNull() ?: return
        when (val visualisation = info.visualization) {
            is Personalization.Visualization.Select -> {
                preparePersonalizationPickerDialog(context, traveller, info, visualisation)
            }
            is Personalization.Visualization.Text -> {
                preparePersonalizationFreeFormDialog(traveller, info)
            }
            else -> {
                Timber.w("Single selection for visualization ${info.visualization.javaClass.simpleName} not implemented")
            }
        }
    }

    private fun preparePersonalizationFreeFormDialog(traveller: User, personalization: Personalization) {
        // The title falls back to the id when the label is null or empty; any stored value
        // prefills the text, and without a validation rule every input is accepted.
        val title = personalization.label.takeIf{ it.isNullOrEmpty().not() } ?: personalization.id
        val text = personalisationRepository.personalizationInformation(traveller.id, personalization.id)?.value
        requestListener?.requestFreeFormDialog(traveller, title, personalization.id, text) { input ->
            personalization.validation?.isValid(input) ?: true
        }
    }

    /**
     * Options become choice values tagged with the personalization id. The current choice is the
     * option whose value equals the stored value, or null when nothing is stored or no option
     * matches.
     */
    private fun preparePersonalizationPickerDialog(context: Context, traveller: User, personalization: Personalization, visualisation: Personalization.Visualization.Select) {
        val choice = visualisation.optionList.map {personalizationOption ->
            TicketPropertyValue(
                    value = personalizationOption.value,
                    propertyId = personalization.id,
                    label = personalizationOption.label,
                    description = null
            )
        }
        val currentSelectedValue = personalisationRepository.personalizationInformation(traveller.id, personalization.id)?.let { info ->
            visualisation.optionList.firstOrNull{it.value == info.value}?.let {
                TicketPropertyValue(
                        value = it.value,
                        propertyId = personalization.id,
                        label = it.label,
                        description = null
                )
            }

        }
        val title = personalization.label
        // An empty or missing label is replaced by the Select_Option string.
        requestListener?.requestPersonalizationSelection(
            traveller,
            title.takeIf{it.isNullOrEmpty().not()} ?: context.getString(R.string.Select_Option),
            personalization.id,
            currentSelectedValue,
            choice
        )
    }

    /**
     * Every propertyId falls through to else, so this returns the description, or null for a null
     * receiver.
     */
    internal fun TicketPropertyValue?.localizedDescription(): String? {
        return when(this?.propertyId) {
            else -> this?.description
        }
    }

    /**
     * Only ski passes can fail: the personalization matching the chosen medium supplies a
     * validation that must accept the medium-specific id. No medium, no matching personalization
     * or no validation all give true.
     */
    private fun hasValidMedium(ticket: TicketConfiguration): Boolean {
        if (ticket is SkipassConfiguration) {
            val medium = ticket.medium
            val mediumPersonalizations = ticket.personalizations
                .filter{it.isMediumPersonalization}
            val currentMediumOption = medium?.let { mediumPersonalizations.firstPersonalization(it.medium) }?.validation
            if (currentMediumOption != null
                && currentMediumOption.isValid(medium?.mediumSpecific?.id).not()) {
                return false
            }
        }
        return true
    }

    /**
     * Delegates the lookup by id to the V-Bahn picker repository.
     */
    fun vbahnTicket(ticketId: UUID): TicketConfiguration? {
        return this.vbahnPickerRepository.getTicket(ticketId)
    }

    /**
     * The current value becomes the index, as a string, of the choice equal to the property's
     * value, e.g. M among S, M, L gives "1", and no match gives "-1". The selection callback
     * therefore expects an Int index and forwards that choice's value.
     */
    private fun prepareSelectionAccessoryViewData(title: String, ticket: AccessoryProductTicketConfiguration, propertyId: String, choice: List<TicketPropertyValue>): TicketPropertyViewData {
        // A property id the ticket does not have throws IllegalArgumentException; the other
        // builders below do the same.
        val ticketProperty = ticket.findProperty(propertyId) ?: throw IllegalArgumentException("Ticket must have property with id $propertyId")

        val selectedIndex = choice.indexOfFirst { it.value == ticketProperty.value }

        return TicketPropertyViewData.StandardProperty(
            title,
            selectedIndex.toString(),
            choice,
            propertyId,
            { requestListener?.onSelectionUpdate(choice[it as Int].value, propertyId) },
            ticketProperty.inputType
        )
    }

    /**
     * Starts from the property's string value and adjusts per field: the coupon value field shows
     * the coupon amount with a numeric keyboard, text fields get a text keyboard, and a single
     * select switches to index form. Every branch except single select attaches the
     * personalization validation with the same id.
     */
    private fun prepareSelectionCouponViewData(title: String, ticket: CouponProductTicketConfiguration, propertyId: String, choice: List<TicketPropertyValue>): TicketPropertyViewData {
        val ticketProperty = ticket.findProperty(propertyId) ?: throw IllegalArgumentException("Ticket must have property with id $propertyId")

        val standardProperty = TicketPropertyViewData.StandardProperty(
            title,
            ticketProperty.value as? String,
            choice,
            propertyId,
            { requestListener?.onSelectionUpdate(it, propertyId) },
            ticketProperty.inputType
        )
        if (propertyId == ticket.valueFieldId) {
            // A null coupon value shows an empty field rather than the raw property value.
            standardProperty.currentValue = ticket.couponValue?.toString() ?: ""
            standardProperty.validation = getValidationById(ticket, propertyId)
            standardProperty.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (ticketProperty.inputType == TicketFieldInputType.TEXT_FIELD) {
            standardProperty.inputType = InputType.TYPE_CLASS_TEXT
            standardProperty.validation = getValidationById(ticket, propertyId)
        } else if (ticketProperty.inputType == TicketFieldInputType.TEXT_AREA) {
            standardProperty.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            standardProperty.validation = getValidationById(ticket, propertyId)
        } else if (ticketProperty.inputType == TicketFieldInputType.SINGLE_SELECT) {
            // Computed from the raw string before it is overwritten; -1 when no choice matches.
            val selectedIndex = choice.indexOfFirst { it.value == standardProperty.currentValue }
            standardProperty.currentValue = selectedIndex.toString()
            // Replaces the raw-value callback, so this field reports the chosen value by index.
            standardProperty.selection = { requestListener?.onSelectionUpdate(choice[it as Int].value, propertyId) }
        }
        return standardProperty
    }

    /**
     * Always a single select by index. For the ticket-type property the choices get fixed labels,
     * descriptions and images: the "now" set for TICKET_TYPE_INITIAL and the "later" set for any
     * other value.
     */
    private fun prepareLockerTicketConfiguration(title: String, ticket: LockerTicketConfiguration, propertyId: String, choice: List<TicketPropertyValue>): TicketPropertyViewData {
        val ticketProperty = ticket.findProperty(propertyId) ?: throw IllegalArgumentException("Ticket must have property with id $propertyId")
        val standardProperty = TicketPropertyViewData.StandardProperty(
            title,
            ticketProperty.value as? String,
            choice,
            propertyId,
            { requestListener?.onSelectionUpdate(it, propertyId) },
            ticketProperty.inputType
        )
        standardProperty.propertyInputType = TicketFieldInputType.SINGLE_SELECT
        val selectedIndex = choice.indexOfFirst { it.value == standardProperty.currentValue }
        standardProperty.currentValue = selectedIndex.toString()
        standardProperty.selection = { requestListener?.onSelectionUpdate(choice[it as Int].value, propertyId) }

        if (propertyId == LockerTicketConfiguration.Fields.TICKET_TYPE.id) {
            return standardProperty.apply {
                // copy keeps each value and the order, so the index already stored in currentValue
                // still points at the same choice.
                this.choice = choice.map {
                    it.copy(
                        label = if (it.value == TICKET_TYPE_INITIAL) {
                            resources.getString(R.string.connectKeycardNowLabel)
                        } else {
                            resources.getString(R.string.connectKeycardLaterLabel)
                        },
                        description = if (it.value == TICKET_TYPE_INITIAL) {
                            resources.getString(R.string.connectKeycardNowDescription)
                        } else {
                            resources.getString(R.string.connectKeycardLaterDescription)
                        },
                        imageId = if (it.value == TICKET_TYPE_INITIAL) {
                            R.drawable.ic_acquisition_type_keycard
                        } else {
                            R.drawable.ic_acquisition_type_pickup
                        }
                    )
                }
            }
        }

        return standardProperty
    }

    /**
     * Offered stations are the direction-specific ids followed by the general station ids,
     * deduplicated keeping first position, e.g. from-ids [3, 5] and station ids [5, 7] give [3, 5,
     * 7]. A ticket that is not a transport configuration gets an empty list and no filter set, and
     * a current value that is not an Int becomes null.
     */
    private fun prepareMountainRailwayStationConfiguration(title: String, ticket: TicketConfiguration, propertyId: String): TicketPropertyViewData {
        val ticketProperty = ticket.findProperty(propertyId) ?: throw IllegalArgumentException("Ticket must have property with id $propertyId")
        val transportConfiguration = ticket as? TransportTicketConfiguration
        val availableStations = transportConfiguration?.stationsFilterSet
        val filteredStations : List<Int>? =
                when (propertyId) {
                    MountainRailwayTicketConfiguration.Fields.FROM_STATION.id -> transportConfiguration?.fromStationIds
                    else -> transportConfiguration?.toStationIds
                }
        val allStations = (filteredStations ?:  emptyList()).plus(transportConfiguration?.stationIds?: emptyList())

        // True only for mountain railway tickets that carry a product id.
        val requiredProduct = (ticket as? MountainRailwayTicketConfiguration)?.productId != null

        return TicketPropertyViewData.StationProperty(
                title,
                (ticketProperty.value as? Int),
                propertyId,
                TicketFieldInputType.SINGLE_SELECT,
                availableStations,
                allStations.distinct(),
                requiredProduct
        )
    }

    /**
     * The route picker receives the whole ticket and no current value.
     */
    private fun prepareMountainRailwayRouteConfiguration(title: String, ticket: TicketConfiguration, propertyId: String): TicketPropertyViewData {
        return TicketPropertyViewData.RouteProperty(
                title,
                null,
                propertyId,
                TicketFieldInputType.SINGLE_SELECT,
                ticket
        )
    }

    /**
     * Priority boarding tickets with isEpr3Ticket get V-Bahn picker data; all other tickets must
     * be transport configurations with enough data for a connection identifier, otherwise the
     * result is null.
     */
    private fun preparePriorityBoardingConfiguration(title: String, ticket: TicketConfiguration, propertyId: String, isOutWardRun: Boolean): TicketPropertyViewData? {
        if (ticket is PriorityBoardingConfiguration && ticket.isEpr3Ticket) {
            // The leg being edited and the opposite leg are each built from the run plus the time
            // and station in wallerEditConfiguration, so the picker sees both legs.
            val currentSelectedRun : TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo = if (isOutWardRun)
            {
            TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(ticket.outwardRun, ticket.wallerEditConfiguration?.outwardRunTime, ticket.wallerEditConfiguration?.outwardFromStation)
            } else {
            TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(ticket.returnRun, ticket.wallerEditConfiguration?.returnRunTime, ticket.wallerEditConfiguration?.returnToStation)
            }
            val otherRunType = if (isOutWardRun) { TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(ticket.returnRun, ticket.wallerEditConfiguration?.returnRunTime, ticket.wallerEditConfiguration?.returnToStation)} else { TransportVBahnConnectionPickerActivity.Companion.RunType.RunInfo(ticket.outwardRun, ticket.wallerEditConfiguration?.outwardRunTime, ticket.wallerEditConfiguration?.outwardFromStation) }
            // Editing the outward leg uses OutwardRun and editing the return leg uses DownhillRun,
            // each holding the current and the other leg.
            val runType = if (isOutWardRun) TransportVBahnConnectionPickerActivity.Companion.RunType.OutwardRun(currentSelectedRun, otherRunType) else TransportVBahnConnectionPickerActivity.Companion.RunType.DownhillRun(currentSelectedRun, otherRunType)
            // The configuration URL gets the IS_EPR_3 field id as a query parameter set to true.
            val url = ticket.ticketConfigurationUrl.appendingQueryParameter(PriorityBoardingConfiguration.Fields.IS_EPR_3.id, "true")
            // The cast throws if the ticket is not also a transport configuration; a null
            // identifier makes the whole call return null.
            val connectionIdentifier = TransportRepository.ConnectionIdentifier.init(ticket as TransportTicketConfiguration) ?: return null
            // Direction-specific route constants are picked by isOutWardRun, and the outward and
            // return dates come from the connection identifier.
            val choice = VBahnPickerConfiguration(null, if (isOutWardRun) VBahnPickerConfiguration.OutwardViaGrindelwaldFast else VBahnPickerConfiguration.DownhillViaGrindelwaldFast    , if (isOutWardRun) VBahnPickerConfiguration.OutwardViaLauterBrunnen else VBahnPickerConfiguration.DownhillViaLauterBrunnen,"second", connectionIdentifier.outwardDate , connectionIdentifier.returnDate)
            return TicketPropertyViewData.PriorityBoardingEpr3Property(title,
                    null,
                    propertyId,
                    TicketFieldInputType.SINGLE_SELECT,
                    url,
                    choice,
                    runType,
                    ticket.id)
        } else {
            // A non-transport ticket returns null without logging; a transport ticket that lacks
            // route data logs a warning and returns null.
            val ticketConfig = (ticket as? TransportTicketConfiguration) ?: return null

            val connectionIdentifier = TransportRepository.ConnectionIdentifier.init(ticketConfig) ?: run {
                Timber.w( "Not enough data entered for routes call")
                return null
            }

            // The cast to String? throws if the property holds a value of another type.
            val propertyValue = (ticket.propertyValue(propertyId) as String?)

            // Each run type carries the opposite leg from a priority boarding ticket, or null for
            // other transport tickets.
            val runType = if (isOutWardRun) {
                TransportConnectionPickerActivity.Companion.RunType.OutwardRun((ticket as? PriorityBoardingConfiguration)?.returnRun)
            } else {
                TransportConnectionPickerActivity.Companion.RunType.ReturnRun((ticket as? PriorityBoardingConfiguration)?.outwardRun)
            }

            return TicketPropertyViewData.PriorityBoardingConnectionProperty(
            title,
            null,
            propertyId,
            TicketFieldInputType.SINGLE_SELECT,
            connectionIdentifier,
            ticketConfig.id,
            propertyValue,
            runType
            )
        }
    }

    /**
     * Builds a single select whose current value is the index of the choice matching the
     * property's value, e.g. b among a, b, c gives "1" and no match gives "-1". The initial
     * raw-value callback is replaced, so the listener only ever receives the chosen choice's
     * value.
     */
    private fun prepareGenericConfiguration(title: String, ticket: TicketConfiguration, propertyId: String, choice: List<TicketPropertyValue>): TicketPropertyViewData {
        val ticketProperty = ticket.findProperty(propertyId) ?: throw IllegalArgumentException("Ticket must have property with id $propertyId")
        val standardProperty = TicketPropertyViewData.StandardProperty(
            title,
            ticketProperty.value,
            choice,
            propertyId,
            { requestListener?.onSelectionUpdate(it, propertyId) },
            ticketProperty.inputType
        )
        standardProperty.propertyInputType = TicketFieldInputType.SINGLE_SELECT
        val selectedIndex = choice.indexOfFirst { it.value == standardProperty.currentValue }
        standardProperty.currentValue = selectedIndex.toString()
        standardProperty.selection = { requestListener?.onSelectionUpdate(choice[it as Int].value, propertyId) }
        return standardProperty
    }

    /**
     * Same index conversion as the generic builder, but the match uses the passed currentSelected
     * id instead of the property's stored value.
     */
    private fun prepareSkiPassTicketConfiguration(title: String, ticket: SkipassConfiguration, propertyId: String, currentSelected: String?, choice: List<TicketPropertyValue>): TicketPropertyViewData {
        val ticketProperty = ticket.findProperty(propertyId) ?: throw IllegalArgumentException("Ticket must have property with id $propertyId")
        val standardProperty =  TicketPropertyViewData.StandardProperty(
            title,
            currentSelected,
            choice,
            propertyId,
            { requestListener?.onSelectionUpdate(it, propertyId) },
            ticketProperty.inputType
        )
        standardProperty.propertyInputType = TicketFieldInputType.SINGLE_SELECT
        val selectedIndex = choice.indexOfFirst { it.value == standardProperty.currentValue }
        standardProperty.currentValue = selectedIndex.toString()
        standardProperty.selection = { requestListener?.onSelectionUpdate(choice[it as Int].value, propertyId) }
        return standardProperty
    }

    /**
     * The first personalization with the property's id supplies the rule; null when none matches
     * or it has no validation.
     */
    private fun getValidationById(ticket: TicketConfiguration, propertyId: String): Personalization.Validation? {
        return  ticket.personalizations.firstOrNull { x -> x.id == propertyId }?.validation
    }
}
