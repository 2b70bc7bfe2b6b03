/*
 * Hosts the main screen: a toolbar, a bottom navigation bar with an optional raised middle action
 * button, a bottom sheet list that starts hidden, and one fragment container whose content follows
 * the state held in MainViewModel. Launch intents carry an optional state, deep link URI and
 * static content page id; onCreate and onNewIntent post the state to the view model and hand the
 * URI to the deep link parser. Observers registered in onCreate then react to state, page id,
 * navigation, error and menu item changes. When NavigationViewModel delivers the bottom navigation
 * entries, the menu ids of the feed, competitions and wallet tabs are recorded so later state
 * changes can mark the matching tab, and those ids are kept across recreation in the saved
 * instance state. Every container swap goes through embedFragment, which reuses fragments by their
 * class name tag.
 */
package cc.belbero.android.screens.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.app.AppRouter
import cc.belbero.android.app.Environment
import cc.belbero.android.components.HorizontalDividerDecoration
import cc.belbero.android.databinding.ActivityMainBinding
import cc.belbero.android.routing.DestinationRoute
import cc.belbero.android.screens.addticket.AddTicketActivity
import cc.belbero.android.screens.feed.FeedUserProfileActivity
import cc.belbero.android.screens.feedContainer.FeedContainerFragment
import cc.belbero.android.screens.feedContainer.MainPageTab
import cc.belbero.android.screens.main.navigation.BottomNavigationMenu
import cc.belbero.android.screens.main.navigation.BottomNavigationMenuItem
import cc.belbero.android.screens.main.navigation.NavigationViewModel
import cc.belbero.android.screens.main.navigation.sheet.SheetNavigationHolderWrapper
import cc.belbero.android.screens.main.navigation.sheet.SheetNavigationListDiffCallback
import cc.belbero.android.screens.main.navigation.sheet.SheetNavigationMenuItem
import cc.belbero.android.screens.register.CompletenessActivity
import cc.belbero.android.screens.register.LoginTermsActivity
import cc.belbero.skilinekit.deeplink.DeepLink
import cc.belbero.skilinekit.deeplink.Route
import cc.belbero.skilineuikit.screens.ToolbarInteractor
import cc.belbero.skilineuikit.screens.addticket.RecyclerMarginItemDecoration
import cc.belbero.skilineuikit.screens.competions.CompetitionFragment
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity
import cc.belbero.skilineuikit.views.navigation.BottomNavigationClickDependency
import cc.belbero.skilineuikit.views.navigation.BottomNavigationEntry
import cc.belbero.skilineuikit.views.navigation.bottomnavigation.MainActionPresenter
import cc.belbero.skilineuikit.views.navigation.bottomnavigation.setup
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationgamification.v2.adventure.AdventuresFragment
import com.meltero.ada.destinationprofileui.SystemSettingsRoute
import com.meltero.ada.destinationresources.dpToPx
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationscreens.route.ExplainerRoute
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageFragment
import com.meltero.ada.destinationwalletui.Wallet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Serves as toolbar interactor for hosted screens, as the click dependency of the bottom
 * navigation setup (it supplies the sheet behavior, its list adapter and a context) and as
 * presenter of the middle main action button.
 */
