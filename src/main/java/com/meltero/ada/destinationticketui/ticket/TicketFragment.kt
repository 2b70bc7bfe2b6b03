/*
 * Renders one ticket of an order as a column of editable property cells, with an add-on and price
 * section below it, and routes each cell's edit request to the matching picker: a dialog, a child
 * fragment or an activity. The order state is shared through a BaseOrderViewModel taken from the
 * parent fragment's or activity's OrdersViewModel. TicketViewModel builds the cell view models and
 * calls back into this fragment through its request listener. Most picker results end in
 * updateProperty, which writes the value into the order and rebuilds the cells, and every emission
 * of the order state re-renders both sections. The arguments must come from instance() before any
 * lazy field is read.
 */
package com.meltero.ada.destinationticketui.ticket

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.Range
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.DatePickerDialog
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationcalendar.Mode
import com.meltero.ada.destinationcalendar.controller.DatePickerButtonController
import com.meltero.ada.destinationcalendar.controller.DefaultDatePickerButtonController
import com.meltero.ada.destinationcalendar.controller.MultipleSelectionButtonController
import com.meltero.ada.destinationcalendar.controller.RangeDatePickerButtonController
import com.meltero.ada.destinationcalendar.decorator.CalendarCellView
import com.meltero.ada.destinationcalendar.decorator.DiscountViewCalendarCellDecorator
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.getAsLocalDate
import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import com.meltero.ada.destinationfoundationkit.date.LocalDateRange
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationshopkit.common.model.isPersonal
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationshopkit.tickets.ValueStepperDataSource
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TicketAddon
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.useCases.GetSkipassGuestCardsUseCase
import com.meltero.ada.destinationticketui.AddOnTicketOrderFragment
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.aquisition.TicketAcquisitionActivity
import com.meltero.ada.destinationticketui.aquisition.TicketAcquisitionFragment
import com.meltero.ada.destinationticketui.cell.TicketCellRenderer
import com.meltero.ada.destinationticketui.databinding.FragmentTicketOrderItemBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.navigation.TicketNavigator
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.CalendarConfiguration
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.OrdersViewModel
import com.meltero.ada.destinationticketui.order.locker.LockerOrderViewModel
import com.meltero.ada.destinationticketui.order.restaurant.NoteFragment
import com.meltero.ada.destinationticketui.order.restaurant.RestaurantOrderViewModel
import com.meltero.ada.destinationticketui.order.skipass.SkipassOrderViewModel
import com.meltero.ada.destinationticketui.order.transport.TransportOrderViewModel
import com.meltero.ada.destinationticketui.parking.LicensePlateFragment
import com.meltero.ada.destinationticketui.personalization.PersonalizationActivity
import com.meltero.ada.destinationticketui.templatePicker.TemplatePickerDialog
import com.meltero.ada.destinationticketui.textPicker.TextPickerDialog
import com.meltero.ada.destinationticketui.transportConnectionPicker.TransportConnectionPickerActivity
import com.meltero.ada.destinationticketui.transportVBahnPicker.TransportVBahnConnectionPickerActivity
import com.meltero.ada.destinationticketui.transportVBahnPicker.VBahnPickerConfiguration
import com.meltero.ada.destinationticketui.transportstation.TransportStationPickerActivity
import com.meltero.ada.destinationtravellers.AddEditTravellerActivity
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationwidgetsui.multipicker.MultiPickerDialog
import com.meltero.ada.destinationwidgetsui.selectionpicker.SelectionPickerDialog
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialog
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialogConfig
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceOptionUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URI
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Acts as the request listener for TicketViewModel and as the callback target for the license
 * plate and note child fragments. Those callbacks, and the activity and dialog results, lead back
 * into updateProperty or into the order view model.
 */
