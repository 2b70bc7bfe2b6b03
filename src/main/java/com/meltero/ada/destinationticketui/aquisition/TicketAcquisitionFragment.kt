/*
 * Shows a traveller's ticket media in a list, lets the user add, edit or delete key cards and
 * SwissPass entries, and hands a chosen medium back to the host activity as its result. The launch
 * arguments hold a parcelled Configuration. After the view is created, the toolbar and list are
 * set up, the view model reloads its state from that configuration, and its LiveData is observed.
 * Both view models belong to the host activity, so add-card screens can post events to the shared
 * one, and this fragment forwards them into the ticket view model. The fragment also serves as the
 * dependency provider for UserCardsUiBehaviourDelegate, which calls back into it to navigate and
 * to show dialogs.
 */
package com.meltero.ada.destinationticketui.aquisition

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.GridItemPaddingDecorator
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediumContainer
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.FragmentTicketAcquisitionBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationtravellers.SharedTicketActionsViewModel
import com.meltero.ada.destinationtravellers.UserCardsUiBehaviourDelegate
import com.meltero.ada.destinationtravellers.keycard.AddKeyCardFragment
import com.meltero.ada.destinationtravellers.keycard.multivariants.KeycardVariantsFragment
import com.meltero.ada.destinationtravellers.nfcView.TicketTypeNfcDialog
import com.meltero.ada.destinationtravellers.swisspass.AddSwissPassFragment
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextFragment
import com.meltero.ada.destinationwidgetsui.ticket.holders.AdditionAnotherTicketDiffCallback
import com.meltero.ada.destinationwidgetsui.ticket.holders.AdditionAnotherTicketHolderWrapper
import com.meltero.ada.destinationwidgetsui.ticket.holders.AdditionTicketDiffCallback
import com.meltero.ada.destinationwidgetsui.ticket.holders.AdditionTicketHolderWrapper
import com.meltero.ada.destinationwidgetsui.ticket.holders.FilledTicketDiffCallback
import com.meltero.ada.destinationwidgetsui.ticket.holders.FilledTicketHolderWrapper
import com.meltero.ada.destinationwidgetsui.ticket.holders.SelectionTicketDiffCallback
import com.meltero.ada.destinationwidgetsui.ticket.holders.SelectionTicketHolderWrapper
import com.meltero.ada.destinationwidgetsui.ticket.models.KeyCardConfiguration
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium

import kotlinx.parcelize.Parcelize

import com.meltero.ada.destinationresources.R as ResourcesR
import com.meltero.ada.destinationtravellers.R as TravellersR

class TicketAcquisitionFragment : Fragment(), UserCardsUiBehaviourDelegate.DependencyProvider {

