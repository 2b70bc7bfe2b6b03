/*
 * Hosts a tab pager of child pages under a collapsing app bar whose header (today graph, ski-day
 * statistic, skiing-days graph and statistic, daily survey card) is shown, hidden and given scroll
 * behaviour per selected tab. Tab items from FeedContainerViewModel go into the pager adapter, and
 * each page selection or adapter change runs updateHeader for the current page. The other two view
 * models feed graph, statistic and survey views through LiveData observers. The selected tab is
 * written back into the fragment arguments, so currentTabItem reopens it when the view is rebuilt.
 * A toolbar label opens a popup of family members, and the add-member dialog result reopens that
 * popup.
 */
package cc.belbero.android.screens.feedContainer

import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cc.belbero.android.R
import cc.belbero.android.app.AppRouter
import cc.belbero.android.app.Environment
import cc.belbero.android.components.popup.RecyclerPopupWindow
import cc.belbero.android.components.popup.RecyclerPopupWindowConfiguration
import cc.belbero.android.components.popup.family.FamilyMemberHolders
import cc.belbero.android.components.popup.family.FamilyMemberPopupItem
import cc.belbero.android.components.popup.family.FamilyMemberSwipeToDeleteCallback
import cc.belbero.android.components.popup.family.addmember.AddFamilyMemberDialog
import cc.belbero.android.components.popup.family.delegate.FamilyMemberNavigation
import cc.belbero.android.components.popup.family.delegate.FamilyMembersDelegateImpl
import cc.belbero.android.databinding.FragmentFeedContainerBinding
import cc.belbero.android.screens.feed.FeedUserProfileActivity
import cc.belbero.skilineuikit.screens.ToolbarInteractor
import cc.belbero.skilineuikit.screens.skiday.today.SharedTodayViewModel
import cc.belbero.skilineuikit.screens.skidays.SharedSkidaysViewModel
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.addRipple
import com.meltero.ada.destinationscreens.explainer.ExplainerStarter
import com.meltero.ada.destinationwalletui.Wallet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.abs

/**
 * Implements FamilyMemberHolders.DependencyProvider by exposing dependencyAdapter and
 * provideFragmentManager.
 */
