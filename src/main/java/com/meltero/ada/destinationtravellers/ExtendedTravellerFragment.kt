/*
 * Shows one traveller's details and cards (keycards, SwissPass) in a single scrolling list and
 * sends card actions on to add, variant-choice or NFC screens. One RecyclerView is fed by a
 * ConcatAdapter of four list adapters in a fixed order: a "Details" label, person rows, a "My
 * Cards" label and card rows. Each label shows only while its section has data. Person rows come
 * from a fragment-scoped view model; cards, errors and loading state come from an activity-scoped
 * ticket view model, and add events from a shared activity-scoped model are forwarded into it.
 * Card clicks go to a UserCardsUiBehaviourDelegate made in onCreate, which calls back through the
 * DependencyProvider members below.
 */
package com.meltero.ada.destinationtravellers

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.BackgroundItemDecorator
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.HorizontalItemSimpleSpaceDecoration
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationresources.R as ResR
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationtravellers.databinding.FragmentExtendedTravellerBinding
import com.meltero.ada.destinationtravellers.keycard.AddKeyCardFragment
import com.meltero.ada.destinationtravellers.keycard.multivariants.KeycardVariantsFragment
import com.meltero.ada.destinationtravellers.nfcView.TicketTypeNfcDialog
import com.meltero.ada.destinationtravellers.personification.PersonData
import com.meltero.ada.destinationtravellers.personification.PersonDataDiffCallback
import com.meltero.ada.destinationtravellers.personification.PersonDataHolderWrapper
import com.meltero.ada.destinationtravellers.personification.PersonDataInterface
import com.meltero.ada.destinationtravellers.personification.PersonEdit
import com.meltero.ada.destinationtravellers.personification.PersonEditButtonDiffCallback
import com.meltero.ada.destinationtravellers.personification.PersonEditButtonHolderWrapper
import com.meltero.ada.destinationtravellers.personification.PersonLabelDiffCallback
import com.meltero.ada.destinationtravellers.personification.PersonLabelHolderWrapper
import com.meltero.ada.destinationtravellers.personification.UserDataWithConfigViewModel
import com.meltero.ada.destinationtravellers.swisspass.AddSwissPassFragment
import com.meltero.ada.destinationwidgetsui.ticket.holders.FilledTicketDiffCallback
import com.meltero.ada.destinationwidgetsui.ticket.holders.FilledTicketHolderWrapper
import com.meltero.ada.destinationwidgetsui.ticket.holders.SelectionTicketDiffCallback
import com.meltero.ada.destinationwidgetsui.ticket.holders.SelectionTicketHolderWrapper
import com.meltero.ada.destinationwidgetsui.ticket.models.KeyCardConfiguration
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

/**
 * Acts as its own DependencyProvider, so the delegate reaches navigation, dialogs and device
 * capabilities through this fragment.
 */
class ExtendedTravellerFragment : Fragment(), UserCardsUiBehaviourDelegate.DependencyProvider {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentExtendedTravellerBinding? = null

    /**
     * Assigned in onCreate; the row callbacks use safe calls because they read this field rather
     * than holding the delegate directly.
     */
    private var userCardsUiBehaviourDelegate: UserCardsUiBehaviourDelegate? = null

    /**
     * Scoped to this fragment; the factory reads userId and configuration from the arguments
     * lazily, so the model must not be touched before arguments are attached.
     */
    private val viewModel: UserDataWithConfigViewModel by viewModels {
        UserDataWithConfigViewModel.Factory(
            DestinationTravellersEnvironment.current,
            userId,
            configuration
        )
    }

    /**
     * Scoped to the activity, so the factory runs only for the first fragment that asks for it
     * there, and later fragments share that instance. The flag is true only when the configuration
     * mode is DISPLAY; a null configuration gives false.
     */
    private val ticketViewModel: TravellerTicketViewModel by activityViewModels {
        TravellerTicketViewModel.Factory(
            configuration?.mode == TravellersActivityConfiguration.Companion.Mode.DISPLAY,
            travellerId = userId,
            DestinationTravellersEnvironment.current
        )
    }

    /**
     * Shared with the add screens in the same activity; their results arrive here as one-shot
     * events.
     */
    private val sharedTicketActionsViewModel: SharedTicketActionsViewModel by activityViewModels()