    companion object {
        private const val ARG_CONFIGURATION = "configuration"
        /**
         * Attaches the configuration under ARG_CONFIGURATION, the key that the configuration
         * getter reads back.
         */
        fun newInstance(configuration: Configuration): TicketAcquisitionFragment {
            val fragment = TicketAcquisitionFragment()
            fragment.arguments = createBundle(configuration)
            return fragment
        }

        /**
         * Kept apart from newInstance so a caller can build the argument bundle without creating
         * the fragment.
         */
        fun createBundle(configuration: Configuration) = bundleOf(
            ARG_CONFIGURATION to configuration
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through a safe call, so
     * callbacks that arrive while there is no view do nothing.
     */
    private var binding: FragmentTicketAcquisitionBinding? = null

    /**
     * Belongs to the activity's ViewModelStore, so the factory runs only when no instance exists
     * there yet. The travellerId from this fragment's arguments therefore reaches only the first
     * instance. onCreate touches the property first, and arguments are set by then.
     */
    private val viewModel: TicketAcquisitionViewModel by activityViewModels {
        TicketAcquisitionViewModel.Factory(
            configuration?.travellerId,
            DestinationTicketUiEnvironment.current
        )
    }
    /**
     * Also activity-scoped. It delivers the add-key-card and add-SwissPass events that
     * setupObserving forwards to viewModel.
     */
    private val sharedTicketActionsViewModel: SharedTicketActionsViewModel by activityViewModels()

    /**
     * Recomputed on every access with no caching. It yields null when there are no arguments or
     * when the stored value is not a Configuration. API 33 and newer use the typed overload; older
     * versions use the untyped call with a safe cast.
     */
    private val configuration: Configuration?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_CONFIGURATION, Configuration::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_CONFIGURATION) as? Configuration
            }
        }

    /**
     * Created in onCreate, so list callbacks use safe calls in case it is not yet set.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var userCardsUiBehaviourDelegate: UserCardsUiBehaviourDelegate? = null

    /**
     * Read from the environment on every access, not cached.
     */
    override val qrScanSupported: Boolean
        get() = DestinationTicketUiEnvironment.current.qrScanSupported
    /**
     * True only when the environment returns an adapter for the current context. loadConfiguration
     * samples it once at view creation.
     */
    override val nfcSupported: Boolean
        get() = DestinationTicketUiEnvironment.current.getNfcAdapterIfEnabled(context) != null

    private val adapterHolderWrappers: List<ListItemHolderWrapper<out TicketItem, out ViewBinding>>
            by lazy {
                // One wrapper per TicketItem subtype. The callbacks capture this fragment, so they
                // act on whichever view is current.
                listOf(
                    FilledTicketHolderWrapper(
                        isClickable = true,
                        onEdit = { editTicket(it) },
                        deleteClickCallback = { position, item ->
                            if (item.ticketMedium.medium == MediaType.Value.SWISSPASS) {
                                // SwissPass entries get SwissPass-specific delete wording. The
                                // position is passed so the delegate can tell which row is being
                                // deleted.
                                userCardsUiBehaviourDelegate?.displayDeleteDialog(
                                    position,
                                    ResourcesR.string.delete_swisspass_title,
                                    ResourcesR.string.delete_swisspass_description
                                )
                            } else {
                                // Any other medium, including key-card types and null, gets the
                                // key-card delete wording.
                                userCardsUiBehaviourDelegate?.displayDeleteDialog(
                                    position,
                                    ResourcesR.string.delete_keycard_title,
                                    ResourcesR.string.delete_keycard_description
                                )
                            }
                        },
                        itemClickCallback = {
                            onClickTicketMediumId(it.ticketMedium)
                        },
                    ),
                    AdditionTicketHolderWrapper(
                        moreInfoClickCallback = {
                            it.information?.longDescription?.run {
                                // The long description goes to RichTextFragment as a Gson JSON
                                // string. If information or longDescription is null, the run block
                                // is skipped and the click does nothing.
                                val serializedContent = Serializer.getGson().toJson(this)
                                val arguments = RichTextFragment.getArguments(
                                    serializedContent,
                                    showToolbar = true,
                                    toolbarTitle = it.title.text(resources).toString()
                                )
                                findNavController().navigate(R.id.richTextFragment, arguments)
                            }
                        },
                        itemClickCallback = {
                            onClickTicketMediumId(it.ticketMedium)
                        },
                    ),
                    SelectionTicketHolderWrapper(
                        moreInfoClickCallback = {
                            userCardsUiBehaviourDelegate?.displayMoreInformation(it)
                        },
                        itemClickCallback = {
                            userCardsUiBehaviourDelegate?.onClickAddMediaType(it)
                        },
                    ),
                    AdditionAnotherTicketHolderWrapper(
                        itemClickCallback = {
                            userCardsUiBehaviourDelegate?.addManually(it.keyCardVariants)
                        }
                    )
                )
            }

    /**
     * The diff callback picks a per-subtype comparer by KClass, and rows are bound through the
     * holder wrappers above. The adapter is first built when setupUI attaches it to the
     * RecyclerView.
     */
    private val adapter: JamesListAdapter<TicketItem, ListItemViewHolder<TicketItem, ViewBinding>>
            by lazy {
                JamesListAdapter(
                    JamesItemDiffCallback(
                        mapOf(
                            TicketItem.SelectionTicketUiModel::class to SelectionTicketDiffCallback(),
                            TicketItem.AdditionTicketUiModel::class to AdditionTicketDiffCallback(),
                            TicketItem.FilledTicketUiModel::class to FilledTicketDiffCallback(),
                            TicketItem.AdditionAnotherUiModel::class to AdditionAnotherTicketDiffCallback(),
                        )
                    ),
                    ListItemAdapterDelegateImpl(
                        adapterHolderWrappers
                    ),
                )
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as a lifecycle observer so the delegate follows this fragment's lifecycle. It
        // receives viewModel, which creates the activity-scoped view model at this point.
        userCardsUiBehaviourDelegate =
            UserCardsUiBehaviourDelegate(this, viewModel, resources).also {
                lifecycle.addObserver(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTicketAcquisitionBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be attached before setupObserving submits lists. reloadState can run
        // before the observers exist because LiveData passes its latest value to an observer when
        // it registers.
        setupUI()
        loadConfiguration()
        setupObserving()
    }

    private fun setupUI() {
        // The title comes from the configuration, and the navigation icon routes through the
        // back-press dispatcher so registered back callbacks still run.
        binding?.toolbar?.apply {
            title = configuration?.title
            setNavigationIcon(ResourcesR.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TicketAcquisitionFragment.adapter

            // A single column with 16 dp between items and 16 dp at the outer edges.
            addItemDecoration(
                GridItemPaddingDecorator(
                    spanCount = 1,
                    itemPadding = 16.getDpInPx(),
                    edgePadding = 16.getDpInPx(),
                    includeEdge = true
                )
            )
        }
    }

    private fun loadConfiguration() {
        // Without a configuration, no reload happens and the list shows whatever the shared view
        // model already holds.
        val configuration = configuration ?: return
        viewModel.reloadState(configuration, nfcSupported)
    }

    private fun setupObserving() {
        viewModel.ticketItemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Each event is consumed once through getContentIfNotHandled, so a recreated view does not
        // replay it. Open dialogs are dismissed before the selected medium is returned and the
        // activity finishes.
        viewModel.event.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.run {
                dismissChildFragments()
                onClickTicketMediumId(ticketMedium)
            }
        }
        // A key card entered on another screen is added here with addedManually set to true.
        sharedTicketActionsViewModel.addKeyCardEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.addKeyCard(
                    it.keycardNumber,
                    it.keycardType,
                    it.travellerId,
                    addedManually = true
                )
            }
        }

        // A SwissPass entered on another screen is added the same way, using its number and postal
        // code.
        sharedTicketActionsViewModel.addSwissPassEventLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.addSwissPass(
                    it.number,
                    it.postalCode,
                    addedManually = true
                )
            }
        }

        // The progress bar's visibility follows the loading flag.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding?.pbLoading?.isVisible = it
        }
        // Each error is shown once as a snackbar; already-handled errors are ignored.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.run {
                showErrorSnackBar(this)
            }
        }
    }

    /**
     * Dismisses dialog fragments owned by this fragment and dialog fragments owned by the
     * activity's fragment manager.
     */
    private fun dismissChildFragments() {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is FullScreenBottomSheetDialog) fragment.dismiss()
            if (fragment is DialogFragment) fragment.dismiss()
        }
        activity?.supportFragmentManager?.fragments?.forEach { fragment ->
            if (fragment is FullScreenBottomSheetDialog) fragment.dismiss()
            if (fragment is DialogFragment) fragment.dismiss()
        }
    }

    /**
     * KEYCARD, JSR_CARD and TICKET_CORNER all open the same add-key-card screen with different
     * KeyCardConfiguration values. SWISSPASS opens the SwissPass screen. Any other medium, or
     * null, does nothing. For example, editing a JSR_CARD ticket numbered "123" opens add-key-card
     * with JSR_CARD_WTP_NUMBER and "123" prefilled.
     */
    private fun presentAdd(
        ticketAcquisitionInfoId: String?,
        mediaType: MediaType.Value?,
        ticketNumber: String? = null,
        zipCode: String? = null
    ) {
        when (mediaType) {
            MediaType.Value.KEYCARD -> {
                presentAddKeyCard(
                    ticketAcquisitionInfoId,
                    KeyCardConfiguration.KEY_CARD,
                    ticketNumber
                )
            }
            MediaType.Value.JSR_CARD -> {
                presentAddKeyCard(
                    ticketAcquisitionInfoId,
                    KeyCardConfiguration.JSR_CARD_WTP_NUMBER,
                    ticketNumber
                )
            }
            MediaType.Value.TICKET_CORNER -> {
                presentAddKeyCard(
                    ticketAcquisitionInfoId,
                    KeyCardConfiguration.TICKET_CORNER,
                    ticketNumber
                )
            }
            MediaType.Value.SWISSPASS -> {
                presentAddSwissPass(ticketAcquisitionInfoId, ticketNumber, zipCode)
            }
            else -> {}
        }
    }

    /**
     * Reopens the matching add screen prefilled with the ticket's number and zip code, so the
     * entry can be changed. The zip code is used only on the SwissPass path.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun editTicket(ticket: TicketItem.FilledTicketUiModel) {
        presentAdd(
            ticket.ticketAcquisitionInfoId,
            ticket.ticketMedium.medium,
            ticket.number,
            ticket.zipCode
        )
    }

    override fun onDestroyView() {
        // The binding is dropped before super so nothing keeps the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    /**
     * The delegate registers its result listeners on the parent fragment manager.
     */
    override fun resultListenerHolder(): FragmentManager =
        parentFragmentManager

    override fun navigateToCardVariantView(keyCardVariants: List<TicketItem.SelectionTicketUiModel.VariantUiModel>) {
        // The traveller id comes from this fragment's arguments and may be null.
        val args = KeycardVariantsFragment.createBundle(configuration?.travellerId, keyCardVariants)
        findNavController().navigate(R.id.keycardVariantsFragment, args)
    }

    override fun presentAddKeyCard(
        ticketAcquisitionInfoId: String?,
        dialogConfig: KeyCardConfiguration,
        ticketNumber: String?
    ) {
        // The validation rules come from viewModel, looked up by the configuration's media type,
        // so the add screen checks input against the rules for that medium.
        val args = AddKeyCardFragment.createBundle(
            AddKeyCardFragment.Parameters(
                travellerId = configuration?.travellerId,
                validation = viewModel.personalizationValidation(dialogConfig.mediaType),
                ticketNumber = ticketNumber,
                ticketAcquisitionInfoId = ticketAcquisitionInfoId,
                configuration = dialogConfig
            )
        )
        findNavController().navigate(TravellersR.id.addKeyCardFragment, args)
    }

    override fun presentAddSwissPass(
        ticketAcquisitionInfoId: String?,
        ticketNumber: String?,
        zipCode: String?
    ) {
        // Parameters are positional: traveller id, acquisition info id, ticket number, zip code.
        // Edit passes existing values; other callers may pass null.
        val args = AddSwissPassFragment.createBundle(
            AddSwissPassFragment.Parameters(
                configuration?.travellerId,
                ticketAcquisitionInfoId,
                ticketNumber,
                zipCode
            )
        )
        findNavController().navigate(TravellersR.id.addSwissPassFragment, args)
    }

    /**
     * The dialog is shown on the activity's fragment manager under its class name. If the activity
     * is not an AppCompatActivity, nothing is shown. requireActivity throws if the fragment is
     * detached.
     */
    override fun showNfcDialogFragment(ticketAcquisitionInfoId: String?) {
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            TicketTypeNfcDialog.newInstance(ticketAcquisitionInfoId)
                .show(activity.supportFragmentManager, TicketTypeNfcDialog::class.java.name)
        }
    }

    /**
     * Without a configuration, the method returns and the activity stays open. Otherwise the
     * activity gets RESULT_OK with the property id and a TicketMediumContainer built from the
     * medium, and then finishes, closing this screen.
     */
    fun onClickTicketMediumId(ticketMedium: TicketMedium) {
        val configuration = configuration ?: return

        Intent().apply {
            putExtra("propertyId", configuration.propertyId)
            putExtra("ticketMediumContainer", TicketMediumContainer.fromTicketMedium(ticketMedium))
        }.let {
            requireActivity().setResult(Activity.RESULT_OK, it)
            requireActivity().finish()
        }
    }

    /**
     * Lets the delegate reach this fragment as a Fragment, for example for navigation or for its
     * fragment managers.
     */
    override fun fragment(): Fragment = this

    /**
     * Passed whole through the argument bundle, so every field must stay parcelable. selectedId
     * defaults to null.
     */
    @Parcelize
    data class Configuration(
        val title: String,
        val propertyId: String?,
        val travellerId: String?,
        val availableMedias: List<TicketVariantMedium>,
        val selectedId: String? = null
    ) : Parcelable
}
