/*
 * Lets the user edit the number of adults and children and each child's age in a list screen, then
 * returns the chosen values to the caller. The companion `create` puts the starting values into
 * the launch Intent. `onCreate` wires the toolbar, list and listeners, then passes those extras to
 * `GuestsViewModel.setupInitialState`. Each list the view model emits is handed to the adapter.
 * Age picks come back from `SingleChoiceDialog` as fragment results, and Apply writes the view
 * model's state into the result Intent under the same extra keys.
 */
package com.meltero.ada.destinationwidgetsui.screens.guests

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.ObjectUiModelDiffCallback
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.databinding.ActivityGuestsBinding
import com.meltero.ada.destinationwidgetsui.screens.guests.types.GuestsItemUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.childagerow.ChildAgeRowHolderWrapper
import com.meltero.ada.destinationwidgetsui.screens.guests.types.childagerow.ChildAgeRowUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.childagerow.ChildAgeRowUiModelDiffCallback
import com.meltero.ada.destinationwidgetsui.screens.guests.types.guestsnumberrow.GuestsCountRowHolderWrapper
import com.meltero.ada.destinationwidgetsui.screens.guests.types.guestsnumberrow.GuestsNumberRowUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.guestsnumberrow.GuestsNumberRowUiModelDiffCallback
import com.meltero.ada.destinationwidgetsui.screens.guests.types.sectionbottom.SectionBottomHolderWrapper
import com.meltero.ada.destinationwidgetsui.screens.guests.types.sectionbottom.SectionBottomUiModel
import com.meltero.ada.destinationwidgetsui.screens.guests.types.sectiontop.SectionTopHolderWrapper
import com.meltero.ada.destinationwidgetsui.screens.guests.types.sectiontop.SectionTopUiModel
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialog

class GuestsActivity : AppCompatActivity() {

    companion object {
        /**
         * These keys are used both for the launch Intent and for the result Intent, so callers
         * read the result with the same constants.
         */
        const val EXTRA_ADULTS = "EXTRA_ADULTS"
        const val EXTRA_CHILDREN = "EXTRA_CHILDREN"
        const val EXTRA_CHILDREN_AGES = "EXTRA_CHILDREN_AGES"

        /**
         * The age picker dialog must send its result under this key for the listener in
         * `setupObservers` to receive it.
         */
        const val SINGLE_SELECTION_REQUEST_KEY = "SINGLE_SELECTION_REQUEST_KEY"
        /**
         * This key sits inside the dialog's callback bundle and holds the position of the child
         * whose age is being changed.
         */
        const val SELECTED_CHILD_INDEX_BUNDLE_KEY = "SELECTED_CHILD_INDEX_BUNDLE_KEY"

        /**
         * The ages are stored as an IntArray because `readExtras` reads them with `getIntArray`.
         */
        fun create(context: Context, adults: Int, children: Int, childrenAges: List<Int>): Intent {
            return Intent(context, GuestsActivity::class.java).apply {
                putExtra(EXTRA_ADULTS, adults)
                putExtra(EXTRA_CHILDREN, children)
                putExtra(EXTRA_CHILDREN_AGES, childrenAges.toIntArray())
            }
        }
    }

    private val viewModel: GuestsViewModel by viewModels()

    /**
     * The binding is set in `onCreate` and read with safe calls, so any access before inflation
     * does nothing.
     */
    private var binding: ActivityGuestsBinding? = null

    /**
     * There is one wrapper per row type. The list is built lazily the first time the adapter is
     * built.
     */
    private val wrappers: List<ListItemHolderWrapper<out GuestsItemUiModel, out ViewBinding>> by lazy {
        mutableListOf(
            SectionTopHolderWrapper(),
            SectionBottomHolderWrapper(),
            GuestsCountRowHolderWrapper(),
            ChildAgeRowHolderWrapper(),
        )
    }

    /**
     * The diff callback map ties each of the four row model classes to the callback used to
     * compare old and new items when `submitList` is called.
     */
    private val adapter: JamesListAdapter<Any, ListItemViewHolder<Any, ViewBinding>> by lazy {
        JamesListAdapter(
            JamesItemDiffCallback(
                mapOf(
                    SectionTopUiModel::class to ObjectUiModelDiffCallback(),
                    SectionBottomUiModel::class to ObjectUiModelDiffCallback(),
                    GuestsNumberRowUiModel::class to GuestsNumberRowUiModelDiffCallback(),
                    ChildAgeRowUiModel::class to ChildAgeRowUiModelDiffCallback(),
                )
            ), ListItemAdapterDelegateImpl(wrappers)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestsBinding.inflate(layoutInflater)
        // `requireNotNull` turns the binding that was just assigned into a non-null value for
        // `setContentView`.
        setContentView(requireNotNull(binding).root)

        setupActionBar()
        setupRecyclerView()
        setupObservers()
        readExtras()

        // The screen name comes from the toolbar title, which `setupActionBar` has already set to
        // the Guests string at this point.
        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = getClassName(),
            pageEventData = ScreenAnalyticsTracker.PageEventData(
                screenName = binding?.toolbar?.title?.toString()
            ),
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow enabled in `setupActionBar` closes the screen without calling
            // `setResult`, so the caller gets the default canceled result and no guest data.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The adapter is detached so the RecyclerView no longer holds a reference to it once the
        // activity is destroyed.
        binding?.recyclerView?.adapter = null
        super.onDestroy()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.Guests)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
    }

    private fun setupObservers() {
        // Each emitted list replaces the shown rows, and the adapter diffs it against the previous
        // list.
        viewModel.items.observe(this) { adapter.submitList(it) }

        binding?.buttonApply?.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().apply {
                // State is read when Apply is clicked. If the state is null, the result reports 0
                // adults and 0 children.
                putExtra(EXTRA_ADULTS, viewModel.state.value?.adults ?: 0)
                putExtra(EXTRA_CHILDREN, viewModel.state.value?.children ?: 0)
                putExtra(EXTRA_CHILDREN_AGES, viewModel.state.value?.childrenAges?.toIntArray() ?: arrayOf<Int>())
            })
            finish()
        }

        // The listener is tied to this activity's lifecycle. It acts only when the bundle has both
        // a selected id and a callback bundle; otherwise the result is ignored. For example, a
        // callback index of 1 with selected id 7 calls `updateChildAge(1, 7)`.
        supportFragmentManager.setFragmentResultListener(SINGLE_SELECTION_REQUEST_KEY, this) { _, bundle ->
            SingleChoiceDialog.selectedId(bundle)?.let { id ->
                SingleChoiceDialog.getCallbackBundle(bundle)?.let { callbackBundle ->
                    val selectedIndex = callbackBundle.getInt(SELECTED_CHILD_INDEX_BUNDLE_KEY)
                    viewModel.updateChildAge(selectedIndex, id.toInt())
                }
            }
        }
    }

    private fun readExtras() {
        val extras: Bundle? = intent?.extras
        // `getInt` already defaults to 0 for a missing key. The elvis only covers an Intent with
        // no extras bundle.
        val adults = extras?.getInt(EXTRA_ADULTS) ?: 0
        val children = extras?.getInt(EXTRA_CHILDREN) ?: 0
        val childrenAges = extras?.getIntArray(EXTRA_CHILDREN_AGES)?.toList() ?: listOf()
        // This runs after `setupObservers`, so the `items` observer is already registered when the
        // initial state is set.
        viewModel.setupInitialState(adults, children, childrenAges)
    }

}