class FeedContainerFragment :
    Fragment(R.layout.fragment_feed_container),
    FamilyMemberHolders.DependencyProvider {

    private val environment = Environment.current

    /**
     * The factory receives the fragment resources and a delegate built on the environment's family
     * members repository.
     */
    private val viewModel by viewModels<FeedContainerViewModel> {
        FeedContainerViewModel.Factory(
            resource = resources,
            delegate = FamilyMembersDelegateImpl(familyMembersRepository = environment.familyMembersRepository)
        )
    }
    /**
     * Both shared view models use the default viewModels() owner, so they live in this fragment's
     * ViewModelStore.
     */
    private val sharedTodayViewModel: SharedTodayViewModel by viewModels()
    private val sharedSkidaysViewModel: SharedSkidaysViewModel by viewModels()

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?. so observers or
     * callbacks that run outside that window do nothing.
     */
    private var binding: FragmentFeedContainerBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageAdapter: FeedContainerPageAdapter? = null
    private var popupWindow: RecyclerPopupWindow? = null

    /**
     * Created once per fragment instance, not per view, and reused across view recreations;
     * onDestroyView removes it from the toolbar so setupToolbar can add it again.
     */
    private val familyText by lazy {
        AppCompatTextView(
            ContextThemeWrapper(
                context,
                cc.belbero.skilineuikit.R.style.SkiUI_FamilyMemberTextView
            )
        )
    }
    /**
     * Dimension converted to whole pixels by truncation; used as the collapsed container's minimum
     * height while graphStub is visible.
     */
    private val graphHeight: Int by lazy {
        (resources.getDimension(cc.belbero.skilineuikit.R.dimen.skiing_day_graph_height)).toInt()
    }
    /**
     * Each selected page refreshes the header and stores its tab in the arguments under
     * ARG_INIT_TAB_POSITION, which is what currentTabItem later reads.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            pageAdapter?.getItemByPosition(position)?.let { item ->
                updateHeader(item)
                arguments?.putSerializable(ARG_INIT_TAB_POSITION, item.mainPageTab)
            } ?: MainPageTab.SKIING_DAYS
        }
    }
    /**
     * Lazy so that registration and unregistration use the same instance.
     */
    private val pagerAdapterObserver by lazy { PagerAdapterObserver() }

    /**
     * One adapter instance, shared by the popup configuration and the family member list observer.
     */
    override val dependencyAdapter: JamesListAdapter<FamilyMemberPopupItem, ListItemViewHolder<FamilyMemberPopupItem, ViewBinding>> by lazy {
        FamilyMemberHolders.createFamilyAdapter()
    }

    /**
     * Reads the tab stored by create or by pageChangeCallback; API 33 and later use the typed
     * getSerializable, older releases cast, and a missing or wrongly typed value gives
     * SKIING_DAYS.
     */
    private val currentTabItem: MainPageTab
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_INIT_TAB_POSITION, MainPageTab::class.java)
            } else {
                it.getSerializable(ARG_INIT_TAB_POSITION) as? MainPageTab
            }
        } ?: MainPageTab.SKIING_DAYS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it outlives view recreation; when AddFamilyMemberDialog
        // returns a result under the shared key, the popup is shown again, but only while
        // familyText is attached to a toolbar.
        childFragmentManager.setFragmentResultListener(
            ADD_FAMILY_MEMBER_REQUEST_KEY,
            this
        ) { _: String, _: Bundle ->
            if (familyText.parent != null) {
                popupWindow?.showAsDropDown(familyText)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout passed to the Fragment constructor; bind only wraps
        // that view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentFeedContainerBinding.bind(it) }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // The adapter uses the child fragment manager and the view lifecycle, so its pages are
            // tied to this view.
            pageAdapter = FeedContainerPageAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            pageAdapter?.registerAdapterDataObserver(pagerAdapterObserver)
            it.pager.adapter = pageAdapter

            // attach runs after pager.adapter is set, because TabLayoutMediator requires the
            // ViewPager2 to have an adapter at attach time; tab titles come from the page adapter.
            tabLayoutMediator = TabLayoutMediator(
                it.tabLayout,
                it.pager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position: Int ->
                    pageAdapter?.getTitle(position)?.let { title -> tab.setText(title) }
                }
            ).also { mediator ->
                mediator.attach()
            }
            // Swiping is off, so pages change only through tab taps or setCurrentItem.
            it.pager.isUserInputEnabled = false
            it.pager.registerOnPageChangeCallback(pageChangeCallback)
            // Keeps up to two pages on each side of the current one alive.
            it.pager.offscreenPageLimit = 2

            // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed, so
            // progress is between -1 and 0. Ski-day views fade as 1 + 2p until |p| reaches 0.4 (p
            // = -0.25 gives 0.5), then drop to 0. The survey fades as 1 + 1.5p until |p| reaches
            // 0.6 (p = -0.4 gives 0.4), then drops to 0.
            it.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val offset = verticalOffset.toFloat()
                val totalScrollRange = appBarLayout?.totalScrollRange?.toFloat()!!

                val progress = offset / totalScrollRange
                val absolute = abs(progress)
                val progressSkiDays = if (absolute < 0.4) 1 + 2 * progress else 0f
                val progressDailySurvey = if (abs(progress) < 0.6) 1 + progress * (3f / 2f) else 0f

                it.skiDayStatistic.alpha = progressSkiDays
                it.skiingDaysStatistic.alpha = progressSkiDays
                it.cvDailySurveyHolder.alpha = progressDailySurvey
            }
            // A completed survey clears its URL and hides the whole card holder.
            it.ssvDailySurvey.addSurveyStateCallback { completed, _ ->
                if (completed) {
                    binding?.ssvDailySurvey?.clearUrl()
                    binding?.cvDailySurveyHolder?.visibility = View.GONE
                }
            }
            // Selecting a chart value collapses the app bar with animation and passes the value to
            // sharedTodayViewModel.scrollToPosition.
            binding?.todayGraphView?.addOnChartValueSelectedListener {
                it?.let {
                    binding?.appBar?.setExpanded(false, true)
                    sharedTodayViewModel.scrollToPosition(it)
                }
            }
        }
        setupToolbar()
        observeTabs()
        checkInitialExplainer()

        // getContentIfNotHandled lets each navigation event act once, even if LiveData delivers it
        // again to a new view observer.
        viewModel.familyMemberNavigation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { navigation ->
                when (navigation) {
                    is FamilyMemberNavigation.AddFamilyMember -> {
                        popupWindow?.dismiss()
                        // Uses the same request key as the listener set in onCreate, which reopens
                        // the popup once the dialog reports a result.
                        AddFamilyMemberDialog.show(childFragmentManager, ADD_FAMILY_MEMBER_REQUEST_KEY)
                    }
                    is FamilyMemberNavigation.SelectFamilyMember -> {
                        popupWindow?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Undoes onViewCreated and setupToolbar in turn: restores the activity app bar, drops
     * listeners and observers, detaches the mediator, clears the pager adapter, detaches
     * familyText so it has no parent for the next view, and dismisses the popup before clearing
     * binding.
     */
    override fun onDestroyView() {
        (activity as? ToolbarInteractor)?.showAppBar()

        binding?.todayGraphView?.removeChartValueSelectedListener()
        binding?.skiingDaysGraphView?.removeChartValueSelectedListener()
        pageAdapter?.unregisterAdapterDataObserver(pagerAdapterObserver)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding?.pager?.adapter = null
        binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        binding?.toolbar?.removeView(familyText)
        popupWindow?.dismiss()
        popupWindow = null
        binding = null

        super.onDestroyView()
    }

    /**
     * ExplainerStarter is attached as an observer of the view lifecycle; the explainer id may be
     * null when the feature configuration has none.
     */
    private fun checkInitialExplainer(){
        viewLifecycleOwner.lifecycle.addObserver(ExplainerStarter(
            explainerId = environment.configuration.features.explainer?.exampleFeatureId,
            jamesUserRepository = DestinationApiEnvironment.current.userWithBelberoRepository,
            explainerGroupRepository = environment.contentRepositories.explainerGroup,
            displayBackground = true,
            context = requireContext()
        ))
    }

    /**
     * Sets up the fragment's own toolbar (title, wallet route, user profile screen) and hides the
     * activity app bar; onDestroyView shows it again. It also builds the family member popup,
     * whose list supports swipe-to-delete through an ItemTouchHelper, and binds the label text and
     * list to the view model.
     */
    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setToolbarTitle(R.string.title_skidays)
            setupWalletIconNavigation {
                AppRouter.handleDeepLinkOrRoute(route = Wallet(), context = requireContext())
            }
            setupUserIconNavigation { user ->
                startActivity(FeedUserProfileActivity.create(this.context, user))
            }
        }
        (activity as? ToolbarInteractor)?.hideAppBar()

        // Returns without building the popup when the fragment has no context.
        val context = context ?: return
        val familyMemberHolders = FamilyMemberHolders(this, viewLifecycleOwner)
        val callback = FamilyMemberSwipeToDeleteCallback(
            context,
            familyMemberHolders
        )
        val configuration = RecyclerPopupWindowConfiguration.initWithScaledWidth(
            context,
            dependencyAdapter,
            listOf(BetweenItemDecorator(context)),
            listOf(ItemTouchHelper(callback))
        )
        popupWindow = RecyclerPopupWindow(context, configuration)
        viewModel.selectedFamilyMember.observe(viewLifecycleOwner) {
            familyText.text = it
        }
        viewModel.familyMembers.observe(viewLifecycleOwner) {
            dependencyAdapter.submitList(it)
        }
        familyText.setOnClickListener {
            popupWindow?.showAsDropDown(it)
        }

        // addView must come before the cast below, because the label only gets
        // Toolbar.LayoutParams once the Toolbar has added it.
        with(binding) {
            this?.toolbar?.addView(familyText)
        }

        familyText.layoutParams = (familyText.layoutParams as Toolbar.LayoutParams)
            .apply {
                // Pins the label to the start side of the toolbar.
                gravity = Gravity.START
            }
        familyText.addRipple()
    }

    /**
     * Today and skiing-days observers are set up before the tab list, and each tab list update may
     * move the pager.
     */
    private fun observeTabs() {
        observeToday()
        observeSkiingDays()
        viewModel.tabItems.observe(viewLifecycleOwner) { items ->
            pageAdapter?.updateItems(items)
            // After new items arrive, the stored tab is looked up; if the pager already shows it
            // nothing happens, otherwise it jumps there without animation. For example,
            // create(initialTabItem = X) makes the first list move the pager to X's position.
            pageAdapter?.getItemPosition(currentTabItem)?.let { position ->
                if (position == binding?.pager?.currentItem) return@observe
                binding?.pager?.setCurrentItem(position, false)
            }
        }
    }

    private fun observeToday() {
        sharedTodayViewModel.apply {
            // The graph view gets the new model and redraws at once.
            graphViewModel.observe(viewLifecycleOwner) {
                binding?.todayGraphView?.let { graphView ->
                    graphView.viewModel = it
                    graphView.reloadUI(it)
                }
            }
            statisticLiveData.observe(viewLifecycleOwner) { stats ->
                binding?.skiDayStatistic?.let { header ->
                    val verticalMetersText = stats.verticalMetersText(header)
                    // The header view is passed to each text formatter; lift rides and lift
                    // distance share one field, joined as "rides / distance".
                    val distanceText = stats.downhillDistanceText(header)
                    header.setVerticalMeters(verticalMetersText)
                    header.setDownhillDistance(distanceText)
                    header.setLiftRidesAndDistance(
                        "${stats.liftRidesText()} / ${stats.liftDistanceText(header)}"
                    )
                }
            }
            // Sets the survey card's visibility from the survey state alone and loads its URL only
            // when one is present; updateHeader later also applies the tab's own survey flag.
            dailySurvey.observe(viewLifecycleOwner) {
                binding?.cvDailySurveyHolder?.visibility = if (it.isVisible) View.VISIBLE else View.GONE
                binding?.cvDailySurveyHolder?.requestLayout()
                it.surveyUrl?.let { url ->
                    binding?.ssvDailySurvey?.loadUrl(url)
                }
            }
        }
    }

    private fun observeSkiingDays() {
        sharedSkidaysViewModel.apply {
            // Two observers sit on the same graphViewModel: this one hands the model to the graph
            // view, and the next one fills the statistic header.
            graphViewModel.observe(viewLifecycleOwner) { viewModel ->
                binding?.skiingDaysGraphView?.let { graphView ->
                    graphView.setupViewModel(viewModel, viewLifecycleOwner)
                }
            }

            graphViewModel.observe(viewLifecycleOwner) {
                binding?.let { feedContainer ->
                    with(feedContainer.skiingDaysStatistic) {
                        // Skips the update while the model has no state yet; the skiing-days count
                        // shown is the number of graph data entries.
                        val uiState = it.state.value ?: return@observe
                        setVerticalMeters(uiState.verticalMetersText(this))
                        setVerticalMetersAvg(uiState.verticalMetersAvgText(this))
                        setSkiingDays(uiState.graphData.size.toString())
                    }
                }
            }

            // A change in header visibility reapplies updateHeader for the page the pager
            // currently shows.
            isHeaderVisible.observe(viewLifecycleOwner) {
                val position = binding?.pager?.currentItem ?: return@observe
                val item = pageAdapter?.getItemByPosition(position) ?: return@observe
                updateHeader(item)
            }
        }
    }

    /**
     * Turns the tab into MainPageTabParams and sets each header view from it. The skiing-days
     * graph and statistic also need isHeaderVisible, and the survey card also needs a visible
     * daily survey. The collapsed container's stub, minimum height and scroll flags follow the
     * same flags.
     */
    private fun updateHeader(item: MainPageTabUiModel) {
        binding?.let {
            val tabParam = MainPageTabParams.getParamByTabType(item.mainPageTab)
            // Counts as visible only when the LiveData value is exactly true; null counts as
            // hidden.
            val isHeaderVisible = sharedSkidaysViewModel.isHeaderVisible.value == true

            it.todayGraphView.visibility =
                if (tabParam.todayGraphViewIsVisible) View.VISIBLE else View.GONE
            it.skiDayStatistic.visibility =
                if (tabParam.skiDayStatisticIsVisible) View.VISIBLE else View.GONE
            it.cvDailySurveyHolder.apply {
                val isVisible =
                   tabParam. cvDailySurveyHolderIsVisible && sharedTodayViewModel.dailySurvey.value?.isVisible == true
                visibility = if (isVisible) View.VISIBLE else View.GONE
                layoutParams = layoutParams.apply {
                    height = tabParam.surveyHeight
                }
            }
            it.skiingDaysGraphView.visibility =
                if (tabParam.skiingDaysGraphViewIsVisible && isHeaderVisible) View.VISIBLE else View.GONE
            it.skiingDaysStatistic.visibility =
                if (tabParam.skiingDaysStatisticIsVisible && isHeaderVisible) View.VISIBLE else View.GONE

            it.collapsedContainer.apply {
                // On the SKIING_DAYS tab the stub also needs the header to be visible; every other
                // tab only checks isCollapsedTab.
                it.graphStub.visibility = if(tabParam == MainPageTabParams.SKIING_DAYS) {
                    if(tabParam.isCollapsedTab && isHeaderVisible) View.VISIBLE else View.GONE
                } else {
                    if (tabParam.isCollapsedTab) View.VISIBLE else View.GONE
                }
                minimumHeight =
                    if (it.graphStub.visibility == View.VISIBLE) graphHeight else 0
                layoutParams = (layoutParams as AppBarLayout.LayoutParams)
                    .apply {

                        // SKIING_DAYS with a hidden header gets SCROLL_FLAG_NO_SCROLL, so the
                        // container stays put; all other cases use the tab's own flags.
                        scrollFlags = when(tabParam) {
                            MainPageTabParams.SKIING_DAYS -> {
                                if(isHeaderVisible) tabParam.collapsedContainerScrollFlags else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                            }
                            else -> tabParam.collapsedContainerScrollFlags
                        }
                    }
            }
        }
    }

    companion object {

        /**
         * Shared between the result listener in onCreate and AddFamilyMemberDialog.show.
         */
        private const val ADD_FAMILY_MEMBER_REQUEST_KEY = "familyMemberKey"
        private const val ARG_INIT_TAB_POSITION = "ARG_INIT_TAB_POSITION"

        /**
         * Stores the initial tab in the arguments; pageChangeCallback overwrites the same key as
         * the user changes tabs.
         */
        fun create(
            initialTabItem: MainPageTab = MainPageTab.SKIING_DAYS
        ): FeedContainerFragment = FeedContainerFragment().apply {
            this.arguments = bundleOf(
                ARG_INIT_TAB_POSITION to initialTabItem
            )
        }
    }

    /**
     * Provides the child fragment manager, the one the add-member dialog and its result listener
     * use.
     */
    override fun provideFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    /**
     * Any change to the pager's items reapplies the header for the current page, since updateItems
     * may put a different tab at that position.
     */
    private inner class PagerAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = tryUpdateHeader()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = tryUpdateHeader()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = tryUpdateHeader()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = tryUpdateHeader()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = tryUpdateHeader()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = tryUpdateHeader()

        private fun tryUpdateHeader() {
            binding?.let { safeBinding ->
                val page = safeBinding.pager.currentItem

                pageAdapter?.getItemByPosition(page)?.let {
                    updateHeader(it)
                }
            }
        }
    }
}
