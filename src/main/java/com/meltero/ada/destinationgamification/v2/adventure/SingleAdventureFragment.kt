/*
 * Renders one gamification adventure as a scrolling list of typed items with an image gallery, a
 * floating start button, pull-to-refresh and a share and like menu. The ViewModel's state LiveData
 * drives the screen: each success or loading emission goes to the adapter, which diffs by item
 * class and builds holders through the wrappers by view type, while the decorations pad holders by
 * their class. The start button either starts the adventure directly or first shows a terms
 * dialog, whose fragment result (on the activity's fragment manager) calls startAdventure. A
 * notifier list item toggles whether the button's scroll behaviour intercepts translation, and the
 * notifier's height is set from the measured button.
 */
@file:JvmName("SingleAdventureFragmentKt")

package com.meltero.ada.destinationgamification.v2.adventure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilineuikit.stdListElements.AttachedDetachedNotifier
import cc.belbero.skilineuikit.stdListElements.ChipGroup
import cc.belbero.skilineuikit.stdListElements.ClickableText
import cc.belbero.skilineuikit.stdListElements.NeutralButton
import cc.belbero.skilineuikit.stdListElements.StyledText
import cc.belbero.skilineuikit.stdListElements.diffs.AttachedDetachedDiffCallback
import cc.belbero.skilineuikit.stdListElements.diffs.ChipGroupDiffCallback
import cc.belbero.skilineuikit.stdListElements.diffs.ClickableTextDiffCallback
import cc.belbero.skilineuikit.stdListElements.diffs.NegativeButtonDiffCallback
import cc.belbero.skilineuikit.stdListElements.diffs.StyledTextDiffCallback
import cc.belbero.skilineuikit.stdListElements.wrappers.AttachedDetachedWrapper
import cc.belbero.skilineuikit.stdListElements.wrappers.ChipGroupWrapper
import cc.belbero.skilineuikit.stdListElements.wrappers.ClickableTextWrapper
import cc.belbero.skilineuikit.stdListElements.wrappers.StyledTextWrapper
import com.meltero.ada.destinationbaseui.InterceptorBottomViewScrollBehaviour
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.NextHolderSameClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentSingleAdventureBinding
import com.meltero.ada.destinationgamification.v2.ShareLikeMenuProvider
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureLevelButtonDiffCallback
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureLevelButtonHolderWrapper
import com.meltero.ada.destinationgamification.v2.adventure.list.GamificationAdventureLevelButtonUiModel
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListDiffCallback
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListGridHolderWrapper
import com.meltero.ada.destinationgamification.v2.elements.badge.BadgeListUiModel
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsDiffCallback
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsHolderWrapper
import com.meltero.ada.destinationgamification.v2.elements.stats.StatsUiModel
import com.meltero.ada.destinationgamification.v2.level.AdventureMapFragment
import com.meltero.ada.destinationgamification.v2.level.AdventureMapFragmentArgs
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardAwardDiffCallback
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardAwardHolderWrapper
import com.meltero.ada.destinationgamification.v2.myrewards.list.MyRewardsAwardUiModel
import com.meltero.ada.destinationgamificationapi.v2.model.couldBeStarted
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationwidgetsui.screens.adapters.ViewPagerAdapter
import com.meltero.ada.destinationwidgetsui.screens.richtext.v2.DescriptionBottomDialog
import com.meltero.ada.destinationwidgetsui.screens.richtext.v2.DescriptionConfiguration

/**
 * The same key is passed to the terms dialog as its request key and registered in onCreate, so
 * both must stay equal for an accepted dialog to start the adventure.
 */
private const val TERMS_REQUEST_KEY = "terms_and_conditions_request"
/**
 * View type numbers given to the holder wrappers. Each wrapper in holderWrappers is built with a
 * different one.
 */
private const val NOTIFIER_TYPE = 1
private const val STYLED_TEXT_TYPE = 0
private const val STATS_TYPE = 2
private const val ADVENTURE_TAGS_TYPE = 3
private const val ADVENTURE_LEVEL_BUTTON_TYPE = 4
private const val BADGE_GRID_TYPE = 5
private const val AWARD_TYPE = 6
private const val CLICKABLE_TEXT_TYPE = 7
/**
 * Number of columns in the badge grid holder.
 */
private const val BADGE_GRID_SPAN_COUNT = 4

/**
 * Public and used as sharePath.
 */
const val ADVENTURES_SHARE_PATH = "gamification/adventures"

/**
 * Implements Shareable by returning a fixed path and the adventure id read from the fragment
 * arguments.
 */
class SingleAdventureFragment : Fragment(R.layout.fragment_single_adventure), Shareable {

    // region Properties
    private var binding: FragmentSingleAdventureBinding? = null

