/*
 * Shows a user's followers or following list, with an optional search field, set up from launch
 * extras. create packs the user id, search visibility, starting tab and a preset search text into
 * an Intent, and onCreate reads them back with defaults. onCreate then binds the view model,
 * builds the tabs and list, and wires the observers. Tab clicks and search actions go to the view
 * model. Its items LiveData refills the adapter and the empty text, and its navigation events open
 * profiles, show snackbars or ask to confirm an unfollow.
 */
package cc.belbero.android.screens.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityConnectionsBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.isGone
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationtracking.logging.Screen
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

class ConnectionsActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_SHOW_SEARCH = "showSearch"
        private const val EXTRA_FIRST_TAB = "firstTab"
        private const val EXTRA_AUTO_SEARCH = "autoSearch"
        /**
         * The starting tab is stored as its Int value, and an empty autoSearch means no search
         * runs when the screen opens.
         */
        fun create(context: Context?, userId: String, showSearch: Boolean, firstTab: Tab = Tab.FOLLOWERS, autoSearch: String = ""): Intent {
            val intent = Intent(context, ConnectionsActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_SHOW_SEARCH, showSearch)
            intent.putExtra(EXTRA_FIRST_TAB, firstTab.value)
            intent.putExtra(EXTRA_AUTO_SEARCH, autoSearch)
            return intent
        }
    }

    enum class Tab(val value: Int) {
        FOLLOWERS(1),
        FOLLOWING(2);

        companion object {
            /**
             * Maps a stored int back to a tab; any other value gives null, including the 0 that
             * onCreate uses when the extra is absent.
             */
            fun fromValue(value: Int): Tab? {
                return when (value) {
                    FOLLOWERS.value -> FOLLOWERS
                    FOLLOWING.value -> FOLLOWING
                    else -> null
                }
            }
        }
    }

    private var binding: ActivityConnectionsBinding? = null
    private var userId: String? = null
    /**
     * Created on first use, which is the binding assignment in onCreate; the provider keeps one
     * instance for this activity across configuration changes.
     */
    internal val viewModel: ConnectionsViewModel by lazy {
        val factory = ViewModelFactory(Environment.current)
        ViewModelProvider(this, factory).get(ConnectionsViewModel::class.java)
    }
    /**
     * The adapter holds the view model so follow and unfollow taps can go to it directly.
     */
    private val adapter: ConnectionsAdapter by lazy { ConnectionsAdapter(viewModel) }
    private var showSearch: Boolean = true
    private var firstTab: Tab = Tab.FOLLOWERS
    private var autoSearch: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityConnectionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Stored before setupUI, which returns early while binding is null.
        this.binding = binding

        userId = intent.getStringExtra(EXTRA_USER_ID)
        showSearch = intent.getBooleanExtra(EXTRA_SHOW_SEARCH, true)
        // A missing or unknown tab value falls back to FOLLOWERS.
        firstTab = Tab.fromValue(intent.getIntExtra(EXTRA_FIRST_TAB, 0)) ?: Tab.FOLLOWERS
        autoSearch = intent.getStringExtra(EXTRA_AUTO_SEARCH) ?: ""

        // setupUI puts autoSearch into searchText before the search below, so performSearch runs
        // with the preset text.
        setupUI()
        setupActionbar()
        registerObservers()

        // Only a non-empty preset search runs at once; otherwise searching waits for the
        // keyboard's search action.
        if (autoSearch.isNotEmpty()) {
            viewModel.performSearch()
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracking runs on every start, and nothing is tracked when there is no user id.
        userId?.let { Screen.Friends(id = it).track(this) }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the profile again each time the screen comes back to the front, for example
        // after returning from a profile opened from this list.
        userId?.let { viewModel.fetchProfile(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_connections, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_findFriends -> {
                ContainerActivity.startActivity(this, R.navigation.navigation_add_friend, R.id.addFriendFragment)
            }
        }
        // Handled items still fall through to the super call, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    private fun setupUI() {
        val binding = this.binding ?: return

        binding.recyclerView.adapter = this.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        val followersTab = binding.tabLayout.newTab().apply { text = getString(com.meltero.ada.destinationresources.R.string.followers) }
        val followingTab = binding.tabLayout.newTab().apply { text = getString(com.meltero.ada.destinationresources.R.string.following) }

        // The listener is registered before any tab is added, so the selection TabLayout makes
        // when the first tab is added also reaches the view model.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are matched by identity against the two instances created above, not by
                // position.
                if (tab == followersTab) {
                    viewModel.onClickFollowers()
                }
                if (tab == followingTab) {
                    viewModel.onClickFollowing()
                }
            }
        })
        // Following is added first, so it sits at index 0 and followers at index 1;
        // FOLLOWERS.value of 1 therefore selects the followers tab below.
        binding.tabLayout.addTab(followingTab)
        binding.tabLayout.addTab(followersTab)

        // getTabAt gives null for an index with no tab, and then the selection made while adding
        // the tabs stays.
        binding.tabLayout.getTabAt(firstTab.value)?.select()

        // The search field is hidden when showSearch is false.
        binding.searchTextInputEditText.isGone(!this.showSearch)
        this.viewModel.searchText.set(autoSearch)
    }

    private fun setupActionbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun updateUI() {
        // Only the empty-state message depends on the selection; the rows themselves come from
        // items.
        val selection = viewModel.selection
        when (selection) {
            ConnectionsViewModel.Selection.FOLLOWING -> binding?.emptyTextView?.text =
                getString(com.meltero.ada.destinationresources.R.string.Friends_that_you_are_following_will_appear_here)
            ConnectionsViewModel.Selection.FOLLOWERS -> binding?.emptyTextView?.text =
                getString(com.meltero.ada.destinationresources.R.string.People_who_are_following_you_will_appear_here)
        }
    }

    private fun registerObservers() {
        // A null list is shown as empty, and every update also refreshes the empty-state text for
        // the current tab.
        viewModel.items.observe(this, Observer { items ->
            adapter.update(items ?: emptyList())
            updateUI()
        })
        viewModel.navigationEvent.observe(this, Observer { event ->
            val navigation = event?.getContentIfNotHandled() ?: return@Observer
            val binding = binding ?: return@Observer
            when (navigation) {
                is ConnectionsViewModel.NavigationEvent.PresentProfile -> {
                    startActivity(FeedUserProfileActivity.create(this, navigation.profile.id))
                }
                is ConnectionsViewModel.NavigationEvent.PresentUserFollowed -> {
                    Snackbar.make(binding.constraintLayout,
                            getString(com.meltero.ada.destinationresources.R.string.Successfully_followed),
                            Snackbar.LENGTH_LONG).show()
                }
                is ConnectionsViewModel.NavigationEvent.PresentNoUserFoundInfo -> {
                    Snackbar.make(binding.constraintLayout,
                            getString(com.meltero.ada.destinationresources.R.string.User_not_found__Please_check_the_email_or_username_you_have_entered),
                            Snackbar.LENGTH_LONG).show()
                }
                is ConnectionsViewModel.NavigationEvent.Error -> {
                    Snackbar.make(binding.constraintLayout,
                            navigation.exception.errorMessageResource(),
                            Snackbar.LENGTH_LONG).show()
                }
                is ConnectionsViewModel.NavigationEvent.UnfollowAlert -> {
                    // The wrapped context applies the alert dialog style. The positive button
                    // unfollows using the id carried by the event, and both buttons dismiss the
                    // dialog.
                    AlertDialog.Builder(ContextThemeWrapper(this, R.style.AppTheme_AlertDialog))
                            .setMessage(getString(com.meltero.ada.destinationresources.R.string.Do_you_want_to_unfollow___, navigation.name))
                            .setPositiveButton(com.meltero.ada.destinationresources.R.string.Unfollow) { di, _ ->
                                viewModel.confirmUnfollow(navigation.userId)
                                di.dismiss()
                            }
                            .setNegativeButton(R.string.Cancel) { di, _ -> di.dismiss() }
                            .show()
                }
            }
        })
        // Only the IME search action starts a search and is consumed; other actions return false
        // so their default handling continues.
        this.binding?.searchTextInputEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this.viewModel.performSearch()
                true
            } else {
                false
            }
        }
        // Tapping a row opens that user's profile.
        adapter.onClickUser = { userId: String ->
            startActivity(FeedUserProfileActivity.create(this, userId))
        }
    }
}
