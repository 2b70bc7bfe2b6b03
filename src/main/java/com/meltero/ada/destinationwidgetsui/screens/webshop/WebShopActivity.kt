/*
 * Hosts the web shop screen: a navigation host with a toolbar, a search field and a filter bar.
 * The bar's four chips open the filter screen, a date range picker, the guest screen and a sorting
 * dialog. onCreate wires these up in order, then reads the category and title extras that create
 * put into the intent. Every user choice reaches WebShopViewModel through one of its update
 * overloads, and each state emission redraws the chips in updateFilterBar. Results come back
 * through two registered activity launchers and a fragment result listener on the date dialog.
 */
package com.meltero.ada.destinationwidgetsui.screens.webshop

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.ContextThemeWrapper
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Range
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.AppBarConfiguration
import com.meltero.ada.destinationbaseui.dialog.DestinationDialogs
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.DatePickerDialog
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationcalendar.Mode
import com.meltero.ada.destinationcalendar.controller.RangeDatePickerButtonController
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.databinding.ActivityWebShopBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.filter.FilterActivity
import com.meltero.ada.destinationwidgetsui.screens.guests.GuestsActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation.AccommodationSorting
import com.meltero.ada.destinationwidgetsui.views.filterbar.FilterBarItem
import com.meltero.ada.destinationwidgetsui.widget.filter.getQuantityStringWithZeroFallback
import java.net.URI
import java.util.Calendar
import java.util.Date

class WebShopActivity : AppCompatActivity() {

    /**
     * Null until onCreate inflates it; every other method reads it through safe calls.
     */
    private var binding: ActivityWebShopBinding? = null

    private val viewModel: WebShopViewModel by viewModels {
        WebShopViewModel.Factory(DestinationWidgetUiEnvironment.current)
    }

    /**
     * The four chips are created once and compared with == in the click handlers, so these same
     * instances must stay in the bar; updateFilterBar changes their title and selected in place.
     */
    private val filterItem by lazy {
        FilterBarItem.Selection(
            id = "filter",
            title = getString(R.string.Filter),
            selected = false
        )
    }

    private val dateItem by lazy {
        FilterBarItem.Selection(
            id = "date",
            title = getString(R.string.Dates),
            selected = false
        )
    }

    private val guestsItem by lazy {
        FilterBarItem.Selection(
            id = "guests",
            title = getString(R.string.Guests),
            selected = false
        )
    }

    private val sortingItem by lazy {
        FilterBarItem.Selection(
            id = "sorting",
            title = getString(R.string.Sorting),
            selected = false
        )
    }