    override val sharePath: String get() = ADVENTURES_SHARE_PATH
    /**
     * Reading this triggers the lazy adventureId, so it throws if the fragment has no arguments.
     */
    override val shareLinkId: String get() = adventureId

    /**
     * Lazy, so the arguments bundle is parsed once, on first use. requireArguments throws
     * IllegalStateException when no arguments were set.
     */
    private val adventureId: String by lazy {
        SingleAdventureFragmentArgs.fromBundle(requireArguments()).adventureId
    }

    /**
     * The factory runs only when the ViewModel store has no instance yet, so the environment is
     * read once per ViewModel.
     */
    private val viewModel: SingleAdventureViewModel by viewModels {
        viewModelFactory {
            initializer {
                val current = DestinationGamificationEnvironment.current
                SingleAdventureViewModel(
                    adventureId = adventureId,
                    adventureRemoteRepository = current.gamificationAdventureRemoteRepository,
                    adventureRepository = current.contentRepositories.gamificationAdventure,
                    levelRepository = current.contentRepositories.gamificationLevel,
                    badgeRepository = current.contentRepositories.gamificationBadge,
                    awardRepository = current.contentRepositories.gamificationAward,
                    stepRepository = current.contentRepositories.gamificationLevelStep,
                    geofenceRepository = current.contentRepositories.gamificationGeofence,
                    eventBus = current.eventBus,
                    likeRepository = current.likeRepository,
                    userRepository = current.userRepository,
                    eventsRepository = current.eventsRepository,
                )
            }
        }
    }