class TicketFragment :
    Fragment(),
    TicketViewModel.TicketPropertyRequestListener,
    LicensePlateFragment.Callback,
    NoteFragment.AddNoteCallback {
    companion object {
        /**
         * Argument keys written by instance() and read back by the lazy fields below.
         */
        private const val ARG_TICKET_ID = "ticketId"
        private const val ARG_TICKET_CONFIGURATION_URL = "ticketConfigurationURL"
        private const val ARG_BANNER_TEXT = "bannerText"
        private const val ARG_GUESTCARD_TICKET = "guestcardTicket"

        /**
         * Fragment tags used when showing the picker dialogs in childFragmentManager.
         */
        private const val TAG_DATE_PICKER_DIALOG = "datePickerDialog"
        private const val TAG_TIME_PICKER_DIALOG = "timePickerDialog"
        private const val TAG_TEXT_PICKER_DIALOG = "textPickerDialog"
        private const val TAG_MULTI_PICKER_DIALOG = "multiPickerDialog"
        private const val TAG_SELECTION_PICKER_DIALOG = "selectionPickerDialog"

        private const val TAG_TEMPLATE_PICKER_DIALOG = "templatePickerDialog"

        /**
         * Number of lines the free-form EditText gets when it is shown as a multi-line text area.
         */
        private const val TEXT_AREA_LINES = 10

        /**
         * Keys of the callback bundle handed to SingleChoiceDialog in
         * requestPersonalizationSelection and read back in the result listener set up in onCreate.
         */
        private const val PROPERTY_ID_BUNDLE_KEY = "PROPERTY_ID_BUNDLE_KEY"
        private const val USER_BUNDLE_KEY = "USER_BUNDLE_KEY"

        /**
         * Request key shared by the SingleChoiceDialog config and the listener in onCreate, so the
         * dialog's result reaches that listener.
         */
        private const val SINGLE_SELECTION_REQUEST_KEY = "SINGLE_SELECTION_REQUEST_KEY"

        /**
         * Builds the fragment with its arguments bundle. The ticket id is stored as a string
         * because ticketID parses it back with UUID.fromString, and bannerText may be null.
         */
        fun instance(ticketID: UUID, ticketConfigurationURL: URI, bannerText: String?, guestcardTicket: Boolean) =
            TicketFragment().apply {
                arguments =
                    bundleOf(
                        ARG_TICKET_ID to ticketID.toString(),
                        ARG_TICKET_CONFIGURATION_URL to ticketConfigurationURL,
                        ARG_BANNER_TEXT to bannerText,
                        ARG_GUESTCARD_TICKET to guestcardTicket,
                    )
            }
    }

    /**
     * Parsed on first access and cached. It throws when the argument is missing, and
     * UUID.fromString throws IllegalArgumentException when the string is malformed.
     */
    val ticketID: UUID by lazy {
        val ticketId = arguments?.getString(ARG_TICKET_ID)
        requireNotNull(ticketId) { "Missing required argument $ARG_TICKET_ID" }
        UUID.fromString(ticketId)
    }

    /**
     * This only throws when the arguments bundle itself is null. The key is read through the
     * getTicketConfigurationUrl extension.
     */
    private val ticketConfigurationUrl: URI by lazy {
        arguments?.let {
            it.getTicketConfigurationUrl(ARG_TICKET_CONFIGURATION_URL)
        }
            ?: throw IllegalArgumentException("Arguments completely missing")
    }

    /**
     * Null when no banner was given, which hides the banner view in updateUI.
     */
    private val bannerText: String? by lazy {
        arguments?.getString(ARG_BANNER_TEXT)
    }

    /**
     * Defaults to false when the argument or the whole bundle is absent. It is passed to the
     * station and vBahn picker activities.
     */
    private val isGuestcardTicket: Boolean by lazy {
        arguments?.getBoolean(ARG_GUESTCARD_TICKET, false) ?: false
    }

    /**
     * The factory lambda runs only when the view model is first created in this fragment's store.
     * The currency it reads comes from ticketConfiguration, which resolves viewModel and therefore
     * needs the fragment to be attached.
     */
    private val ticketViewModel: TicketViewModel by viewModels {
        TicketViewModelFactory(DestinationTicketUiEnvironment.current, ticketConfiguration?.currency, resources)
    }

    /**
     * The owner is the parent fragment when this fragment is nested, otherwise the activity. It
     * must implement TicketOrderDelegate or an IllegalStateException is thrown. Because
     * OrdersViewModel is scoped to that owner, every ticket fragment under the same owner shares
     * one order. configSpecificViewModel is asked for the view model matching this ticket's
     * configuration URL, and the result is cached by lazy.
     */
    private val viewModel: BaseOrderViewModel by lazy {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        val delegate = owner as? TicketOrderDelegate
            ?: throw IllegalStateException("${owner.javaClass.canonicalName} must implement as? TicketOrderDelegate to show embedded Tickets!")
        ViewModelProvider(owner, ViewModelFactory(DestinationTicketUiEnvironment.current)).get(OrdersViewModel::class.java).configSpecificViewModel(
            ticketConfigurationUrl,
            delegate,
        )
    }

    var isLoading = false
    /**
     * Only non-null between onCreateView and onDestroyView, so every use goes through ?. and
     * becomes a no-op outside that window.
     */
    private var binding: FragmentTicketOrderItemBinding? = null
    /**
     * The LiveData most recently returned by propertyCellViewModels. It is kept so its observers
     * can be removed before the next one is observed, because updateUI runs on every state
     * emission and after every property change.
     */
    private var cellsLiveData: LiveData<*>? = null

    private val ticketCellRenderer: TicketCellRenderer by lazy { TicketCellRendererProvider() }
    internal val navigator: TicketNavigator by lazy { TicketNavigatorProvider() }

    /**
     * Looked up again on each access, not cached, so it always reflects the current order. It is
     * null when the ticket is no longer part of the order.
     */
    private val ticketConfiguration: TicketConfiguration?
        get() = viewModel.getTicket(ticketID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists again after recreation and can still
        // receive a result the dialog delivers then. Results whose id or callback bundle is
        // missing are ignored.
        childFragmentManager.setFragmentResultListener(SINGLE_SELECTION_REQUEST_KEY, this) { _, result ->
            val propertyValueId = SingleChoiceDialog.selectedId(result) ?: return@setFragmentResultListener
            val bundle = SingleChoiceDialog.getCallbackBundle(result) ?: return@setFragmentResultListener
            // API 33 and later use the typed getParcelable. Older versions fall back to the
            // deprecated untyped call and a safe cast to User.
            val traveller = (
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(USER_BUNDLE_KEY, User::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(USER_BUNDLE_KEY) as? User
                }
                )
                ?: throw IllegalStateException("Traveller must be present")
            // Both keys are always put in the bundle by requestPersonalizationSelection, so a
            // missing value is treated as an illegal state.
            val propertyId = bundle.getString(PROPERTY_ID_BUNDLE_KEY) ?: throw IllegalStateException("Property id must be present")
            // The choice is stored as a personalization of that traveller, not as a ticket
            // property, so updateProperty is not called here.
            ticketViewModel.savePersonalizationValue(traveller, propertyId, propertyValueId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            FragmentTicketOrderItemBinding.inflate(
                layoutInflater,
                container,
                false,
            )

        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and cleared in onDestroyView, so TicketViewModel only calls back into this
        // fragment while it has a view.
        ticketViewModel.requestListener = this

        // Each state emission copies the loading flag into ticketViewModel, treating a null state
        // as not loading, and then rebuilds both the cell list and the add-on section.
        viewModel.state.observe(viewLifecycleOwner) {
            ticketViewModel.isLoading = it?.isLoading ?: false

            updateUI()
            updatePriceAndAddonSection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ticketViewModel.requestListener = null
        binding = null
    }

    /**
     * Returns early while the fragment is detached or when the ticket is missing from the order,
     * which leaves the current views as they are.
     */
    private fun updateUI() {
        val ctx = context ?: return

        val configuration = ticketConfiguration ?: return

        // The banner is hidden when the text is null or empty and shown otherwise.
        binding?.textViewBanner?.let { bannerTextView ->
            val text = bannerText

            bannerTextView.text = bannerText
            bannerTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Cleared before the cells are built, so no list from an earlier pass remains.
        ticketViewModel.readonlyTicketProperties = emptyList()
        // The ticket's position in the order is needed for building the cells. Without it the cell
        // section is not rebuilt.
        val ticketIndex = viewModel.ticketIndex(configuration.id) ?: return

        ticketViewModel
            .propertyCellViewModels(
                ctx,
                configuration,
                ticketIndex,
                viewModel.state.value?.displayTicketPropertyError ?: false,
            )
            .also {
                // Drops the observers of the previous cells LiveData. Without this, every updateUI
                // call would add one more observer and the cells would be rendered several times.
                cellsLiveData?.removeObservers(viewLifecycleOwner)
                cellsLiveData = it
            }
            .observe(viewLifecycleOwner) { cellVMs ->

                binding?.ticketLinearLayoutContent?.removeAllViews()

                for (cellVM in cellVMs) {
                    // requireContext is safe here because the observer is bound to
                    // viewLifecycleOwner and only runs while the view exists.
                    val cell = ticketCellRenderer.createTicketCellView(requireContext(), cellVM)
                    binding?.ticketLinearLayoutContent?.addView(cell)
                }
            }

        viewModel.let { vm ->
            when (vm) {
                is RestaurantOrderViewModel -> {
                    // The restaurant event is re-subscribed on each updateUI pass, with earlier
                    // observers removed first. getContentIfNotHandled makes sure the snackbar
                    // appears only once per event.
                    vm.showMessageNoTableAvailability?.removeObservers(viewLifecycleOwner)
                    vm.showMessageNoTableAvailability?.observe(viewLifecycleOwner) { event ->
                        event.getContentIfNotHandled()?.let {
                            val message = resources.getString(com.meltero.ada.destinationresources.R.string.No_table_availability)
                            showErrorSnackBar(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created. It receives the TravellersActivity result launched in
     * requestTraveller, and any missing piece of the result ends the callback silently.
     */
    private val travellerReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intentData = result.data ?: return@registerForActivityResult
                val ticketPropertyId = intentData.getStringExtra("EXTRA_REFERENCE_ID") ?: return@registerForActivityResult
                val resultData =
                    if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getParcelableArrayListExtra(
                            "EXTRA_SELECTED_TRAVELLERS",
                            ResultTraveller::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getParcelableArrayListExtra<ResultTraveller>("EXTRA_SELECTED_TRAVELLERS")
                    } ?: return@registerForActivityResult
                // Only the first selected traveller is used.
                val resultTraveller = resultData.firstOrNull() ?: return@registerForActivityResult
                // When the chosen traveller carries a guest card variant, its price, currency and
                // restriction are copied straight onto the ticket before updateProperty, so the
                // re-render shows them.
                ticketConfiguration?.let { ticket ->
                    resultTraveller.ticketGuestCardVariant?.let {
                        ticket.originalPrice = it.originalPrice
                        ticket.originalCurrency = it.currency
                        ticket.restrictionId = it.id
                        ticket.restrictionLabel = it.label
                    }
                }
                updateProperty(resultTraveller.travellerId, ticketPropertyId)
            }
        }

    private val stationReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intentData = result.data ?: return@registerForActivityResult
                val ticketPropertyId = intentData.getStringExtra("ARG_TICKET_PROPERTY_ID") ?: return@registerForActivityResult
                val data = result.data ?: return@registerForActivityResult
                if (data.hasExtra("ARG_SELECTED_STATION")) {
                    // Int.MIN_VALUE is the default when the extra holds no int, so the check below
                    // only accepts real station ids.
                    val stationId = data.getIntExtra("ARG_SELECTED_STATION", Int.MIN_VALUE)
                    if (stationId > Int.MIN_VALUE) {
                        updateProperty(stationId, ticketPropertyId)
                    }
                }
            }
        }

    private val connectionReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intentData = result.data ?: return@registerForActivityResult
                val ticketPropertyId = intentData.getStringExtra("ARG_TICKET_PROPERTY_ID") ?: return@registerForActivityResult
                val data = result.data ?: return@registerForActivityResult
                if (data.hasExtra("ARG_CONNECTION_ID")) {
                    val connectionId = data.getStringExtra("ARG_CONNECTION_ID")
                    if (connectionId != null) {
                        updateProperty(connectionId, ticketPropertyId)
                    }
                }
            }
        }

    /**
     * Handles the connection picked for an add-on in requestVbahnAddOn. ARG_TICKET_ID is the id of
     * the add-on capable parent ticket, ARG_ADDON_ID names its add-on, and ARG_SELECTED_TICKET_ID
     * names the connection ticket to use. If any of them is missing, or the parent is not add-on
     * capable, nothing changes.
     */
    private val vBahnReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val ticketId =
                    if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getSerializableExtra("ARG_TICKET_ID", UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("ARG_TICKET_ID") as? UUID
                    } ?: return@registerForActivityResult
                val addonId = result.data?.getStringExtra("ARG_ADDON_ID") ?: return@registerForActivityResult
                val selectedTicketId =
                    if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getSerializableExtra("ARG_SELECTED_TICKET_ID", UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("ARG_SELECTED_TICKET_ID") as? UUID
                    } ?: return@registerForActivityResult
                val addonCapable = viewModel.getTicket(ticketId) as? AddonCapable ?: return@registerForActivityResult
                val addon = addonCapable.ticketAddons.find { it.id == addonId } ?: return@registerForActivityResult
                val ticketConfig = ticketViewModel.vbahnTicket(selectedTicketId)
                // The return add-on is reset before the new configuration is applied. Choosing any
                // vBahn add-on therefore first clears the return add-on, and if the chosen add-on
                // is the return add-on itself, it is cleared and then set again by the next call.
                checkTicketAddonConnections(addonCapable)
                viewModel.changeTicketAddonConfiguration(
                    ticketConfig,
                    addon,
                    ticketId,
                )
            }
        }

    /**
     * Handles the stand-alone result of showEpr3Picker. Both ticket ids must resolve to
     * PriorityBoardingConfiguration, otherwise the result is dropped, and a missing run type
     * throws.
     */
    private val vBahnStandAloneReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val ticketId =
                    if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getSerializableExtra("ARG_TICKET_ID", UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("ARG_TICKET_ID") as? UUID
                    } ?: return@registerForActivityResult
                val ticket = viewModel.getTicket(ticketId) as? PriorityBoardingConfiguration ?: return@registerForActivityResult
                val selectedTicketId =
                    if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getSerializableExtra("ARG_SELECTED_TICKET_ID", UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("ARG_SELECTED_TICKET_ID") as? UUID
                    } ?: return@registerForActivityResult
                val selectedTicket = ticketViewModel.vbahnTicket(selectedTicketId) as? PriorityBoardingConfiguration ?: return@registerForActivityResult
                val runType = result.data?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableExtra("ARG_RUN_TYPE", TransportVBahnConnectionPickerActivity.Companion.RunType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<Parcelable>("ARG_RUN_TYPE") as? TransportVBahnConnectionPickerActivity.Companion.RunType
                    } ?: throw IllegalArgumentException("Parcelable ARG_RUN_TYPE should not be null")
                }

                // Outward run: the nested ticket goes into OUTWARD_RUN and RETURN_RUN is reset.
                // Any other run type: it goes into RETURN_RUN and nothing is reset.
                val returnSelected = runType is TransportVBahnConnectionPickerActivity.Companion.RunType.OutwardRun
                updateSelectedNestedEpr3Ticket(
                    ticket = ticket,
                    nestedSelectedEpr3Ticket = selectedTicket,
                    propertyId = if (returnSelected) PriorityBoardingConfiguration.Fields.OUTWARD_RUN.id else PriorityBoardingConfiguration.Fields.RETURN_RUN.id,
                    resetPropertyId = if (returnSelected) PriorityBoardingConfiguration.Fields.RETURN_RUN.id else null,
                )
            }
        }

    /**
     * Internal because it is launched from outside this class. The result code is not checked
     * here; TicketAcquisitionActivity.onActivityResult parses the result, and nothing happens when
     * no property id comes back.
     */
    internal val ticketAcquisitionReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = TicketAcquisitionActivity.onActivityResult(result)
            data.ticketPropertyId?.let { propertyId ->
                if (propertyId == LockerTicketConfiguration.Fields.MEDIUM.id && data.ticketMedium == null && viewModel is LockerOrderViewModel) {
                    updateProperty(LockerTicketConfiguration.TicketType.CANCEL, LockerTicketConfiguration.Fields.TICKET_TYPE.id)
                } else {
                    updateProperty(data.ticketMedium, propertyId)
                }
            }
        }

    /**
     * Rebuilds the bottom section completely, one view per add-on cell view model, and does
     * nothing while the ticket is missing from the order.
     */
    private fun updatePriceAndAddonSection() {
        val ticket = ticketConfiguration ?: return
        binding?.ticketViewBottom?.removeAllViews()
        ticketViewModel.addOnCellViewModels(ticket).forEach {
            binding?.ticketViewBottom?.addView(ticketCellRenderer.createAddOnCellViews(requireContext(), it))
        }
    }

    /**
     * Only skipass orders have regions, so for any other order view model this request does
     * nothing. The picker data is prepared once the regions arrive in the callback.
     */
    override fun requestRegion(propertyId: String, currentSelected: String?) {
        (viewModel as? SkipassOrderViewModel)?.skipassRegionsForPicker { items ->
            val ticket = ticketConfiguration ?: return@skipassRegionsForPicker
            val dataSource = ticketViewModel.prepareRegion(resources.getString(com.meltero.ada.destinationresources.R.string.Region), ticket, propertyId, currentSelected, items)
            dataSource?.let { handleViewData(it) }
        }
    }

    /**
     * Runs on Dispatchers.Default. It gives up silently when the ticket, its traveller id or the
     * stored user cannot be found.
     */
    override fun requestMedium(ticketId: UUID, propertyId: String, currentSelected: String?) {
        lifecycleScope.launch (Dispatchers.Default) {
            val ticket = viewModel.getTicket(ticketId) ?: return@launch
            val travellerId = ticket.travellerId ?: return@launch
            val traveller = DestinationTicketUiEnvironment.current.userRepository.findUser(travellerId) ?: return@launch
            // The medium currently stored on the ticket, if any, becomes the picker's preselected
            // id.
            val ticketMedium = viewModel.order.findTicket(ticketId)?.findProperty(propertyId)?.value as? TicketMedium
                val ticketMediums = (viewModel as? OrderViewModel)?.mediaTypes(ticketId) ?: emptyList()

                val personalizedMedia = ticketMediums.filter { it.mediaType.value.isPersonal() }
                val variants = ticketMediums.filterNot { it.mediaType.value.isPersonal() }
                // The picker is skipped when there is nothing to choose. For example, media [card
                // (personal), paper] open the picker, while [paper] alone returns here. An empty
                // list passes this check.
                if (personalizedMedia.isEmpty() && variants.size == 1) {
                    return@launch
                }

            // Locker tickets get the keycard title, and all other tickets get the generic
            // acquisition title.
            val title = if (ticket is LockerTicketConfiguration)
                    resources.getString(com.meltero.ada.destinationresources.R.string.Keycard) else resources.getString(com.meltero.ada.destinationresources.R.string.Acquisition_Type)
                val configuration =
                    TicketAcquisitionFragment.Configuration(
                        title = title,
                        propertyId = propertyId,
                        travellerId = traveller.id,
                        availableMedias = ticketMediums,
                        selectedId = ticketMedium?.id,
                    )
                // Switches to the main thread to start the activity. As a child of the
                // lifecycleScope job, it is cancelled together with the fragment's lifecycle.
                launch(Dispatchers.Main) {
                    LaunchTicketAcquisition(this@TicketFragment, configuration).launch()
                }
        }
    }

    /**
     * Opens either the traveller editor or the traveller picker for a ticket holder property.
     * Required fields are the order's fields merged with the defaults, and restaurant orders get
     * no optional fields.
     */
    override fun requestTraveller(propertyId: String, currentSelected: String?, showDetails: Boolean) {
        val ctx = context ?: return

        val requiredFields = (viewModel as? OrderViewModel)
            ?.requiredTravellerFields()
            ?: emptyList()
        val title = ctx.getString(com.meltero.ada.destinationresources.R.string.Ticket_Holder)
        val travellersConf = TravellersActivityConfiguration(
            title = title,
            selectedUser = currentSelected,
            requiredFields = requiredFields.union(PersonViewModel.defaultRequiredFields).toList(),
            optionalFields = if (viewModel is RestaurantOrderViewModel) emptyList() else PersonViewModel.defaultOptionalFields,
            mode = TravellersActivityConfiguration.Companion.Mode.SELECT_TRAVELLER,
            showRequiredFields = true,
            resultReferenceId = propertyId
        )
        // With showDetails the traveller is edited through a plain startActivity, so no result
        // comes back to this fragment. Otherwise the picker result arrives in travellerReceiver.
        if (showDetails) {
            startActivity(
                AddEditTravellerActivity.create(
                    context = ctx,
                    travellersActivityConfiguration = travellersConf,
                    userId = currentSelected
                )
            )
        } else {
            // Guest card search data is only built for skipass tickets whose region id, formatted
            // start day and duration value are all non-blank. In any other case the picker gets
            // null.
            val ticketSearchData: GetSkipassGuestCardsUseCase? = viewModel.order.findTicket(ticketID).takeIf { it is SkipassConfiguration }?.let { ticket ->
                val itSkipass = ticket as SkipassConfiguration
                val platformName = itSkipass.region?.id
                val startDate = itSkipass.startDay?.getFormattedDayString()
                val termName = itSkipass.duration?.value
                if (platformName.isNullOrBlank().not() && startDate.isNullOrBlank().not() && termName.isNullOrBlank().not()) {
                    // The current traveller is passed as ignorePreselectUserId only while the
                    // ticket has no restriction id yet. Once a restriction is set, null is passed
                    // instead.
                    val selectedTravellerId = if (currentSelected != null && ticketConfiguration?.restrictionId == null) currentSelected else null
                    GetSkipassGuestCardsUseCase(
                        regionId = platformName!!, // cannot be null due to above checks
                        day = startDate!!, // cannot be null due to above checks
                        durationValue = termName!!, // cannot be null due to above checks
                        selectedId = itSkipass.restrictionId,
                        ignorePreselectUserId = selectedTravellerId,
                    )
                } else null
            }
            val intent = TravellersActivity.create(
                context = ctx,
                travellersActivityConfiguration = travellersConf,
                getGuestCardUseCase = ticketSearchData,
            )
            travellerReceiver.launch(intent)
        }
    }

    override fun requestDate(
        property: TicketProperty,
        ticketId: UUID,
    ) {
        // Nothing is shown when no configuration can be built, for example for an order that is
        // not an OrderViewModel.
        val calendarDialogConfig = prepareDatePickerDialog(property, ticketId) ?: return
        calendarDialogConfig.show(childFragmentManager, TAG_DATE_PICKER_DIALOG)
        // The ktx Fragment.setFragmentResultListener registers on the dialog's parent manager,
        // which is this fragment's childFragmentManager, with the dialog as lifecycle owner, so
        // the listener goes away with the dialog.
        calendarDialogConfig.setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
            val result = (
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("DATE_RESPONSE_KEY", DatePickerResult::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
                }
                ) ?: throw IllegalArgumentException("Serializable DATE_RESPONSE_KEY should not be null")
            // A single day is written as it is. For multiple selection only the first day is
            // written, which throws if the list is empty. A range is converted to a LocalDateRange
            // of its two bounds, and any other result type throws.
            when (result) {
                is DatePickerResult.SingleSelection -> updateProperty(result.initSelectedDay, property.id)
                is DatePickerResult.MultipleSelection -> updateProperty(result.selectedDays.first(), property.id)
                is DatePickerResult.RangeSelection -> {
                    val startDay = result.selectedRange.lower.getAsLocalDate()
                    val endDay = result.selectedRange.upper.getAsLocalDate()
                    updateProperty(LocalDateRange(startDay, endDay), property.id)
                }
                else -> throw IllegalArgumentException("Date picker result not supported: $result")
            }
        }
    }

    /**
     * Uses the same calendar dialog as requestDate, but the result is handled by
     * DateResultListener for this property.
     */
    override fun requestDateAndTime(
        property: TicketProperty,
        ticketId: UUID,
    ) {
        val calendarDialogConfig = prepareDatePickerDialog(property, ticketId) ?: return
        calendarDialogConfig.show(childFragmentManager, TAG_DATE_PICKER_DIALOG)
        calendarDialogConfig.setFragmentResultListener(
            "DATE_PICKER_DIALOG_REQUEST_KEY",
            DateResultListener(property, this),
        )
    }

    /**
     * Returns null when the configuration cannot be built, which lets the callers skip showing the
     * dialog.
     */
    private fun prepareDatePickerDialog(
        property: TicketProperty,
        ticketId: UUID,
    ): DialogFragment? {
        val configuration = prepareDatePickerConfiguration(property, ticketId) ?: return null
        return DatePickerDialog.instance(configuration)
    }

    /**
     * Builds the calendar setup from the order's CalendarConfiguration. It returns null without a
     * context, or when the order view model is not an OrderViewModel.
     */
    private fun prepareDatePickerConfiguration(
        property: TicketProperty,
        ticketId: UUID,
    ): DatePickerConfiguration? {
        val ctx = context ?: return null
        val orderViewModel = viewModel as? OrderViewModel ?: return null
        val guestCardDuration = viewModel.configuration.guestCardData?.duration
        val calendarConfig = orderViewModel.calendarConfiguration(property, ticketId, guestCardDuration)
        val mode =
            when (val selected = calendarConfig.selected) {
                is CalendarConfiguration.Selected.Single -> {
                    Mode.SingleSelection(selected.date)
                }
                is CalendarConfiguration.Selected.Multiple -> {
                    Mode.MultipleSelection(selected.date, selected.days)
                }
                is CalendarConfiguration.Selected.Range -> {
                    val rangeStart = selected.start
                    val rangeEnd = selected.end
                    // A range is only preselected when both bounds are known. Otherwise range mode
                    // starts empty but keeps the minimum range length.
                    if (rangeStart != null && rangeEnd != null) {
                        Mode.RangeSelection(
                            Range(rangeStart, rangeEnd),
                            selected.minRange,
                        )
                    } else {
                        Mode.RangeSelection(null, selected.minRange)
                    }
                }
            }
        // Each selection mode gets its own button controller, and single selection falls back to
        // the default one.
        val buttonController: DatePickerButtonController =
            when (mode) {
                is Mode.MultipleSelection -> MultipleSelectionButtonController(ctx)
                is Mode.RangeSelection -> RangeDatePickerButtonController(ctx)
                else -> DefaultDatePickerButtonController(ctx)
            }
        // The visible date range is widened to include today: a start after now becomes now, and
        // an end before now becomes now plus one month. For example, a start next week with an end
        // yesterday gives today to one month from today.
        val now = Date()
        val start = if (calendarConfig.start.after(now)) now else calendarConfig.start
        val end = if (calendarConfig.end.before(now)) now.addTimeUnit(Calendar.MONTH, 1) else calendarConfig.end
        val dateRage = Range(start, end)
        // Only skipass orders add the discount decorator; other orders get an empty decorator
        // list.
        val decorators = mutableListOf<DiscountViewCalendarCellDecorator>()
        (viewModel as? SkipassOrderViewModel)?.let {
            decorators.add(SkipassCalendarCellDecorator(ticketId, it))
        }

        return DatePickerConfiguration(
            mode = mode,
            cellDecorators = decorators,
            calendarDateRange = dateRage,
            validator = calendarConfig.selectionValidator,
            buttonController = buttonController,
        )
    }

    override fun valueStepperChanged(
        dataSource: ValueStepperDataSource,
        propertyId: String,
        increased: Boolean,
    ) {
        // Lets the data source compute the stepped value. When updateValue returns null, nothing
        // is written.
        val updatedValue = dataSource.updateValue(increased)
        updatedValue?.let { updateProperty(it, propertyId) } ?: return
    }

    override fun requestLicensePlate(
        propertyId: String,
        travellerId: String,
        currentSelected: LicensePlateSelection?,
    ) {
        // The chosen plate comes back through onClickConfirm.
        LicensePlateFragment.newInstance(propertyId, travellerId, currentSelected).present(this)
    }

    override fun requestSelection(
        title: String,
        ticket: TicketConfiguration,
        propertyId: String,
        choice: List<TicketPropertyValue>,
    ) {
        // When prepareSelection returns null, no picker is shown.
        ticketViewModel.prepareSelection(title, ticket, propertyId, choice)?.also {
            handleViewData(it)
        }
    }

    override fun switchChanged(propertyId: String, newState: Boolean) {
        updateProperty(newState, propertyId)
    }

    override fun requestPersonalizationSelection(
        traveller: User,
        title: String,
        propertyId: String,
        currentSelectedValue: TicketPropertyValue?,
        choice: List<TicketPropertyValue>,
    ) {
        // Finds the option whose value matches the current one, or -1 when none matches, so no
        // option starts as selected.
        val selectedIndex = choice.indexOfFirst { it.value == currentSelectedValue?.value }
        // The traveller and property id ride along in the callback bundle, so the onCreate
        // listener knows where to save the selected id.
        showSingleSelection(title, choice, selectedIndex,
            bundleOf(USER_BUNDLE_KEY to traveller,
                PROPERTY_ID_BUNDLE_KEY to propertyId)
        )
    }

    override fun requestFreeFormDialog(
        traveller: User,
        title: String,
        propertyId: String,
        currentText: String?,
        validation: (String?) -> Boolean
    ) {
        // The entered text is saved as a personalization value of the traveller instead of going
        // through updateProperty.
        showFreeFormDialog(
            title = title,
            currentText = currentText,
            textInput = { input ->
                ticketViewModel.savePersonalizationValue(traveller, propertyId, input)
            },
            validation = validation
        )
    }

    private fun showTextPicker(
        title: String,
        currentText: String?,
        propertyId: String,
        validation: Personalization.Validation?,
        inputType: Int?,
        isMultiLine: Boolean = false,
    ) {
        // The ticket's currency code is passed to the dialog along with the validation and input
        // type. Only a non-null result text is written to the property.
        val currencyCode = ticketConfiguration?.currency
        val dialog = TextPickerDialog.newInstance(title, currentText, validation, inputType, isMultiLine, currencyCode)
        dialog.show(childFragmentManager, TAG_TEXT_PICKER_DIALOG)
        dialog.setFragmentResultListener("TEXT_TICKER_DIALOG_REQUEST_KEY") { _, bundle ->
            val text = bundle.getString("TEXT_RESPONSE_KEY")
            if (text != null) {
                updateProperty(text, propertyId)
            }
        }
    }

    /**
     * Shows an AlertDialog with an EditText, where Done stays enabled only while validation
     * accepts the text. Nothing happens without a context.
     */
    private fun showFreeFormDialog(
        title: String,
        currentText: String?,
        textInput: (String) -> Unit,
        validation: (String?) -> Boolean,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        isMultiLine: Boolean = false
    ) {
        val ctx = context ?: return

        val editText = EditText(ctx)
        editText.inputType = inputType
        editText.setText(currentText ?: "")

        if (isMultiLine) {
            editText.gravity = Gravity.TOP
            editText.setLines(TEXT_AREA_LINES)
        }

        val container = FrameLayout(editText.context)
        // Adds 16 dp of padding around the EditText on every side.
        container.setPadding(16.getDpInPx(), 16.getDpInPx(), 16.getDpInPx(), 16.getDpInPx())
        container.addView(editText)

        editText.requestFocus()

        val alertDialog =
            MaterialAlertDialogBuilder(ctx)
                .setTitle(title)
                .setView(container)
                .setPositiveButton(com.meltero.ada.destinationresources.R.string.Done) { _, _ -> textInput.invoke(editText.text.toString()) }
                .setNegativeButton(com.meltero.ada.destinationresources.R.string.Cancel) { _, _ -> }
                .show()

        // Keeps the soft keyboard visible as soon as the dialog opens.
        alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // The positive button can only be fetched after show(), because AlertDialog creates its
        // buttons then. Its initial state comes from validating the starting text, and
        // FreeFormTextWatcher updates it on every edit.
        val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button.setTextColor(ContextCompat.getColorStateList(ctx, com.meltero.ada.destinationresources.R.color.form_button_text_color))
        button.isEnabled = validation(currentText)

        editText.addTextChangedListener(FreeFormTextWatcher(button, validation))
    }

    override fun showPersonalizationActivity(traveller: User, personalizations: List<Personalization>) {
        activity?.let { ctx ->
            val intent = PersonalizationActivity.create(ctx, traveller.id, personalizations as ArrayList<Personalization>)
            intent?.let { startActivity(it) }
        }
    }

    override fun requestAddOn(addonCapable: AddonCapable, ticketAddon: TicketAddon) {
        // The add-on fragment opens with the add-on's current configuration. Its callback writes
        // the changed configuration back to the order under the parent ticket's id.
        val ticketConfiguration = addonCapable.addonTicketConfiguration(ticketAddon)
        AddOnTicketOrderFragment.create(
            ticketAddon.ticketConfiguration,
            addonCapable,
            ticketAddon,
            ticketConfiguration,
        ) { changedAddonCapable, changedAddonTicketConfiguration, changedAddon ->
            viewModel.changeTicketAddonConfiguration(
                changedAddonTicketConfiguration,
                changedAddon,
                changedAddonCapable.id,
            )
        }.present(this)
    }

    override fun requestVbahnAddOn(
        addonCapable: AddonCapable,
        ticketAddon: TicketAddon,
        runType: TransportVBahnConnectionPickerActivity.Companion.RunType,
        vBahnPickerConfiguration: VBahnPickerConfiguration,
    ) {
        val ctx = context ?: return

        // The chosen connection comes back in vBahnReceiver, together with the parent ticket id
        // and the add-on id given here.
        vBahnReceiver.launch(
            TransportVBahnConnectionPickerActivity.create(
                context = ctx,
                configuration = vBahnPickerConfiguration,
                runType = runType,
                ticketConfigurationURL = ticketAddon.ticketConfiguration,
                ticketId = addonCapable.id,
                addonId = ticketAddon.id,
                guestcardTicket = isGuestcardTicket
            )
        )
    }

    override fun deleteAddOn(addonCapable: AddonCapable, ticketAddon: TicketAddon) {
        resetAddonTicketConfiguration(addonCapable, ticketAddon)
    }

    /**
     * Clears the chosen add-on's configuration. When that add-on is not a return add-on, every
     * return add-on of the same parent is cleared too, and then the ticket state is refreshed. For
     * example, deleting an outward add-on also clears the return add-on, while deleting the return
     * add-on leaves the outward one as it is.
     */
    private fun resetAddonTicketConfiguration(
        addonCapable: AddonCapable,
        addonSelected: TicketAddon,
    ) {
        addonCapable.setAddonTicketConfiguration(
            null,
            addonSelected,
        )
        if (!addonSelected.addon.isReturn) {
            //remove also return ticket configuration from its parent if return is not selected
            addonCapable.ticketAddons.filter { it.addon.isReturn }.forEach {
                addonCapable.setAddonTicketConfiguration(
                    null,
                    it,
                )
            }
        }
        viewModel.refreshTicketState()
    }

    private fun checkTicketAddonConnections(addonCapable: AddonCapable) {
        // Only the first return add-on is looked at. Because it is a return add-on itself,
        // resetting it clears only that one.
        val returnAddon = addonCapable.ticketAddons.firstOrNull { it.addon.isReturn }
        returnAddon?.let {
            resetAddonTicketConfiguration(addonCapable, it)
        }
    }

    override fun requestNote(propertyId: String, currentValue: String) {
        // The entered note comes back through onClickAdd.
        NoteFragment.newInstance(id = propertyId, note = currentValue).present(this)
    }

    override fun onSelectionUpdate(value: Any?, propertyId: String) {
        // A skipass region arrives as a String id, and the cast throws for any other type. It is
        // resolved to a region object first, and a null region leaves the property unchanged.
        // Every other property is written as received.
        if (viewModel is SkipassOrderViewModel && propertyId == SkipassConfiguration.Fields.REGION.id) {
            (viewModel as SkipassOrderViewModel).skipassRegion(value as String) { region ->
                if (region != null) {
                    updateProperty(region, propertyId)
                }
            }
        } else {
            updateProperty(value, propertyId)
        }
    }

    private fun showSingleSelection(
        title: String,
        choice: List<TicketPropertyValue>,
        selectedIndex: Int,
        callbackBundle: Bundle
    ) {
        // Option ids are the values' toString(), so the listener in onCreate receives the chosen
        // value as that string. A missing label becomes an empty title.
        val choices = choice.mapIndexed { index, value ->
            SingleChoiceOptionUiModel(
                id = value.value.toString(),
                title = value.label ?: "",
                isSelected = index == selectedIndex,
                description = value.description
            )
        }

        val config = SingleChoiceDialogConfig(
            requestKey = SINGLE_SELECTION_REQUEST_KEY,
            options = choices,
            title = title
        )

        // The fragment tag is the dialog's class name, and the result comes back through
        // SINGLE_SELECTION_REQUEST_KEY.
        SingleChoiceDialog.create(config, callbackBundle).show(childFragmentManager, SingleChoiceDialog::class.java.name)
    }

    private fun showStationPicker(
        selectedStationId: Int?,
        ticketPropertyId: String,
        title: String,
        stationFilterId: String?,
        stationIds: List<Int>?,
        hideSearchBar: Boolean,
    ) {
        val ctx = context ?: return

        // The chosen station comes back in stationReceiver, together with the property id given
        // here.
        val intent = TransportStationPickerActivity.create(
            context = ctx,
            label = title,
            selectedStation = selectedStationId,
            ticketPropertyId = ticketPropertyId,
            stationFilterSetId = stationFilterId,
            stationIds = stationIds,
            hideSearch = hideSearchBar,
            guestcardTicket = isGuestcardTicket,
        )

        stationReceiver.launch(intent)
    }

    private fun showConnectionPicker(
        connectionKey: TransportRepository.ConnectionIdentifier,
        ticketId: UUID,
        selectedConnectId: String?,
        runType: TransportConnectionPickerActivity.Companion.RunType,
        ticketPropertyId: String
    ) {
        val ctx = context ?: return

        // The chosen connection id comes back in connectionReceiver.
        val intent = TransportConnectionPickerActivity.create(
            context = ctx,
            routesKey = connectionKey,
            ticketId = ticketId,
            ticketPropertyId = ticketPropertyId,
            connectionId = selectedConnectId,
            runType = runType
        )

        connectionReceiver.launch(intent)
    }

    private fun showEpr3Picker(
        vbahnConfiguration: VBahnPickerConfiguration,
        runType: TransportVBahnConnectionPickerActivity.Companion.RunType,
        ticketConfig: URI,
        ticketId: UUID,
    ) {
        val ctx = context ?: return

        // The result is handled by vBahnStandAloneReceiver, which does not read an add-on id.
        vBahnStandAloneReceiver.launch(
            TransportVBahnConnectionPickerActivity.create(
                context = ctx,
                configuration = vbahnConfiguration,
                runType = runType,
                ticketConfigurationURL = ticketConfig,
                ticketId = ticketId,
                addonId = "",
                guestcardTicket = isGuestcardTicket
            )
        )
    }

    private fun updateSelectedNestedEpr3Ticket(
        ticket: PriorityBoardingConfiguration,
        nestedSelectedEpr3Ticket: PriorityBoardingConfiguration,
        propertyId: String,
        resetPropertyId: String?,
    ) {
        // Nested ticket changes are only possible for transport orders; with any other order view
        // model this does nothing.
        val baseOrderViewModel = viewModel as? TransportOrderViewModel ?: return
        baseOrderViewModel.changeNestedTicketConfiguration(
            ticket = ticket,
            nestedTicket = nestedSelectedEpr3Ticket,
            propertyId = propertyId,
            resetPropertyId = resetPropertyId,
        )
    }

    private fun showTemplatePicker(
        choice: List<TicketPropertyValue>,
        title: String,
        currentSelected: String?,
        propertyId: String
    ) {
        // Options without a label or without a String value are left out of the template list, and
        // a missing description becomes an empty string.
        val templates = choice.mapNotNull { option ->
            val label = option.label
            val value = option.value as? String

            if (label != null && value != null) {
                TemplatePickerDialog.Template(label, value, option.description ?: "")
            } else {
                null
            }
        }

        val picker = TemplatePickerDialog.newInstance(
            templates = templates,
            title = title,
            selectedTemplateKey = currentSelected
        )

        picker.show(childFragmentManager, TAG_TEMPLATE_PICKER_DIALOG)
        // Only a non-null template id is written to the property.
        picker.setFragmentResultListener("TEMPLATE_TICKER_DIALOG_REQUEST_KEY") { _, bundle ->
            val templateId = bundle.getString("TEMPLATE_RESPONSE_KEY")

            if (templateId != null) {
                updateProperty(templateId, propertyId)
            }
        }

    }

    private fun showSelectionPicker(
        title: String,
        choice: List<TicketPropertyValue>,
        selectedIndex: Int,
        selectionCallback: (Int) -> Unit
    ) {
        // Each option keeps its image, label, description, enabled flag and info id, and a missing
        // label becomes an empty title.
        val selectionOptions = choice.map {
            SelectionPickerDialog.SelectionOption(
                imageId = it.imageId,
                title = it.label ?: "",
                description = it.description,
                isEnabled = it.isEnabled,
                infoId = it.infoId
            )
        }

        val dialog = SelectionPickerDialog.newInstance(
            choice = selectionOptions,
            title = title,
            selectedIndex = selectedIndex
        )

        dialog.show(childFragmentManager, TAG_SELECTION_PICKER_DIALOG)
        // The listener's lifecycle is tied to the dialog. SelectionPickerResultListener passes the
        // result on to selectionCallback.
        dialog.setFragmentResultListener(
            "SELECTION_PICKER_DIALOG_REQUEST_KEY",
            SelectionPickerResultListener(selectionCallback, this)
        )
    }

    private fun showMultiPicker(
        title: String,
        choice: List<TicketPropertyValue>,
        currentValue: String?,
        selectionCallback: (selectedId: String) -> Unit
    ) {
        // Option ids are the values' toString(), and currentValue is matched against them as the
        // preselection.
        val options = choice.map { MultiPickerDialog.SelectionOption(it.value.toString(), it.label ?: "", it.description) }
        val dialog = MultiPickerDialog.newInstance(options, title, currentValue)
        dialog.show(childFragmentManager, TAG_MULTI_PICKER_DIALOG)
        dialog.setFragmentResultListener(
            "SELECTION_PICKER_DIALOG_REQUEST_KEY",
            MultiPickerResultListener(selectionCallback)
        )
    }

    override fun onClickConfirm(id: String, licensePlateSelection: LicensePlateSelection) {
        updateProperty(licensePlateSelection, id)
    }

    override fun onClickAdd(id: String, text: String) {
        updateProperty(text, id)
    }

    /**
     * Central write path for ticket properties. It does nothing while the ticket is missing from
     * the order, otherwise it writes the value and rebuilds the cells right away.
     */
    internal fun updateProperty(value: Any?, propertyId: String) {
        val ticketId = ticketConfiguration?.id ?: return
        viewModel.changeTicketValue(value, propertyId, ticketId)
        updateUI()
    }

    /**
     * Routes prepared property data to the right picker by input type. TEXT_FIELD, TEXT_AREA,
     * MULTI_SELECT and IMAGE_SELECTION expect StandardProperty, and the casts throw
     * ClassCastException for any other subtype. Unsupported input types are only logged.
     */
    private fun handleViewData(viewData: TicketPropertyViewData) {
        when (viewData.propertyInputType) {
            TicketFieldInputType.TEXT_FIELD -> {
                viewData as TicketPropertyViewData.StandardProperty
                showTextPicker(viewData.title, viewData.currentValue as? String, viewData.propertyId, viewData.validation, viewData.inputType)
            }

            TicketFieldInputType.TEXT_AREA -> {
                viewData as TicketPropertyViewData.StandardProperty
                showTextPicker(viewData.title, viewData.currentValue as? String, viewData.propertyId, viewData.validation, viewData.inputType, true)
            }

            TicketFieldInputType.SINGLE_SELECT -> {
                when (viewData) {
                    is TicketPropertyViewData.StandardProperty -> {
                        // For single select, the current value is a String index: "2" preselects
                        // the third option, null gives -1, and a non-numeric string makes toInt
                        // throw.
                        val selectedIndex = viewData.currentValue as? String
                        showSelectionPicker(viewData.title, viewData.choice, selectedIndex?.toInt() ?: -1, viewData.selection)
                    }
                    is TicketPropertyViewData.StationProperty -> {
                        showStationPicker(viewData.currentValue as? Int, viewData.propertyId, viewData.title, viewData.stationFilterId, viewData.stationIds, viewData.hideSearchBar)
                    }

                    is TicketPropertyViewData.RouteProperty -> {
                        // Route selection goes to the order's delegate as an action instead of
                        // opening a picker here.
                        viewModel.delegate?.performAction(
                            TicketAction.OpenRoutesPicker(viewData.ticket, viewData.propertyId),
                        )
                    }

                    is TicketPropertyViewData.PriorityBoardingEpr3Property -> {
                        showEpr3Picker(viewData.vbahnConfiguration, viewData.runType, viewData.ticketConfig, viewData.priorityTicketId)
                    }
                    is TicketPropertyViewData.PriorityBoardingConnectionProperty -> {
                        showConnectionPicker(
                            connectionKey = viewData.connectionKey,
                            ticketId = viewData.ticketId,
                            selectedConnectId = viewData.selectedConnectId,
                            runType = viewData.runType,
                            ticketPropertyId = viewData.propertyId
                        )
                    }
                    else -> {
                        // no selection to show
                    }
                }
            }

            TicketFieldInputType.MULTI_SELECT -> {
                viewData as TicketPropertyViewData.StandardProperty
                showMultiPicker(viewData.title, viewData.choice, viewData.currentValue as? String, viewData.selection)
            }

            TicketFieldInputType.IMAGE_SELECTION -> {
                viewData as TicketPropertyViewData.StandardProperty
                showTemplatePicker(
                    viewData.choice,
                    viewData.title,
                    viewData.currentValue as? String,
                    viewData.propertyId
                )
            }

            else -> {
                Timber.e("Attempt to handle not supported view data type ${viewData.propertyInputType}.")
            }
        }
    }

    /**
     * Puts the skipass discount on calendar cells, read from the order view model for this ticket
     * and day.
     */
    class SkipassCalendarCellDecorator(
        private val ticketId: UUID,
        private val viewModel: SkipassOrderViewModel,
    ) : DiscountViewCalendarCellDecorator() {
        override fun decorate(
            cell: CalendarCellView,
            date: Date,
        ) {
            // The reduction is looked up for every cell, even for cells where it is not shown.
            val discount = viewModel.reduction(ticketId, date)
            // The discount is only shown on selectable cells of the displayed month dated today or
            // later; all other cells get null. For example, yesterday's cell is cleared, while
            // today's and tomorrow's show their reduction.
            if (cell.isSelectable && cell.isCurrentMonth &&
                (date > Date() || date.isSameDay(Date()))
            ) {
                cell.updateDiscountView(discount, cell.context)
            } else {
                cell.updateDiscountView(null, cell.context)
            }
        }
    }
}