class MainActivity : AppCompatActivity(), ToolbarInteractor,
    BottomNavigationClickDependency<SheetNavigationMenuItem, RecyclerView.ViewHolder, View>, MainActionPresenter {

    companion object {

        /**
         * Intent extra keys written by create and read back in onCreate and onNewIntent.
         */
        private const val EXTRA_DEEP_LINK_URI = "extraDeepLinkUri"
        private const val EXTRA_STATE = "extraState"
        private const val EXTRA_STATIC_CONTENT_PAGE_ID = "extraStaticContentPageId"

        /**
         * Bundle keys for the recorded bottom navigation menu ids; each key is written only when
         * its id is known.
         */
        private const val FEED_NAV_ITEM_ID_KEY = "FEED_NAV_ITEM_ID_KEY"
        private const val COMPETITIONS_NAV_ITEM_ID_KEY = "COMPETITIONS_NAV_ITEM_ID_KEY"
        private const val WALLET_NAV_ITEM_ID_KEY = "WALLET_NAV_ITEM_ID_KEY"

        /**
         * Read once when the companion is first used; it is true only when the gamification struct
         * and its options are present and the version equals 2, so a null anywhere in the chain
         * gives false and the competitions state shows CompetitionFragment.
         */
        private val isGamificationV2 = Environment.current.configuration.features.gamificationStruct?.options?.version == 2

        /**
         * @param state the state MainActivity should be initialised with.
         * @param deepLinkUri if not null, initial deep link will be handled.
         */
        fun create(context: Context, state: MainViewModel.State?, deepLinkUri: Uri?, staticContentPageId: String? = null): Intent {
            // Null values are put as extras too; the readers below turn an absent or wrongly typed
            // extra into null.
            return Intent(context, MainActivity::class.java).apply {
                putExtra(EXTRA_STATE, state)
                putExtra(EXTRA_DEEP_LINK_URI, deepLinkUri)
                putExtra(EXTRA_STATIC_CONTENT_PAGE_ID, staticContentPageId)
            }
        }
    }

    /**
     * Assigned at the end of onCreate, after setupUI and registerObservers have run with the local
     * binding; members called from callbacks reach it through null-safe access or requireNotNull.
     */
    private var binding: ActivityMainBinding? = null

    /**
     * Menu item ids of the feed, competitions and wallet tabs; null until setupNavigationItemIds
     * finds the matching route or saved state restores them.
     */
    private var feedNavItemId: Int? = null
    private var competitionsNavItemId: Int? = null
    private var walletNavItemId: Int? = null

    /**
     * Holds strong references to Picasso targets of icon loads still running, because Picasso
     * keeps targets only weakly and a target could otherwise be collected before its bitmap
     * arrives; each target removes itself once it loads or fails.
     */
    private val iconTargets = mutableSetOf<Target>()

    /**
     * A one-element list of holder wrappers for the sheet list delegate; lazy, so it is built when
     * sheetNavigationAdapter is first read in setupRecyclerView.
     */
    private val sheetNavigationAdapterHolderWrappers by lazy { mutableListOf(SheetNavigationHolderWrapper(this)) }

    private val sheetNavigationAdapter by lazy {
        JamesListAdapter(
            diffCallback = SheetNavigationListDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(sheetNavigationAdapterHolderWrappers)
        )
    }

    /**
     * viewModels keeps the instance across configuration changes, so the posted state and page id
     * are still present after recreation.
     */
    private val viewModel: MainViewModel by viewModels {
        MainViewModel.Factory(Environment.current)
    }

    private val navigationViewModel: NavigationViewModel by viewModels {
        NavigationViewModel.Factory(Environment.current, resources)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup and observers use this local, non-null binding; the field is assigned only
        // afterwards.
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI(binding)
        registerObservers(binding)

        this.binding = binding

        // With no saved bundle these stay null; with a saved bundle getInt yields 0 for a key that
        // was never put.
        feedNavItemId = savedInstanceState?.getInt(FEED_NAV_ITEM_ID_KEY)
        competitionsNavItemId = savedInstanceState?.getInt(COMPETITIONS_NAV_ITEM_ID_KEY)
        walletNavItemId = savedInstanceState?.getInt(WALLET_NAV_ITEM_ID_KEY)

        // The state extra is posted first; the deep link, if any, is then parsed off the main
        // thread.
        handleStateExtra(intent)
        intent?.getDeepLinkUriExtra()?.let { handleDeepLinkExtra(it.toString()) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the completion and terms screens; those
        // screens are started by the DataCompletion and LoginTerms navigation events handled in
        // registerObservers.
        viewModel.checkForDataCompletionAndLoginTerms()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent replaces the stored intent, so later reads of intent see this one instead of
        // the launch intent.
        setIntent(intent)
        handleStateExtra(intent)

        intent.getDeepLinkUriExtra()?.let {
            handleDeepLinkExtra(it.toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only ids that are known are saved; a missing key is restored as described in onCreate.
        feedNavItemId?.let { outState.putInt(FEED_NAV_ITEM_ID_KEY, it) }
        competitionsNavItemId?.let { outState.putInt(COMPETITIONS_NAV_ITEM_ID_KEY, it) }
        walletNavItemId?.let { outState.putInt(WALLET_NAV_ITEM_ID_KEY, it) }
    }

    /**
     * From API 33 the typed overload is used; older versions use the deprecated untyped call with
     * a safe cast, so a non-Uri extra gives null instead of throwing.
     */
    private fun Intent.getDeepLinkUriExtra(): Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(EXTRA_DEEP_LINK_URI, Uri::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(EXTRA_DEEP_LINK_URI) as? Uri
    }

    /**
     * Same version split as for the URI; a value that is not a MainViewModel.State gives null.
     */
    private fun Intent.getStateExtra(): MainViewModel.State? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(EXTRA_STATE, MainViewModel.State::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(EXTRA_STATE) as? MainViewModel.State
    }

    private fun handleStateExtra(intent: Intent) {
        // Without a state extra nothing is posted, so the page id extra is ignored as well; a null
        // page id is posted when the state exists, and its observer skips null.
        val state = intent.getStateExtra() ?: return
        viewModel.state.postValue(state)
        viewModel.staticContentPageId.postValue(intent.getStringExtra(EXTRA_STATIC_CONTENT_PAGE_ID))
    }

    private fun handleDeepLinkExtra(url: String) {
        // Reached both from intent extras and from OpenDeepLink events, so a URL coming by either
        // path is removed from the view model's pending deep links before it is parsed.
        viewModel.removePendingDeepLinkUrl(url)

        // Parsing runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
        // activity is destroyed. The skilinekit DeepLink is tried first. Only if creating it
        // throws (URI also throws on malformed input) is the destinationrouting DeepLink tried.
        // Either navigation is switched to the main thread, as starting an activity walks the
        // views; a failure of the second is only logged.
        lifecycleScope.launch(Dispatchers.IO) {
            val deepLink = try {
                DeepLink.create(URI(url))
            } catch (e: Exception) {
                Timber.e(e)

                null
            }

            if (deepLink != null) {
                withContext(Dispatchers.Main) {
                    AppRouter.handleDeepLink(this@MainActivity, deepLink)
                }
            } else {
                try {
                    // The fully qualified name selects the destinationrouting parser, since the
                    // bare DeepLink name refers to the skilinekit import.
                    val route = com.meltero.ada.destinationrouting.DeepLink.instance(URI(url)).route

                    withContext(Dispatchers.Main) {
                        Environment.current.router.navigate(this@MainActivity, route)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private fun setupUI(binding: ActivityMainBinding) {
        // The toolbar becomes the support action bar, which setToolbar later reads through
        // supportActionBar.
        setSupportActionBar(binding.mainToolbar)

        setupWalletIconNavigation(binding)
        setupUserIconNavigation(binding)

        // 4 dp converted to pixels for the screen density, e.g. 12 px at density 3.
        ViewCompat.setElevation(binding.mainAppBar, 4.dpToPx.toFloat())

        // The add sheet starts hidden; other code reaches it through the bottomSheetBehavior
        // property, and dispatchTouchEvent hides it again on a touch outside it.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.llAddSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN;
        setupRecyclerView(binding.rvBottomSheet)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = sheetNavigationAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The divider decoration is added only when the drawable resolves; the margin decoration
        // is added in either case.
        AppCompatResources.getDrawable(this, R.drawable.item_decorator)?.let {
            val decorator = HorizontalDividerDecoration(divider = it, spaceHeight = 56)
            recyclerView.addItemDecoration(decorator)
        }

        recyclerView.addItemDecoration(RecyclerMarginItemDecoration())
    }

    private fun setupWalletIconNavigation(binding: ActivityMainBinding) {
        binding.mainToolbar.setupWalletIconNavigation {
            AppRouter.handleDeepLinkOrRoute(null, Wallet(), this)
        }
    }

    private fun setupUserIconNavigation(binding: ActivityMainBinding) {
        binding.mainToolbar.setupUserIconNavigation {
            startActivity(
                FeedUserProfileActivity.create(this, it)
            )
        }
    }

    private fun registerObservers(binding: ActivityMainBinding) {
        // The pill text is set only for the Shown state, while visibility follows the shown flag
        // in every case, so a state with shown false hides the pill and leaves its last text in
        // place.
        viewModel.syncIndicationState.observe(this) {
            if (it is SyncIndicationState.Shown) {
                binding.included.tvPillTextView.setText(it.text)
            }
            binding.included.tvPillTextView.isVisible = it.shown
        }

        viewModel.state.observe(this) {
            // A null state changes nothing on screen.
            if (it == null) {
                return@observe
            }

            // Feed, skiing days and all-time share one FeedContainerFragment tag, so without force
            // a switch from FEED to SKIDAYS reattaches the FEED instance and the new tab takes
            // effect only with force or on first creation.
            when (it.state) {
                MainViewModel.StateEnum.FEED -> embedFeedContainer(MainPageTab.FEED, it.force)
                MainViewModel.StateEnum.SKIDAYS -> embedFeedContainer(MainPageTab.SKIING_DAYS, it.force)
                MainViewModel.StateEnum.ALL_TIME -> embedFeedContainer(MainPageTab.SEASON_STATISTIC, it.force)
                // Opens a separate activity with an empty list of order item ids and leaves the
                // container unchanged.
                MainViewModel.StateEnum.ADD_TICKET -> startActivity(AddTicketActivity.create(this, listOf()))
                MainViewModel.StateEnum.COMPETITIONS -> {
                    // AdventuresFragment and CompetitionFragment carry different class name tags,
                    // so each keeps its own instance in the fragment manager.
                    embedFragment(if(isGamificationV2) AdventuresFragment.newInstance() else CompetitionFragment.newInstance(), it.force)
                    setTitle(getString(R.string.competitions_title))

                    competitionsNavItemId?.let { navItemId ->
                        binding.bottomNavigationView.selectedItemId = navItemId
                    }
                }
                MainViewModel.StateEnum.WALLET -> {
                    // The host left in the container is the primary navigation fragment, so its graph takes Back.
                    val walletHost = embedFragment(NavHostFragment.create(com.meltero.ada.destinationwalletui.R.navigation.navigation_wallet), it.force)
                    supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(walletHost).commit()

                    setToolbar(title = getString(com.meltero.ada.destinationwalletui.R.string.wallet_title))

                    walletNavItemId?.let { navItemId ->
                        binding.bottomNavigationView.selectedItemId = navItemId
                    }
                }
                // This state only clears the toolbar title; the page itself is embedded by the
                // staticContentPageId observer.
                MainViewModel.StateEnum.STATIC_CONTENT_PAGE -> binding.mainToolbar.setToolbarTitle(null)
                else -> Unit
            }
        }

        viewModel.staticContentPageId.observe(this) { id ->
            id?.let {
                // Uses the default non-forced embed, so a StaticContentPageFragment already in the
                // manager is reattached and the new one created for this id is dropped.
                embedFragment(StaticContentPageFragment.create(id))
            }
        }

        viewModel.navigationEvent.observe(this) { event ->
            when (val data = event?.getContentIfNotHandled()) {
                is MainViewModel.NavigationEvent.DataCompletion -> startActivity(Intent(this, CompletenessActivity::class.java))
                is MainViewModel.NavigationEvent.LoginTerms -> startActivity(Intent(this, LoginTermsActivity::class.java))
                is MainViewModel.NavigationEvent.SkidayDetail -> {
                    // A detail event without a ticket id starts nothing.
                    if (data.ticketId != null) {
                        this.startActivity(
                            SkidayActivity.intent(
                                context = this,
                                ticketId = data.ticketId,
                                skiingDayId = data.skiingDayId,
                            )
                        )
                    }
                }
                is MainViewModel.NavigationEvent.FavoriteResorts -> {
                    // Opens the favourite resorts map whose id comes from configuration, with
                    // search shown and a header title from resources.
                    Environment.current.router.navigate(this, DestinationRoute.map(
                        mapIdentifier = ContentIdentifier.MapIdentifier(
                            mapId = Environment.current.configuration.belbero.favoriteResortsMapId,
                            hideSearch = false,
                            startDestinationTitle = getString(com.meltero.ada.destinationgamification.R.string.season_statistic_map_header)
                        )
                    )
                    )
                }
                is MainViewModel.NavigationEvent.AddSkipass -> {
                    startActivity(AddTicketActivity.create(this, data.orderItemIds))
                }
                is MainViewModel.NavigationEvent.OpenDeepLink -> {
                    // Reuses the intent deep link path, so the URL is cleared from the pending
                    // links and parsed on the IO dispatcher.
                    handleDeepLinkExtra(data.url)
                }
                is MainViewModel.NavigationEvent.NewcomerExplainer -> {
                    // The returned route is cast to ExplainerRoute; a route of another type throws
                    // ClassCastException on the main thread.
                    Environment.current.destinationRoutes.explainer(
                        uniqueId = data.explainerId,
                        featureExplainer = data.featureExplainer
                    ).let { it as ExplainerRoute }.also {
                        Environment.current.router.navigate(this, it)
                    }
                }
                null -> { } //NOOP
            }
        }

        viewModel.errorEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { showErrorSnackBar(it) }
        }

        navigationViewModel.getItems().observe(this) { items ->
            if (items.isNotEmpty()) {
                // An empty list leaves the bottom navigation as it is, so the recorded menu ids
                // keep their earlier values.
                setupNavigation(items)
            }
        }

        viewModel.configurationErrorLiveData.observe(this) { event ->
            val errorMessage = event.getContentIfNotHandled()

            // The exception is only built to carry the message to the logger and is never thrown;
            // nothing is logged while a ConfirmDialog is found under its class name tag.
            if (errorMessage != null && supportFragmentManager.findFragmentByTag(ConfirmDialog::class.java.name) == null) {
                Logger.logException(IllegalArgumentException("Remote configuration failed: $errorMessage"), true)
            }
        }
    }

    private fun embedFeedContainer(initTabItem: MainPageTab, force: Boolean) {
        // Clearing the title leaves the feed screens without an activity title.
        embedFragment(FeedContainerFragment.create(initTabItem), force)
        setTitle(null)

        feedNavItemId?.let { navItemId ->
            binding?.bottomNavigationView?.selectedItemId = navItemId
        }
    }

    private fun setupNavigation(items: List<BottomNavigationEntry>) {
        // Returns early when the binding is not yet stored.
        val binding = this.binding ?: return
        val bottomNavigationView = binding.bottomNavigationView

        // The main action views start hidden; render shows them again when the setup picks a
        // middle entry as main action.
        binding.mainActionButton.isVisible = false
        binding.mainActionButtonBackground.isVisible = false

        bottomNavigationView.setup(
            items = items,
            iconTargets = iconTargets,
            mainActionPresenter = this,
            context = this
        )

        // The selected menu id is matched against the hash code of each entry id; the entry's
        // click is performed, and true, which lets the tab show as selected, is returned only for
        // a BottomNavigationMenuItem whose route is not SystemSettingsRoute. Any other entry, or
        // no match, keeps the previous selection.
        bottomNavigationView.setOnItemSelectedListener {
            val hasSelected = navigationViewModel.getItems().value?.find { item -> it.itemId == item.id.hashCode() }?.let { item ->
                item.performClick(this@MainActivity)
                item is BottomNavigationMenuItem && item.route != SystemSettingsRoute
            }
            return@setOnItemSelectedListener hasSelected == true
        }

        // Tapping the tab that is already selected lands here, so that entry's click is not
        // performed again.
        bottomNavigationView.setOnItemReselectedListener {
            // NOOP
        }

        // Called after setup so the menu already holds its items.
        setupNavigationItemIds(items, bottomNavigationView)
    }

    private fun setupNavigationItemIds(items: List<BottomNavigationEntry>, bottomNavigationView: BottomNavigationView) {
        getMenuItemByRoute(items, bottomNavigationView, Route.SkiingDays())?.let {
            feedNavItemId = it.itemId
        }
        getMenuItemByRoute(items, bottomNavigationView, Route.Competitions())?.let {
            competitionsNavItemId = it.itemId
        }
        getMenuItemByRoute(items, bottomNavigationView, Route.Wallet())?.let {
            walletNavItemId = it.itemId
        }
    }

    private fun getMenuItemByRoute(items: List<BottomNavigationEntry>, bottomNavigationView: BottomNavigationView, route: Route): MenuItem? {
        // Only BottomNavigationMenuItem entries are counted and routes are compared by runtime
        // class; the position among those entries is used as the menu position, e.g. entries [menu
        // SkiingDays, other entry, menu Wallet] give Wallet index 1 and menu item 1.
        val index = items.filterIsInstance<BottomNavigationMenuItem>()
            .indexOfFirst { it.deepLink?.route?.javaClass == route.javaClass }

        if (index >= 0) {
            return bottomNavigationView.menu.getItem(index)
        }

        return null
    }

    /**
     * The fragment tag is the simple class name, so a second request for the same class finds the
     * earlier instance. The container holds four cases. An empty container just adds. An unknown
     * class is added and the fragment found by container id is detached, which keeps its instance.
     * With force, the tagged instance is removed and replaced by the new one. Otherwise the tagged
     * instance is reattached and the passed fragment is dropped. Returns the fragment left in the container.
     */
    private fun embedFragment(fragment: Fragment, force: Boolean = false): Fragment {
        val transaction: FragmentTransaction
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment)
        val existingFragment = supportFragmentManager.findFragmentByTag(fragment::class.java.simpleName)
        if (navHostFragment == null) {
            transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment, fragment, fragment::class.java.simpleName)
            // commit is asynchronous, so the fragment is in the container only once the manager
            // runs the transaction.
            transaction.commit()
        } else {
            if (existingFragment == null) {
                // first setup old ones invisible
                transaction = supportFragmentManager.beginTransaction()
                transaction.detach(navHostFragment)
                transaction.add(R.id.fragment, fragment, fragment::class.java.simpleName)
                transaction.commit()
            } else {
                if (force) {
                    transaction = supportFragmentManager.beginTransaction()
                    transaction.detach(navHostFragment)
                    transaction.remove(existingFragment)
                    transaction.add(R.id.fragment, fragment, fragment::class.java.simpleName)
                    transaction.commit()
                } else {
                    // just show existing fragment
                    transaction = supportFragmentManager.beginTransaction()
                    transaction.detach(navHostFragment)
                    transaction.attach(existingFragment)
                    transaction.commit()
                    // Returning the reattached instance lets the wallet state make that instance
                    // the primary navigation fragment.
                    return existingFragment
                }
            }
        }
        return fragment
    }

    /**
     * The action bar's own title and subtitle are blanked and the title goes to the toolbar's
     * title view; nothing happens when no support action bar is set.
     */
    override fun setToolbar(isDisplayHomeAsUpEnabled: Boolean, title: String, subtitle: String) {
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(isDisplayHomeAsUpEnabled)
            actionBar.setTitle("")
            actionBar.setSubtitle("")

            binding?.mainToolbar?.setToolbarTitle(title)
        }
    }

    override fun showAppBar() {
        binding?.mainAppBar?.isVisible = true
    }

    override fun hideAppBar() {
        binding?.mainAppBar?.isVisible = false
    }

    /**
     * Looked up again on every read from the same sheet view; requireNotNull throws when read
     * before onCreate has stored the binding.
     */
    override val bottomSheetBehavior: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(requireNotNull(binding).llAddSheet)

    /**
     * Reads back the adapter that setupRecyclerView put on the sheet list; because of erasure the
     * generic cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override val navigationClickDependencyAdapter: ListAdapter<SheetNavigationMenuItem, RecyclerView.ViewHolder>
        get() = requireNotNull(binding).rvBottomSheet.adapter as ListAdapter<SheetNavigationMenuItem, RecyclerView.ViewHolder>

    /**
     * Only on a finger down: when the sheet is expanded and the touch lies outside its visible
     * screen bounds, the sheet is hidden and the event consumed, so the view beneath never gets
     * that gesture; e.g. with the sheet at y 1200 to 1920, a tap at y 300 only hides the sheet.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Going through binding?.let keeps bottomSheetBehavior from throwing in requireNotNull
            // before the binding exists.
            val behavior: BottomSheetBehavior<View>? = binding?.let { bottomSheetBehavior }
            if (behavior != null && behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                val outRect = Rect()
                binding?.llAddSheet?.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    return true
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override val navigationClickDependencyContext: MainActivity get() = this@MainActivity

    override fun shouldRenderAsMainAction(item: BottomNavigationEntry, index: Int, allItems: List<BottomNavigationEntry>): Boolean {
        // Only an odd count has a middle: for 5 entries the index is (5 - 1) / 2 = 2, so just the
        // third entry can be the main action, and only if it is a BottomNavigationMenu; with 4
        // entries none is.
        val middleIndex = if(allItems.size % 2 == 0) {
            // navigation has even amount of items - there is no middle item
            return false
        } else {
            (allItems.size - 1) / 2
        }
        // our item has to be a menu entry as well as the middle index item
        return index == middleIndex && item is BottomNavigationMenu
    }

    override fun render(item: BottomNavigationEntry, navigationView: BottomNavigationView) {
        // Without a binding nothing is rendered.
        val binding = binding ?: return

        //add invisible item to force native navigation rendering
        navigationView.menu.add(0, item.itemId.hashCode(), 0, title).isEnabled = false

        //make main action visible
        binding.mainActionButton.isVisible = true
        binding.mainActionButtonBackground.isVisible = true

        //show icon from url, else from resource
        val iconUrl = item.iconUrl
        // With no icon URL the resource icon is used when one is set; otherwise the button keeps
        // its current image.
        if(iconUrl == null) {
            item.iconResId?.let { resId ->
                binding.mainActionButton.setImageResource(resId)
            }
        } else {
            // Kept in iconTargets until one of its callbacks removes it, so it stays reachable
            // while Picasso loads.
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    binding.mainActionButton.setImageBitmap(bitmap)
                    iconTargets.remove(this)
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    // On failure a placeholder gradient is shown in place of the icon.
                    binding.mainActionButton.setImageResource(R.drawable.card_placeholder_gradient)
                    iconTargets.remove(this)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    //NOOP
                }
            }
            iconTargets.add(target)
            // The icon URL is expanded with the icon image preset before loading.
            Picasso.get().load(ImagePreset.icon.getUrl(this, iconUrl)).into(target)
        }

        //click listener for our main action
        binding.mainActionButton.setOnClickListener {
            // The entry is looked up again at click time by comparing hash codes, so the latest
            // items from the view model are used; nothing happens if the entry is gone.
            navigationViewModel.getItems().value?.find { it.id.hashCode() == item.itemId.hashCode() }?.performClick(this)
        }
    }
}