    /**
     * Kept as its own property because setupUi sets its notifier height. It uses view type
     * NOTIFIER_TYPE in holderWrappers.
     */
    private val attachedDetachedWrapper by lazy {
        // Both callbacks ignore the id they are given and only flip interceptTranslation on the
        // start button's behaviour.
        AttachedDetachedWrapper(NOTIFIER_TYPE,
            attached = { attachedNotifier(it) }, detached = { detachedNotifier(it) })
    }
    /**
     * The wrappers are created once per fragment and reused across view recreations, because the
     * adapter that holds them is itself a lazy fragment property.
     */
    private val holderWrappers by lazy {
        listOf(
            StyledTextWrapper(STYLED_TEXT_TYPE),
            attachedDetachedWrapper,
            StatsHolderWrapper(STATS_TYPE),
            ChipGroupWrapper(ADVENTURE_TAGS_TYPE),
            GamificationAdventureLevelButtonHolderWrapper(ADVENTURE_LEVEL_BUTTON_TYPE) { adventureId, levelId ->
                openLevelMap(adventureId, levelId)
            },
            BadgeListGridHolderWrapper(BADGE_GRID_TYPE, BADGE_GRID_SPAN_COUNT, cc.belbero.skilineuikit.R.style.BelberoTextViewCaption),
            MyRewardAwardHolderWrapper(AWARD_TYPE),
            ClickableTextWrapper(CLICKABLE_TEXT_TYPE) {
                // Only the click whose id equals DESCRIPTION_SHOW_MORE_ID opens the description
                // dialog. Clicks with any other id are ignored.
                if (it == DESCRIPTION_SHOW_MORE_ID) openDescription()
            },
        )
    }
    /**
     * The diff map is keyed by item class, so every item type placed in the state's item list
     * needs an entry here. Because the adapter lives as long as the fragment, onDestroyView
     * detaches it from the old recycler.
     */
    private val adapter by lazy {
        JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    StyledText::class to StyledTextDiffCallback(),
                    AttachedDetachedNotifier::class to AttachedDetachedDiffCallback(),
                    NeutralButton::class to NegativeButtonDiffCallback(),
                    StatsUiModel::class to StatsDiffCallback(),
                    ChipGroup::class to ChipGroupDiffCallback(),
                    GamificationAdventureLevelButtonUiModel::class to GamificationAdventureLevelButtonDiffCallback(),
                    BadgeListUiModel::class to BadgeListDiffCallback(),
                    MyRewardsAwardUiModel::class to MyRewardAwardDiffCallback(),
                    ClickableText::class to ClickableTextDiffCallback(),
                )
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(holderWrappers)
        )
    }

    private val adventuresItemDecorations by lazy {
        // Read once on first access, so the fragment must be attached to resources when setupUi
        // first runs.
        val padding = resources.getDimension(cc.belbero.skilineuikit.R.dimen.main_padding_medium)
        // A holder can match several decorations. For example, a level button holder matches the
        // first, third and fourth entries. With a medium padding of 16 px, the third entry gives
        // level buttons and awards 8 px (padding / 2), and the fourth adds 4 px (padding / 4) for
        // adjacent level buttons.
        JamesListItemDecoration(
            listOf(
                ItemPaddingDecoration(
                    ContainerPadding(null, padding, null, padding),
                    HolderClassPaddingPredicate(
                        setOf(
                            StyledTextWrapper.ViewHolder::class.java,
                            ClickableTextWrapper.ViewHolder::class.java,
                            GamificationAdventureLevelButtonHolderWrapper.ViewHolder::class.java,
                            MyRewardAwardHolderWrapper.ViewHolder::class.java,
                            BadgeListGridHolderWrapper.ViewHolder::class.java,
                        )
                    )
                ),
                ItemPaddingDecoration(
                    ContainerPadding(null, padding, padding, padding),
                    HolderClassPaddingPredicate(
                        setOf(
                            StatsHolderWrapper.ViewHolder::class.java,
                            ChipGroupWrapper.ViewHolder::class.java
                        )
                    )
                ),
                ItemPaddingDecoration(
                    ContainerPadding(null, null, padding / 2f, null, padding / 2f),
                    HolderClassPaddingPredicate(
                        setOf(
                            GamificationAdventureLevelButtonHolderWrapper.ViewHolder::class.java,
                            MyRewardAwardHolderWrapper.ViewHolder::class.java,
                        )
                    )
                ),
                ItemPaddingDecoration(
                    ContainerPadding(null, null, padding / 4f, null, padding / 4f),
                    NextHolderSameClassPaddingPredicate(
                        HolderClassPaddingPredicate(
                            setOf(
                                GamificationAdventureLevelButtonHolderWrapper.ViewHolder::class.java,
                            )
                        )
                    )
                ),
                ItemPaddingDecoration(
                    ContainerPadding(null, null, null, null, getDpInPx(4).toFloat()),
                    NextHolderSameClassPaddingPredicate(
                        HolderClassPaddingPredicate(
                            setOf(
                                MyRewardAwardHolderWrapper.ViewHolder::class.java,
                            )
                        )
                    )
                ),
                ItemPaddingDecoration(
                    ContainerPadding(null, null, padding / 2f, null, padding / 2f),
                    HolderClassPaddingPredicate(
                        setOf(
                            BadgeListGridHolderWrapper.ViewHolder::class.java,
                        )
                    )
                )
            )
        )
    }

    /**
     * Created on first use in setupUi, with requireContext. It receives the ViewModel so its menu
     * can reflect and change the like state. The same instance is added to the toolbar each time a
     * view is created.
     */
    private val menuProvider by lazy { ShareLikeMenuProvider(this, requireContext(), viewModel) }
    // endregion

    // region Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's fragment manager, because the terms dialog is shown there
        // too. Using this fragment as the lifecycle owner ties the listener to the fragment. Any
        // result for the key starts the adventure, whatever its bundle holds.
        activity?.supportFragmentManager?.setFragmentResultListener(TERMS_REQUEST_KEY, this) { _, _ ->
            viewModel.startAdventure()
        }
    }

    /**
     * Lets the superclass inflate the layout given to the constructor, binds that view, and
     * returns the binding's root. If the superclass returns null, the binding stays null and null
     * is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        super.onCreateView(inflater, container, savedInstanceState).apply {
            binding = this?.let(FragmentSingleAdventureBinding::bind)
        }?.let { binding?.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls need the binding created in onCreateView, and each returns early if it is
        // null.
        setupUi()
        setupObserver()
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter so it does not keep a reference to the destroyed
        // recycler. Then the binding is dropped so the views can be collected.
        binding?.recycler?.adapter = null
        binding = null

        super.onDestroyView()
    }
    // endregion

    private fun setupUi() {
        // The local non-null copy lets the lambdas below use the binding without further null
        // checks.
        val binding = binding ?: return
        binding.apply {
            // If the button is already measured and no layout is pending, its height is read now.
            // Otherwise a one-shot layout listener reads it later. For example, a 48 px button
            // with top and bottom margins of 16 px gives a notifier height of 80 px. Margins count
            // as 0 when the params are not margin params.
            if (btnStartAdventure.isLaidOut && !btnStartAdventure.isLayoutRequested) {
                val params = btnStartAdventure.layoutParams as? ViewGroup.MarginLayoutParams
                attachedDetachedWrapper.notifierHeight =
                    btnStartAdventure.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
            } else {
                btnStartAdventure.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed on the first call, so the height is taken only once, from the
                        // first layout pass.
                        v?.removeOnLayoutChangeListener(this)

                        val params = btnStartAdventure.layoutParams as? ViewGroup.MarginLayoutParams
                        attachedDetachedWrapper.notifierHeight =
                            btnStartAdventure.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
                    }
                })
            }

            toolbar.apply {
                // Empty title, so the toolbar shows only the back icon and the menu.
                title = ""
                setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                setNavigationOnClickListener {
                    // Routes through the back dispatcher, so any registered back callbacks still
                    // run.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                addMenuProvider(menuProvider)
            }
            swipeToRefresh.setOnRefreshListener {
                viewModel.refresh()
            }
            btnStartAdventure.setOnClickListener {
                // The adventure data is read from any state that carries it. Without data the
                // click does nothing, as the terms requirement is not yet known.
                val currentState = viewModel.state.value?.data ?: return@setOnClickListener
                // The value is nullable. Only an explicit true shows the terms dialog; false or
                // null start the adventure directly.
                val mustAcceptTc = currentState.mustAcceptTermsAndConditions
                if (mustAcceptTc == true) {
                    activity?.supportFragmentManager?.apply {
                        // Tagged with the DescriptionConfiguration class name. The result for
                        // TERMS_REQUEST_KEY reaches the listener registered in onCreate.
                        DescriptionBottomDialog.newInstance(
                            configuration = DescriptionConfiguration.AdventureTermsAndConditions,
                            contentIdentifier = adventureId,
                            requestKey = TERMS_REQUEST_KEY,
                        ).show(this, DescriptionConfiguration::class.java.name)
                    }
                } else viewModel.startAdventure()
            }

            // The adapter and decoration outlive the view, so each new view's recycler gets the
            // same instances again.
            recycler.adapter = adapter
            recycler.addItemDecoration(adventuresItemDecorations)
        }
    }

    private fun setupObserver() {
        val binding = binding ?: return
        // Success stops the refresh indicator and hides the start button when the status cannot be
        // started. Loading keeps the indicator spinning but still submits any items it carries, so
        // earlier data stays visible during a refresh. Failure only stops the indicator and shows
        // a snackbar, leaving the list as it was.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.handle(
                success = {
                    binding.swipeToRefresh.isRefreshing = false
                    binding.btnStartAdventure.visibility = if (it?.status.couldBeStarted().not()) {
                        View.GONE
                    } else View.VISIBLE
                    adapter.submitList(it?.items)
                    setupImages(binding, it)
                },
                loading = {
                    binding.swipeToRefresh.isRefreshing = true
                    adapter.submitList(it?.items)
                    setupImages(binding, it)
                },
                failure = { error, _ ->
                    binding.swipeToRefresh.isRefreshing = false
                    showErrorSnackBar(error)
                }
            )
        }
        // Tied to the view lifecycle, so the like state stops updating the menu when the view is
        // destroyed.
        menuProvider.observeLikeState(viewLifecycleOwner)
    }

    /**
     * Called when the notifier item is attached to the list. It only has an effect when the
     * button's CoordinatorLayout behaviour is an InterceptorBottomViewScrollBehaviour; otherwise
     * nothing changes.
     */
    private fun attachedNotifier(@Suppress("UNUSED_PARAMETER") notifierId: Int) {
        binding?.apply {
            ((btnStartAdventure.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.takeIf { it is InterceptorBottomViewScrollBehaviour } as? InterceptorBottomViewScrollBehaviour)?.interceptTranslation = true
        }
    }

    /**
     * The counterpart of attachedNotifier: it turns interception off again when the notifier item
     * leaves the list.
     */
    private fun detachedNotifier(@Suppress("UNUSED_PARAMETER") notifierId: Int) {
        binding?.apply {
            ((btnStartAdventure.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.takeIf { it is InterceptorBottomViewScrollBehaviour } as? InterceptorBottomViewScrollBehaviour)?.interceptTranslation = false
        }
    }

    /**
     * Returns without changes when the state or its images are null, when the gallery is already
     * active, or when the list is empty. Dots show only for two or more images, so a single image
     * gets none.
     */
    private fun setupImages(binding: FragmentSingleAdventureBinding, state: SingleAdventureState?) {
        val images = (state ?: return).images ?: return
        binding.apply {
            // Once the gallery is active, later loading and success emissions do not replace its
            // adapter.
            if (agvImages.isActive()) return
            if (images.isEmpty()) return
            agvImages.showDotsIndicator = images.size > 1
            agvImages.setAdapter(ViewPagerAdapter(images))
        }
    }

    /**
     * Returns null when the fragment has no context; otherwise it starts the map screen for the
     * given adventure and level.
     */
    private fun openLevelMap(adventureId: String, levelId: String) = context?.let {
        ContainerActivity.startActivity(
            context = it,
            fragmentClass = AdventureMapFragment::class.java,
            bundle = AdventureMapFragmentArgs(
                gamificationAdventureId = adventureId,
                gamificationLevelId = levelId
            ).toBundle()
        )
    }

    /**
     * Opens the adventure description with no request key, so no result comes back. It is tagged
     * with the dialog's class name, unlike the terms dialog.
     */
    private fun openDescription() {
        activity?.supportFragmentManager?.apply {
            DescriptionBottomDialog.newInstance(
                configuration = DescriptionConfiguration.Adventure,
                contentIdentifier = adventureId,
            ).show(this, DescriptionBottomDialog::class.java.name)
        }
    }
}
