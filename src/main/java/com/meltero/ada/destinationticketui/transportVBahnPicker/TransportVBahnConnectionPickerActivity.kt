/*
 * Lets the user pick a connection for one run, either outward or downhill, and hands back the
 * ticket that choice produces. create() packs every input into the intent, and lazy properties
 * read them back on first use. onCreate wires two view models: the picker view model supplies
 * general info, connections, arrival info and images, and the OrdersViewModel holds the add-on
 * order. The left/right toggle calls updateInfo, which refreshes the image, the header and the
 * info text, and writes the chosen stations into the order's first ticket. Tapping a connection
 * sets that connection on the ticket; when the order state later has an offer, the ticket and ids
 * go back as RESULT_OK and the activity finishes.
 */
package com.meltero.ada.destinationticketui.transportVBahnPicker

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.date.getFormattedTime
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.PriorityBoardingConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.ActivityTransportationVbahnConnectionPickerBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.OrderConfigurationFactory
import com.meltero.ada.destinationticketui.order.OrdersViewModel
import com.meltero.ada.destinationresources.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.squareup.picasso.Picasso
import timber.log.Timber
import java.net.URI
import java.util.Date
import java.util.UUID

/**
 * Also acts as the TicketOrderDelegate for the order view model, so order errors come back through
 * didFail.
 */
class TransportVBahnConnectionPickerActivity : AppCompatActivity(), TicketOrderDelegate {