    /**
     * Only RESULT_OK applies the result; a missing options extra becomes an empty array, which
     * clears the filter selection against freshly built sections.
     */
    private val filterResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            val sections = viewModel.createFilterSections()
            val selectedOptions = result.data?.getStringArrayExtra("EXTRA_SELECTED_OPTIONS") ?: emptyArray()
            viewModel.update(sections, selectedOptions.toList())
        }
    }

    private val guestsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // A result without extras yields 0 adults, 0 children and no ages.
            val adults = result.data?.getIntExtra("EXTRA_ADULTS", 0) ?: 0
            val children = result.data?.getIntExtra("EXTRA_CHILDREN", 0) ?: 0
            val childrenAges = result.data?.getIntArrayExtra("EXTRA_CHILDREN_AGES")?.toList() ?: emptyList()
            viewModel.update(adults, children, childrenAges)
        }
    }

    /**
     * Looked up on every access; the cast throws if navHostFragment is not in the current layout,
     * so this is only usable after setContentView.
     */
    private val navController: NavController
        get() {
            val navHostFragment = supportFragmentManager.findFragmentById(com.meltero.ada.destinationwidgetsui.R.id.navHostFragment) as NavHostFragment
            return navHostFragment.navController
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebShopBinding.inflate(layoutInflater)
        // Content must be set before setupActionBar, which finds the nav host fragment through
        // navController.
        setContentView(binding!!.root)
        setupActionBar()
        setupSearch()
        setupFilterBar()
        setupObservers()
        // Runs after setupActionBar, since it writes the action bar title, and after the observers
        // are registered.
        readExtras()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the system back action.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        val appBarConfiguration = AppBarConfiguration.Builder().build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Screen tracking is tied to this activity's lifecycle, keyed by its class name with
        // default page data.
        lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            this.getClassName(),
            ScreenAnalyticsTracker.PageEventData()
        )
    }

    private fun setupSearch() {
        binding?.editTextSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding?.imageButtonCloseSearch?.let {
                    // The clear button shows only while the field has text: typing one letter
                    // shows it, and deleting that letter hides it again.
                    it.visibility = if (binding?.editTextSearch?.text?.toString()?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
            }
        })
        binding?.editTextSearch?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == EditorInfo.IME_ACTION_SEARCH)) {
                // A field left empty sends an empty string here, whereas the clear button sends
                // null.
                viewModel.update(binding?.editTextSearch?.text?.toString())
                clearSearchFocus()
                true
            } else {
                false
            }
        }
        binding?.imageButtonCloseSearch?.setOnClickListener {
            binding?.editTextSearch?.text = null
            viewModel.update(null)
            clearSearchFocus()
        }
    }

    private fun clearSearchFocus() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (binding?.editTextSearch != null && imm != null) {
            imm.hideSoftInputFromWindow(binding?.editTextSearch?.windowToken, 0)
        }
        binding?.editTextSearch?.clearFocus()
        // The soft input mode also keeps the keyboard from reappearing on its own when the window
        // regains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    private fun setupFilterBar() {
        // Chip order in the bar follows this list.
        binding?.webshopFilterBarView?.items = listOf(
            filterItem,
            dateItem,
            guestsItem,
            sortingItem
        )
        binding?.webshopFilterBarView?.onClickItem { item, _ ->
            if (item == filterItem) {
                presentFilterActivity()
            } else if (item == dateItem) {
                presentDatePickerDialog()
            } else if (item == guestsItem) {
                presentGuestsActivity()
            } else if (item == sortingItem) {
                presentSortingDialog()
            } else if (item is FilterBarItem.Selection) {
                item.selected = true
            }
        }
        // Tapping a chip's detail part resets that criterion to the values updateFilterBar treats
        // as unselected. That means no filter options, no dates, 1 adult with 0 children (total 1)
        // and RANDOM sorting.
        binding?.webshopFilterBarView?.onClickItemDetail {
            if (it == filterItem) {
                viewModel.update(viewModel.createFilterSections(), listOf())
            } else if (it == dateItem) {
                viewModel.update(null, null)
            } else if (it == guestsItem) {
                viewModel.update(1, 0, listOf())
            } else if (it == sortingItem) {
                viewModel.update(sorting = AccommodationSorting.RANDOM)
            }
        }
    }

    private fun setupObservers() {
        viewModel.loading.observe(this) {
            binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.state.observe(this) {
            // The search field and filter bar are shown or hidden together, and the chips are only
            // recomputed while they are visible.
            binding?.webshopFilterBarView?.visibility = if (it.hasFilterBar) View.VISIBLE else View.GONE
            binding?.editTextSearchContainer?.visibility = if (it.hasFilterBar) View.VISIBLE else View.GONE
            if (it.hasFilterBar) updateFilterBar(it)
        }
    }

    private fun readExtras() {
        // Nothing is configured when the category extra is absent.
        intent.getStringExtra(EXTRA_CATEGORY)?.let { categoryString ->
            val category = WebShopCategory.deserialize(categoryString)
            // Set title
            val title = intent?.getStringExtra(EXTRA_TITLE)
            // An explicit title wins over the category's titleId; with neither, the action bar
            // title is left unchanged.
            if (title != null) {
                supportActionBar?.title = title
            } else {
                val titleId = category.titleId
                if (titleId != null) {
                    supportActionBar?.setTitle(titleId)
                }
            }
            // Setup view model
            viewModel.updateCategoryAndFilterQueryFromRepo(category)
            if (category is WebShopCategory.Accommodation) {
                // Filters are fetched only for accommodation, using catId 0 when it has none; any
                // error shows a dialog whose OK closes the activity.
                viewModel.fetchFilters(category.catId ?: 0) { error ->
                    if (error != null) {
                        presentErrorDialog()
                    }
                }
            }
        }
    }

    private fun updateFilterBar(state: WebShopViewModel.State) {
        // Filter title
        val filtersCount = state.filterQuery.filters.values.fold(mutableListOf<String>()) { acc, list ->
            acc.addAll(list)
            acc
        }.count()
        // A count of zero shows the plain label and leaves the chip unselected; otherwise the
        // pluralised count is shown.
        filterItem.title = if (filtersCount <= 0) getString(R.string.Filters) else
            resources.getQuantityStringWithZeroFallback(R.string.count_zero, R.plurals.count_filters, filtersCount)
        filterItem.selected = filtersCount > 0
        // Date title
        val (startDate, endDate) = viewModel.createDateSelection()
        if (startDate != null && endDate != null) {
            dateItem.title = viewModel.datesFormatter.format(startDate) + "-" + viewModel.datesFormatter.format(endDate)
            dateItem.selected = true
        } else {
            dateItem.title = getString(R.string.Dates)
            dateItem.selected = false
            // This runs on every state emission that lacks either date; the tag check in
            // presentDatePickerDialog keeps the dialogs from stacking.
            presentDatePickerDialog() // Open date picker if no date set
        }
        // Guest title
        val guestCount = state.filterQuery.numberOfAdults + (state.filterQuery.numberOfChildren ?: 0)
        guestsItem.title = if (guestCount <= 1) getString(R.string.Guests) else "$guestCount ${getString(R.string.Guests)}"
        guestsItem.selected = guestCount > 1
        // Sorting title
        sortingItem.title = state.filterQuery.sorting.localizedTitle(this)
        // Only non-RANDOM sorting marks the chip, matching the detail-tap reset to RANDOM.
        sortingItem.selected = state.filterQuery.sorting != AccommodationSorting.RANDOM

        binding?.webshopFilterBarView?.update()
    }

    private fun presentFilterActivity() {
        val intent = FilterActivity.create(
            context = this,
            sections = viewModel.createFilterSections(),
            expandedSections = emptySet(),
            selectedOptions = viewModel.createFilterSelection().toSet()
        )
        filterResultLauncher.launch(intent)
    }

    private fun presentDatePickerDialog() {
        val dialogTag = "datePicker"
        // A dialog already shown under this tag blocks a second one.
        if (supportFragmentManager.findFragmentByTag(dialogTag) != null) return

        // A preselected range is passed only when both dates are set.
        val selectedRange = viewModel.createDateSelection().let { (lower, upper) ->
            if (lower == null || upper == null) {
                null
            } else {
                Range(lower, upper)
            }
        }

        val configuration = DatePickerConfiguration(
            mode = Mode.RangeSelection(
                selectedRange = selectedRange,
                minRange = 0
            ),
            cellDecorators = listOf(),
            calendarDateRange = Range(Date(), Date().addTimeUnit(Calendar.YEAR, 3)),
            validator = object : SelectionValidator() {
                // Selectable dates start one DAY_OF_WEEK unit before the calendar's lower bound,
                // which is the current moment, and end at the same three-year limit.
                val validRange = Range(Date().addTimeUnit(Calendar.DAY_OF_WEEK, -1), Date().addTimeUnit(Calendar.YEAR, 3))
                override fun isDateSelectable(date: Date): Boolean = validRange.contains(date)
            },
            buttonController = RangeDatePickerButtonController(this)
        )

        val fragment = DatePickerDialog.instance(config = configuration)
        fragment.show(supportFragmentManager, dialogTag)
        // Only a RangeSelection result updates the view model; any other or missing response is
        // ignored.
        fragment.setFragmentResultListener("DATE_PICKER_DIALOG_REQUEST_KEY") { _, bundle ->
            val response: DatePickerResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("DATE_RESPONSE_KEY", DatePickerResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
            }
            if (response is DatePickerResult.RangeSelection) {
                viewModel.update(response.selectedRange.lower, response.selectedRange.upper)
            }
        }
    }

    private fun presentGuestsActivity() {
        // Without any state yet, the guest screen opens with 0 adults, 0 children and no ages.
        val adults = viewModel.state.value?.filterQuery?.numberOfAdults ?: 0
        val children = viewModel.state.value?.filterQuery?.numberOfChildren ?: 0
        val childrenAges = viewModel.state.value?.filterQuery?.childrenAges ?: emptyList()
        val intent = GuestsActivity.create(this, adults, children, childrenAges)
        guestsResultLauncher.launch(intent)
    }

    private fun presentSortingDialog() {
        val context = this
        AlertDialog.Builder(ContextThemeWrapper(this, R.style.ADA_AlertDialog))
            .setTitle(R.string.Sorting)
            .setCancelable(true)
            .setItems(AccommodationSorting.values().map { it.localizedTitle(context) }.toTypedArray()) { _, index ->
                AccommodationSorting.values().getOrNull(index)?.let { sorting ->
                    viewModel.update(sorting = sorting)
                }
            }
            .create()
            .show()
    }

    private fun presentErrorDialog() {
        DestinationDialogs.presentInfoDialog(
            context = this,
            title = getString(R.string.Error),
            message = getString(R.string.An_unknown_error_occurred__please_Contact_the_support),
            onOk = {
                finish()
            }
        )
    }

    companion object {
        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        const val EXTRA_TICKET_CONF_URL = "EXTRA_TICKET_CONF_URL"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * Builds the launch intent; ticketConfigurationURL is optional, and a null title leaves
         * readExtras to fall back on the category's titleId.
         */
        fun create(context: Context, category: WebShopCategory, title: String?, ticketConfigurationURL: URI? = null): Intent {
            val intent = Intent(context, WebShopActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, WebShopCategory.serialize(category))
            intent.putExtra(EXTRA_TICKET_CONF_URL, ticketConfigurationURL)
            intent.putExtra(EXTRA_TITLE, title)
            // With no main user, the widget navigator builds a login intent that carries this one
            // as its success action; otherwise this intent is returned directly.
            return if (DestinationWidgetUiEnvironment.current.userRepository.mainUser == null) {
                DestinationWidgetUiEnvironment.current.widgetNavigator.createADALoginWithSuccessAction(context, intent)
            } else {
                intent
            }
        }
    }
}

/**
 * Exhaustive over the four sorting values, so adding a constant requires a new branch here; it
 * feeds both the chip title and the sorting dialog rows.
 */
internal fun AccommodationSorting.localizedTitle(context: Context): String = when (this) {
    AccommodationSorting.RATING -> context.getString(R.string.Sorting__Rating)
    AccommodationSorting.PRICE_ASCENDING -> context.getString(R.string.Sorting__Price_Ascending)
    AccommodationSorting.PRICE_DESCENDING -> context.getString(R.string.Sorting__Price_Descending)
    AccommodationSorting.RANDOM -> context.getString(R.string.Sorting__Random)
}