    /**
     * From API 33 the type-checked getParcelable is used; older versions read a plain Parcelable
     * and safe-cast it, so a wrong type gives null, as do missing arguments.
     */
    private val configuration: TravellersActivityConfiguration? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(
                    KEY_CONFIG,
                    TravellersActivityConfiguration::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_CONFIG) as? TravellersActivityConfiguration
            }
        }
    }

    /**
     * Null when there are no arguments or when createBundle was given a null user id.
     */
    private val userId by lazy { arguments?.getString(KEY_USER_ID) }

    /**
     * Forced when personDataAdapter is built during construction; the lambdas only read
     * configuration and viewModel when the edit button is clicked, and nothing opens when
     * configuration is null.
     */
    private val personDataAdapterHolderWrappers by lazy {
        listOf(
            PersonDataHolderWrapper(),
            PersonEditButtonHolderWrapper(itemClickCallback = {
                configuration?.let {
                    startActivity(
                        AddEditTravellerActivity.create(
                            requireContext(), it, userId = viewModel.userId
                        )
                    )
                }
            })
        )
    }

    /**
     * For delete, the dialog texts depend on the card medium: SWISSPASS uses the SwissPass strings
     * and every other medium uses the keycard strings. Clicking or editing a filled card does
     * nothing; selection rows pass more-info and add clicks to the delegate.
     */
    private val cardsAdapterHolderWrappers by lazy {
        listOf(
            FilledTicketHolderWrapper(false, itemClickCallback = { }, deleteClickCallback = { position, ticketItem ->
                if (ticketItem.ticketMedium.medium == MediaType.Value.SWISSPASS) {
                    userCardsUiBehaviourDelegate?.displayDeleteDialog(
                        position,
                        ResR.string.delete_swisspass_title,
                        ResR.string.delete_swisspass_description
                    )
                } else {
                    userCardsUiBehaviourDelegate?.displayDeleteDialog(
                        position,
                        ResR.string.delete_keycard_title,
                        ResR.string.delete_keycard_description
                    )
                }
            }, onEdit = { }),
            SelectionTicketHolderWrapper(
                moreInfoClickCallback = {
                    userCardsUiBehaviourDelegate?.displayMoreInformation(it)
                },
                itemClickCallback = { userCardsUiBehaviourDelegate?.onClickAddMediaType(it) }
            ),
        )
    }

    /**
     * The diff callback is chosen by item class, so only PersonData and PersonEdit items can be
     * compared.
     */
    private val personDataAdapter =
        JamesListAdapter<PersonDataInterface, ListItemViewHolder<PersonDataInterface, ViewBinding>>(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    PersonData::class to PersonDataDiffCallback(),
                    PersonEdit::class to PersonEditButtonDiffCallback()
                )
            ), listItemDelegate = ListItemAdapterDelegateImpl(personDataAdapterHolderWrappers)
        )

    /**
     * Works the same way for tickets, mapping selection and filled card models to their own diff
     * callbacks.
     */
    private val cardsAdapter =
        JamesListAdapter<TicketItem, ListItemViewHolder<TicketItem, ViewBinding>>(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    TicketItem.SelectionTicketUiModel::class to SelectionTicketDiffCallback(),
                    TicketItem.FilledTicketUiModel::class to FilledTicketDiffCallback()
                )
            ), listItemDelegate = ListItemAdapterDelegateImpl(cardsAdapterHolderWrappers)
        )

    /**
     * The two label adapters are set up the same way but kept apart, so each section header can be
     * shown or hidden on its own.
     */
    private val detailLabelAdapter =
        JamesListAdapter<String, ListItemViewHolder<String, ViewBinding>>(
            diffCallback = PersonLabelDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(listOf(PersonLabelHolderWrapper()))
        )

    private val cardsLabelAdapter =
        JamesListAdapter<String, ListItemViewHolder<String, ViewBinding>>(
            diffCallback = PersonLabelDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(listOf(PersonLabelHolderWrapper()))
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment lifecycle, not the view lifecycle, so one delegate lasts across
        // view recreation.
        UserCardsUiBehaviourDelegate(this, ticketViewModel, resources)
            .also(lifecycle::addObserver)
            .also { userCardsUiBehaviourDelegate = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExtendedTravellerBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.toolbar?.apply {
                title = configuration?.title
                setNavigationIcon(ResR.drawable.ic_arrow_back)
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run before the default back action.
                setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            }
        }

        // Pull-to-refresh is turned off; the refresh widget only serves as a loading spinner
        // switched on and off by the observers.
        binding?.srlData?.isEnabled = false

        binding?.let {
            it.rvTickets?.apply {
                // Adapter order decides the on-screen order: details label, person rows, cards
                // label, card rows.
                adapter = ConcatAdapter(
                    detailLabelAdapter,
                    personDataAdapter,
                    cardsLabelAdapter,
                    cardsAdapter
                )
                // Only person data and edit-button rows get a background from this decorator:
                // rounded at the group's top and bottom (or all round when alone), plain between.
                addItemDecoration(
                    BackgroundItemDecorator(
                        topDrawableRes = ResR.drawable.rounded_top_corners_default_fill_rectangle,
                        middleDrawableRes = ResR.drawable.default_fill_rectangle,
                        bottomDrawableRes = ResR.drawable.rounded_bottom_corners_default_fill_rectangle,
                        singleDrawableRes = ResR.drawable.rounded_default_fill_rectangle,
                        context = requireContext(),
                        appliedTo = setOf(
                            PersonDataHolderWrapper.ViewHolder::class.java,
                            PersonEditButtonHolderWrapper.ViewHolder::class.java
                        )
                    )
                )
                // Both spacing values are converted from dp to pixels for the current screen
                // density.
                addItemDecoration(HorizontalItemSimpleSpaceDecoration(16.dpInPx, 16.dpInPx))
                // Dividers, indented 76 from the start and 16 from the end, go between person data
                // rows only.
                addItemDecoration(
                    BetweenItemDecorator(
                        context = requireContext(),
                        paddingStart = 76,
                        paddingEnd = 16,
                        appliedTo = setOf(PersonDataHolderWrapper.ViewHolder::class.java)
                    )
                )
            }
        }

        startObserving()
    }

    override fun onDestroyView() {
        // Detaching the adapter removes the RecyclerView's observer from these fragment-lifetime
        // adapters, so they stop pointing at the destroyed view.
        binding?.rvTickets?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun startObserving() {
        viewModel.personDataList.observe(viewLifecycleOwner) {
            // peekContent reads the event without consuming it, so the lists refresh every time
            // the value arrives, including the replay a new view gets after recreation. Only
            // getContentIfNotHandled consumes it, so that replay does not scroll. A null payload
            // hides the details label and leaves the person rows as they were.
            it.handle(success = { event ->
                binding?.srlData?.isRefreshing = false

                event?.peekContent()?.let { personData ->
                    if (personData.isEmpty()) {
                        detailLabelAdapter.submitList(emptyList())
                    } else {
                        detailLabelAdapter.submitList(listOf(getString(ResR.string.Details)))
                    }
                    personDataAdapter.submitList(personData)
                } ?: run {
                    detailLabelAdapter.submitList(emptyList())
                }

                // Scroll to the top only the first time new data is delivered
                if (event?.getContentIfNotHandled() != null) {
                    binding?.rvTickets?.scrollToPosition(0)
                }
            }, loading = {
                binding?.srlData?.isRefreshing = true
            }, failure = { throwable, _ ->
                binding?.srlData?.isRefreshing = false
                showErrorSnackBar(throwable)
            })
        }

        // For example, an empty list removes both the label and all card rows, while two cards
        // give one "My Cards" label followed by two rows.
        ticketViewModel.ticketItemsLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                cardsLabelAdapter.submitList(emptyList())
            } else {
                cardsLabelAdapter.submitList(listOf(getString(ResR.string.My_Cards)))
            }
            cardsAdapter.submitList(it)
        }

        // Consumed once, so the value replayed after the view is recreated does not show the same
        // snackbar again.
        ticketViewModel.errorLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { throwable ->
                showErrorSnackBar(throwable)
            }
        }

        ticketViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // This observer and the person-data handler both set the spinner, so whichever emits
            // last wins.
            binding?.srlData?.isRefreshing = it
        }

        sharedTicketActionsViewModel.addKeyCardEventLiveData.observe(viewLifecycleOwner) {
            // Uses the traveller id carried in the event, not this fragment's userId, and marks
            // the card as not added manually.
            it.getContentIfNotHandled()?.let { keycardData ->
                ticketViewModel.addKeyCard(
                    number = keycardData.keycardNumber,
                    modelType = keycardData.keycardType,
                    travellerId = keycardData.travellerId,
                    addedManually = false
                )
            }
        }

        sharedTicketActionsViewModel.addSwissPassEventLiveData.observe(viewLifecycleOwner) {
            // No traveller id is passed for SwissPass; only the number and postal code go through.
            it.getContentIfNotHandled()?.let { swissPassData ->
                ticketViewModel.addSwissPass(
                    number = swissPassData.number,
                    postalCode = swissPassData.postalCode,
                    addedManually = false
                )
            }
        }

    }

    // DependencyProvider

    override val nfcSupported: Boolean
        get() = DestinationTravellersEnvironment.current.getNfcAdapterIfEnabled(context) != null

    /**
     * Read straight from the environment on each access, with no per-device check here.
     */
    override val qrScanSupported: Boolean
        get() = DestinationTravellersEnvironment.current.qrScanSupported

    override fun resultListenerHolder(): FragmentManager {
        // Gives the delegate the manager that holds this fragment, not childFragmentManager.
        return parentFragmentManager
    }

    override fun showNfcDialogFragment(ticketAcquisitionInfoId: String?) {
        // Returns without showing anything if the host is not an AppCompatActivity; the dialog is
        // added to the activity's manager under its class name as the tag.
        val activity = requireActivity() as? AppCompatActivity ?: return
        TicketTypeNfcDialog
            .newInstance(ticketAcquisitionInfoId)
            .show(
                activity.supportFragmentManager, TicketTypeNfcDialog::class.java.name
            )
    }

    override fun fragment(): Fragment {
        // Lets the delegate reach the fragment itself, for example for its lifecycle or context.
        return this
    }

    override fun navigateToCardVariantView(keyCardVariants: List<TicketItem.SelectionTicketUiModel.VariantUiModel>) {
        // Goes through the navigation graph and bundles the traveller id with the variant list for
        // the variants screen.
        findNavController().navigate(
            R.id.keycardVariantsFragment,
            KeycardVariantsFragment.createBundle(
                travellerId = viewModel.userId, variants = keyCardVariants
            )
        )
    }

    override fun presentAddKeyCard(
        ticketAcquisitionInfoId: String?, dialogConfig: KeyCardConfiguration, ticketNumber: String?
    ) {
        // The traveller id goes in as travellerId with no validation, matching how added
        // keycards are sent back through addKeyCard.
        val params = AddKeyCardFragment.Parameters(
            travellerId = viewModel.userId,
            validation = null,
            ticketAcquisitionInfoId = ticketAcquisitionInfoId,
            ticketNumber = ticketNumber,
            configuration = dialogConfig
        )

        // The parameters are packed by AddKeyCardFragment itself, so packing and unpacking use the
        // same keys.
        findNavController().navigate(
            R.id.addKeyCardFragment, AddKeyCardFragment.createBundle(params)
        )
    }

    override fun presentAddSwissPass(
        ticketAcquisitionInfoId: String?, ticketNumber: String?, zipCode: String?
    ) {
        // Like keycards, SwissPass passes the traveller id as travellerId.
        findNavController().navigate(
            R.id.addSwissPassFragment, AddSwissPassFragment.createBundle(
                AddSwissPassFragment.Parameters(
                    travellerId = viewModel.userId,
                    ticketAcquisitionInfoId = ticketAcquisitionInfoId,
                    ticketNumber = ticketNumber,
                    zipCode = zipCode
                )
            )
        )
    }

    companion object {
        /**
         * These keys are shared by createBundle and the lazy readers above, so renaming one means
         * renaming both uses.
         */
        private const val KEY_CONFIG = "travellersActivityConfiguration"
        private const val KEY_USER_ID = "travellerToEdit"

        /**
         * Builds the arguments this fragment expects; a null userId is stored as is and read back
         * as null.
         */
        fun createBundle(
            travellersActivityConfiguration: TravellersActivityConfiguration, userId: String?
        ): Bundle {
            return bundleOf(
                KEY_CONFIG to travellersActivityConfiguration, KEY_USER_ID to userId
            )
        }
    }
}