    private lateinit var binding: ActivityTransportationVbahnConnectionPickerBinding
    /**
     * Read on first access, not in onCreate; a missing or wrongly typed extra throws
     * IllegalArgumentException at that point. API 33+ uses the typed getter, and older versions
     * use the deprecated one plus a safe cast.
     */
    private val configuration: VBahnPickerConfiguration by lazy {
        val extra =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ARG_CONFIGURATION, VBahnPickerConfiguration::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(ARG_CONFIGURATION) as? VBahnPickerConfiguration
            }
        extra
            ?: throw IllegalArgumentException(
                "Parcelable $ARG_CONFIGURATION should not be null"
            )
    }
    /**
     * Same lazy, throwing pattern as configuration; the concrete OutwardRun or DownhillRun class
     * controls the title, the arrival-time visibility and the header wording.
     */
    private val runType: RunType by lazy {
        val extra =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(ARG_RUN_TYPE, RunType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(ARG_RUN_TYPE) as? RunType
            }
        extra
            ?: throw IllegalArgumentException(
                "Parcelable $ARG_RUN_TYPE should not be null"
            )
    }

    private val ticketConfigurationURL: URI by lazy {
        intent.getTicketConfigurationUrl(ARG_TICKET_CONFIGURATION_URL)
    }

    /**
     * Not used for the order itself; it is only echoed back in the result intent so the caller can
     * match the answer to its own ticket.
     */
    private val ticketId: UUID by lazy {
        val extra =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(ARG_TICKET_ID, UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ARG_TICKET_ID) as? UUID
            }
        extra
            ?: throw IllegalArgumentException(
                "Serializable $ARG_TICKET_ID should not be null",
            )
    }

    /**
     * The unchecked cast makes a missing extra throw on first access rather than yield null.
     */
    private val addonId: String by lazy { intent.getStringExtra(ARG_ADDON_ID) as String }

    /**
     * Built with the guest-card flag, so isGuestcardTicket is read (lazily) the first time this
     * view model is touched.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            TransportVBahnConnectionPickerViewModelFactory(
                DestinationTicketUiEnvironment.current,
                isGuestcardTicket,
            ),
        )
            .get(TransportVBahnConnectionPickerViewModel::class.java)
    }

    /**
     * Scoped to this activity and narrowed by configSpecificViewModel to the ticket configuration
     * URL.
     */
    private val orderViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(DestinationTicketUiEnvironment.current),
        )
            .get(OrdersViewModel::class.java)
            .configSpecificViewModel(ticketConfigurationURL, this)
    }

    private val orderConfiguration by lazy {
        OrderConfigurationFactory().create(ticketConfigurationURL, null, null, true)
    }

    /**
     * The adapter's click callback is returnSelectedAndClose, so a tapped row starts the ticket
     * update.
     */
    private val connectionAdapter by lazy { TransportVbahnConnectionPickerAdapter(::returnSelectedAndClose) }
    private val isGuestcardTicket by lazy { intent.getBooleanExtra(ARG_GUESTCARD_TICKET, false) }
    /**
     * Holds the loading dialog opened by showLoadingDialog.
     */
    private var alterDialog: AlertDialog? = null

    /**
     * The order matters: setUpViewModel must register the delegate and initialise the order before
     * setUpObserver, because updateInfo reads orderViewModel.order.tickets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransportationVbahnConnectionPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpActionbar()
        setUpViewModel()
        setupViews()
        setUpObserver()
    }

    /**
     * Drops the order and the delegate reference so the view model no longer calls back into this
     * destroyed instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderViewModel.clearOrder()
        orderViewModel.delegate = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow just closes the picker without setting a result; super is still
        // called either way.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun didFail(error: TicketOrderError) {
        showErrorSnackBar(error)
    }

    /**
     * No ticket actions or traveller picker exist on this screen, so these delegate hooks do
     * nothing.
     */
    override fun performAction(action: TicketAction) { }
    override fun travellerReceiver(): ActivityResultLauncher<Intent>? = null

    private fun setUpActionbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            title =
                if (runType is RunType.OutwardRun) {
                    getString(R.string.Outward_Run)
                } else {
                    getString(R.string.Return_Run)
                }
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setUpViewModel() {
        orderViewModel.delegate = this
        orderViewModel.initViewModel(
            ticketConfigurationURL,
            orderConfiguration,
            DestinationTicketUiEnvironment.current.productDetailsFactory,
            existingConfiguration = null,
            isAddOn = true,
        )
        // Runs on every state emission. It only acts once the order has at least one offer, then
        // takes the first offer's ticket. After that it records the ticket in the picker view
        // model, returns the new ticket id together with the echoed ticket id, addon id and run
        // type, and finishes.
        orderViewModel.state.observe(this) {
            val offerID = orderViewModel.order.offers.keys.firstOrNull()
            val ticket = offerID?.let { orderViewModel.getTicket(it) }
            ticket?.let { newTicket ->
                viewModel.addTicket(newTicket)

                val returnIntent = Intent()
                returnIntent.putExtra(ARG_SELECTED_TICKET_ID, newTicket.id)
                returnIntent.putExtra(ARG_TICKET_ID, ticketId)
                returnIntent.putExtra(ARG_ADDON_ID, addonId)
                returnIntent.putExtra(ARG_RUN_TYPE, runType)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    private fun setupViews() {
        window.statusBarColor =
            ContextCompat.getColor(this, R.color.groupedTableviewBackgroundFill)
        // Nested scrolling is turned off so the list scrolls together with the bottom sheet that
        // holds it.
        binding.vbahnConnectionPickerRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = connectionAdapter
            isNestedScrollingEnabled = false
        }
        binding.toggleButtonGroup.init(
            leftIcon = configuration.leftChoice.icon,
            leftText = configuration.leftChoice.name,
            rightIcon = configuration.rightChoice.icon,
            rightText = configuration.rightChoice.name,
        )
        // Each toggle change runs updateInfo with true for the left choice.
        binding.toggleButtonGroup.selectionChanged = ::updateInfo
        // Requests the image for leftActive so the viewer shows the same side that is currently
        // displayed.
        binding.vbahnConnectionPickerImage.setOnClickListener {
            val image = viewModel.backgroundImageWithPadding(
                configuration,
                runType,
                leftActive,
            )
            DestinationTicketUiEnvironment.current.navigator.showImageViewer(
                context = this,
                imagesRes = listOf(image.first),
            )
        }
        binding.vbahnConnectionPickerTextViewArrivalTime.isVisible = showArrivalTime()
        // Sizes are only known after layout, so the listener runs once and then removes itself. It
        // sets the sheet's peek height to the space below the image. For example, a 2000 px root
        // and a 700 px image give a 1300 px peek.
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val bottomSheetBehavior = BottomSheetBehavior.from(binding.vbahnSheetLayout)
                    bottomSheetBehavior.peekHeight =
                        (binding.root.height - binding.vbahnConnectionPickerImage.height)
                }
            },
        )
    }

    /**
     * Only the downhill run can show an arrival time; the when has to cover every RunType
     * subclass.
     */
    private fun showArrivalTime(): Boolean {
        return when (runType) {
            is RunType.OutwardRun -> false
            is RunType.DownhillRun -> true
        }
    }

    /**
     * Last toggle side, kept for the image click handler.
     */
    private var leftActive = true
    private fun setUpObserver() {
        // Once the general info loads, the left choice is applied as the starting selection.
        viewModel.initWithConfiguration(configuration, runType).observe(this) { newGeneralInfoResult ->
            when (newGeneralInfoResult) {
                is Result.Success -> {
                    updateInfo(true)
                }
                is Result.Failure -> {
                    Timber.e(newGeneralInfoResult.exception, "Failed to load general information for VBahn Picker")
                    showErrorSnackBar(newGeneralInfoResult.exception)
                }
            }
        }

        // Success with null data clears the list. Loading still shows any cached rows, and the
        // spinner only appears while there are none.
        viewModel.connections.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    connectionAdapter.updateItems(resource.data ?: emptyList())
                    binding.vbahnConnectionPickerRecyclerview.requestLayout()

                    binding.vbahnConnectionPickerProgressbar.isVisible = false
                }
                is Resource.Failure -> {
                    Timber.e(resource.exception, "Failed to load connections")
                    showErrorSnackBar(resource.exception)

                    binding.vbahnConnectionPickerProgressbar.isVisible = false
                }
                is Resource.Loading -> {
                    val list = resource.data ?: emptyList()
                    connectionAdapter.updateItems(resource.data ?: emptyList())
                    binding.vbahnConnectionPickerRecyclerview.requestLayout()

                    binding.vbahnConnectionPickerProgressbar.isVisible = list.isEmpty()
                }
            }
        }

        // The line is shown only for a downhill run where both the formatted time and the station
        // name are non-blank. Otherwise it is hidden and its old text is kept.
        viewModel.arrivalInfo.observe(this) { info ->
            val arrivalTime = info?.arrivalTime?.getFormattedTime()
            val arrivalStationName = viewModel.findStationName(info?.arrivalStationId).orEmpty()
            val isInfoDisplayable = arrivalTime.isNullOrBlank().not() && arrivalStationName.isNotBlank()
            if (isInfoDisplayable) {
                binding.vbahnConnectionPickerTextViewArrivalTime.text =
                    getString(R.string.Arrival_time_at_______, arrivalStationName, arrivalTime)

            }
            binding.vbahnConnectionPickerTextViewArrivalTime.isVisible = showArrivalTime() && isInfoDisplayable
        }
    }

    /**
     * Image and padding update right away. Everything after the two early returns waits until the
     * general info has loaded, because viewModel.generalInfo and viewModel.runType are still null
     * before then.
     */
    private fun updateInfo(isLeft: Boolean) {
        leftActive = isLeft
        viewModel.updateChoice(isLeft, configuration, runType)
        val image = viewModel.backgroundImageWithPadding(configuration, runType, isLeft)
        // image.second is a dp value used for the left, right and bottom padding; the top padding
        // stays 0.
        binding.vbahnConnectionPickerImage.setPadding(
            image.second.getDpInPx(),
            0,
            image.second.getDpInPx(),
            image.second.getDpInPx(),
        )
        Picasso.get()
            .load(image.first)
            .fit()
            .centerInside()
            .noFade()
            .into(binding.vbahnConnectionPickerImage)
        val generalInfo = viewModel.generalInfo ?: return
        val useRunType = viewModel.runType ?: return

        // The '>' separator is replaced by an arrow icon. For "A > B", indexOf gives 2, so the
        // span covers characters 2 to 3.
        generalInfo.routeInfo?.let { routeInfo ->
            val text = "${routeInfo.departureStationName} > ${routeInfo.arrivalStationName}"
            val spannable = SpannableString(text)
            val startSpan = text.indexOf(">")
            spannable.setSpan(
                ImageSpan(binding.vbahnConnectionPickerTextViewHeader.context, R.drawable.ic_arrow_right),
                startSpan,
                startSpan + 1,
                1,
            )
            binding.vbahnConnectionPickerTextViewHeader.text = spannable
        } ?: run {
            val headerText =
                if (useRunType is RunType.OutwardRun) {
                    getString(R.string.to___, getString(R.string.Jungfraujoch))
                } else {
                    getString(R.string.FromStation___, getString(R.string.Jungfraujoch))
                }
            binding.vbahnConnectionPickerTextViewHeader.text = headerText
        }

        val fromStation = if (isLeft) generalInfo.leftFromStation else generalInfo.rightFromStation
        val toStation = if (isLeft) generalInfo.leftToStation else generalInfo.rightToStation

        // Changes the first order ticket in place, so the stations of the current toggle side are
        // already set when a connection is chosen. Tickets of any other type are left alone.
        orderViewModel.order.tickets.firstOrNull()?.let { ticket ->
            if (ticket is TransportTicketConfiguration) {
                ticket.fromStationId = fromStation.id
                ticket.toStationId = toStation.id
            }
        }

        // Info Text
        val infoStringRes = if (isLeft) generalInfo.leftInfoString else generalInfo.rightInfoString
        val infoText = getString(infoStringRes)
        // The wording is flipped from the header: outward runs put the info text after "from", and
        // return runs put it after the uppercase "to".
        binding.vbahnConnectionPickerTextViewInfo.text =
            if (useRunType is RunType.OutwardRun) {
                getString(R.string.FromStation___, infoText)
            } else {
                getString(R.string.To____uppercased, infoText)
            }
    }

    /**
     * The spinner sits in a centred RelativeLayout with 16 dp top and bottom padding, used as the
     * dialog's custom view.
     */
    private fun showLoadingDialog() {
        val relativeLayout =
            RelativeLayout(this).apply {
                setPadding(0, 16.getDpInPx(), 0, 16.getDpInPx())
                gravity = Gravity.CENTER
            }
        relativeLayout.addView(ProgressBar(relativeLayout.context, null, android.R.attr.progressBarStyleLarge))

        alterDialog =
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.Loading_Ticket_Information)
                .setView(relativeLayout)
                .show()
    }

    /**
     * Does not close the activity itself. It writes the connection id into the first ticket's
     * field, identified by PriorityBoardingConfiguration.Fields.OUTWARD_RUN, and shows the loading
     * dialog; the state observer in setUpViewModel finishes the activity later. With no ticket in
     * the order, it returns and shows no dialog.
     */
    internal fun returnSelectedAndClose(connectionID: String) {
        Timber.d(connectionID)
        val newTicket = orderViewModel.order.tickets.firstOrNull() ?: return
        val field = PriorityBoardingConfiguration.Fields.OUTWARD_RUN
        orderViewModel.changeTicketValue(
            connectionID,
            field.id,
            newTicket.id,
        )

        showLoadingDialog()
    }

    companion object {
        /**
         * The public keys are the ones the caller reads from the result intent; the private ones
         * are used only for input.
         */
        const val ARG_RUN_TYPE = "ARG_RUN_TYPE"
        const val ARG_TICKET_ID = "ARG_TICKET_ID"
        const val ARG_SELECTED_TICKET_ID = "ARG_SELECTED_TICKET_ID"
        const val ARG_ADDON_ID = "ARG_ADDON_ID"
        private const val ARG_CONFIGURATION = "ARG_CONFIGURATION"
        private const val ARG_TICKET_CONFIGURATION_URL = "ARG_TICKET_CONFIGURATION_URL"
        private const val ARG_GUESTCARD_TICKET = "guestcardTicket"

        /**
         * Every extra except the guest-card flag is required, because the lazy readers throw when
         * it is missing.
         */
        fun create(
            context: Context,
            configuration: VBahnPickerConfiguration,
            runType: RunType,
            ticketConfigurationURL: URI,
            ticketId: UUID,
            addonId: String,
            guestcardTicket: Boolean,
        ): Intent {
            return Intent(context, TransportVBahnConnectionPickerActivity::class.java).apply {
                putExtra(ARG_RUN_TYPE, runType)
                putExtra(ARG_CONFIGURATION, configuration)
                putExtra(ARG_TICKET_CONFIGURATION_URL, ticketConfigurationURL)
                putExtra(ARG_ADDON_ID, addonId)
                putExtra(ARG_TICKET_ID, ticketId)
                putExtra(ARG_GUESTCARD_TICKET, guestcardTicket)
            }
        }

        /**
         * Each subclass writes only its two RunInfo values, with no type tag. The concrete class
         * is stored by the Parcel machinery, which then uses that class's CREATOR.
         */
        sealed class RunType : Parcelable {
            abstract val currentRunInfo: RunInfo
            abstract val oppositeRunInfo: RunInfo
            data class OutwardRun(
                override val currentRunInfo: RunInfo,
                override val oppositeRunInfo: RunInfo,
            ) : RunType() {
                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int,
                ) {
                    // currentRunInfo is written first, and createFromParcel must read the two
                    // values in that same order.
                    currentRunInfo.writeToParcel(dest, flags)
                    oppositeRunInfo.writeToParcel(dest, flags)
                }

                override fun describeContents() = 0

                /**
                 * The companion is named CREATOR so Kotlin emits the static CREATOR field that
                 * Android's Parcelable lookup needs.
                 */
                companion object CREATOR : Parcelable.Creator<OutwardRun> {
                    override fun createFromParcel(parcel: Parcel) =
                        OutwardRun(
                            RunInfo.CREATOR.createFromParcel(parcel),
                            RunInfo.CREATOR.createFromParcel(parcel),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<OutwardRun>(size)
                }
            }
            data class DownhillRun(
                override val currentRunInfo: RunInfo,
                override val oppositeRunInfo: RunInfo,
            ) : RunType() {
                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int,
                ) {
                    currentRunInfo.writeToParcel(dest, flags)
                    oppositeRunInfo.writeToParcel(dest, flags)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<DownhillRun> {
                    override fun createFromParcel(parcel: Parcel) =
                        DownhillRun(
                            RunInfo.CREATOR.createFromParcel(parcel),
                            RunInfo.CREATOR.createFromParcel(parcel),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DownhillRun>(size)
                }
            }

            /**
             * True when the opposite run has a route or a time; stationId is not taken into
             * account.
             */
            val hasOppositeRun: Boolean
                get() = oppositeRunInfo.routeId != null || oppositeRunInfo.runTime != null

            /**
             * All three fields are nullable, and each is written so that null survives the round
             * trip.
             */
            data class RunInfo(
                val routeId: String?,
                val runTime: Date?,
                val stationId: Int?,
            ) : Parcelable {
                override fun writeToParcel(
                    dest: Parcel,
                    flags: Int,
                ) {
                    dest.writeString(routeId)
                    // Date is Serializable, so the time is stored through writeSerializable, and
                    // null is written as-is.
                    dest.writeSerializable(runTime)
                    // A leading 0/1 marks whether a station id follows
                    if (stationId == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        dest.writeInt(stationId)
                    }
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<RunInfo> {
                    /**
                     * Reads in write order: string, serializable date, then the flag int. Flag 1
                     * followed by 42 gives stationId 42, while flag 0 gives null and reads no
                     * further int.
                     */
                    override fun createFromParcel(parcel: Parcel) =
                        RunInfo(
                            parcel.readString(),
                            parcel.readSerializable() as Date?,
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                        )

                    override fun newArray(size: Int) = arrayOfNulls<RunInfo>(size)
                }
            }
        }
    }
}
