/*
 * Runs the ski-pass entry wizard. The user types a pass number or taps an NFC ticket, then moves
 * through the resort, loading and later pages shown in a view pager. The view model owns the
 * wizard state. This activity observes its state, navigation, focus, keyboard and error streams
 * and turns them into view changes, dialogs and screen launches. A list of preselected ticket data
 * comes in the launch intent and is passed to both the view model factory and the pager adapter.
 * NFC foreground dispatch is on only between resume and pause, and scanned tags arrive through
 * onNewIntent.
 */
package cc.belbero.android.screens.addticket

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.components.popup.RecyclerPopupWindow
import cc.belbero.android.components.popup.RecyclerPopupWindowConfiguration
import cc.belbero.android.components.popup.family.FamilyMemberHolders
import cc.belbero.android.components.popup.family.FamilyMemberPopupItem
import cc.belbero.android.components.popup.family.FamilyMemberSwipeToDeleteCallback
import cc.belbero.android.components.popup.family.addmember.AddFamilyMemberDialog
import cc.belbero.android.components.popup.family.delegate.FamilyMemberNavigation
import cc.belbero.android.databinding.ActivityAddTicketBinding
import cc.belbero.android.routing.navigateToHelpScreen
import cc.belbero.android.screens.addticket.AddTicketViewModel.WizardStep
import cc.belbero.android.screens.addticket.wizzard.ResortListFragment
import cc.belbero.android.screens.addticket.wizzard.WizardViewPagerAdapter
import cc.belbero.android.screens.login.LoginActivity
import cc.belbero.android.screens.register.CompletenessActivity
import cc.belbero.skilinekit.extensions.getSoftButtonsBarHeight
import cc.belbero.skilinekit.extensions.statusBarHeight
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.isGone
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.nfc.NFC_INTENT_FILTER
import com.meltero.ada.destinationfoundationkit.nfc.NFC_TECH_LIST_ARRAY
import com.meltero.ada.destinationfoundationkit.nfc.createNfcPendingIntent
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationresources.R as ResourcesR
import com.meltero.ada.destinationresources.getDpToPx
import com.meltero.ada.destinationrouting.model.AddTicketPreselectedData
import com.meltero.ada.destinationscreens.html.HtmlActivity
import com.meltero.ada.destinationscreens.html.HtmlContent
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.Screen
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

/**
 * Implements the resort list callback so a chosen resort id goes to the view model. It also
 * implements the family dependency provider, which gives FamilyMemberHolders the fragment manager
 * and the shared member adapter.
 */
class AddTicketActivity :
    AppCompatActivity(),
    ResortListFragment.OnFragmentInteractionListener,
    FamilyMemberHolders.DependencyProvider {

    /**
     * DataBindingUtil.setContentView also sets the activity's content view. Its first access, in
     * onCreate, therefore both inflates and attaches the layout.
     */
    private val binding: ActivityAddTicketBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_add_ticket) }

    /**
     * Read once from the launch intent: the typed getter on API 33 and up, the deprecated untyped
     * one below that. A missing extra throws inside the try, gets logged, and the catch reads the
     * extra again, giving an empty list when it is still absent. toList makes a separate list from
     * the intent's ArrayList.
     */
    private val addTicketPreselectedDataList: List<AddTicketPreselectedData> by lazy {
        Timber.i("AddTicketActivity extra = ${intent.extras}")
        Timber.i("AddTicketActivity extra keys = ${intent.extras?.keySet()?.joinToString()}")
        Timber.i("AddTicketActivity extra preselected data = ${intent.extras?.getParcelableArrayList<AddTicketPreselectedData>(EXTRA_ADD_TICKET_PRESELECTED_DATA)}")
        try {
            val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(EXTRA_ADD_TICKET_PRESELECTED_DATA, AddTicketPreselectedData::class.java)
            } else {
                intent.getParcelableArrayListExtra<AddTicketPreselectedData>(EXTRA_ADD_TICKET_PRESELECTED_DATA)
            } ?: throw IllegalArgumentException("Parcelable $EXTRA_ADD_TICKET_PRESELECTED_DATA should not be null")
            return@lazy list.toList()
        } catch (exception: Exception) {
            Logger.logException(exception, true)
            return@lazy (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(EXTRA_ADD_TICKET_PRESELECTED_DATA, AddTicketPreselectedData::class.java)
            } else {
                intent.getParcelableArrayListExtra<AddTicketPreselectedData>(EXTRA_ADD_TICKET_PRESELECTED_DATA)
            })?.toList() ?: emptyList()
        }
    }

    /**
     * The factory takes the preselected list, so the lazy list above is resolved the first time
     * the view model is requested. viewModels keeps the instance across configuration changes, so
     * the factory runs only when no view model exists yet.
     */
    @Suppress("ktlint:standard:mixed-class-member-definitions-order")
    internal val viewModel: AddTicketViewModel by viewModels { AddTicketViewModel.Factory(Environment.current, addTicketPreselectedDataList) }

    /**
     * The adapter gets the same preselected list and a lambda that asks the view model for its
     * contracts on every call, so it reads the current contracts rather than a snapshot. A null
     * result becomes an empty list.
     */
    private val adapter by lazy { WizardViewPagerAdapter(supportFragmentManager, addTicketPreselectedDataList) { viewModel.getContractsToPresent()?.toList() ?: emptyList() } }
    /**
     * The last wizard step this activity rendered. updateUI compares the view model's step against
     * it so transitions run once per change, and the keyboard listener uses it to decide whether
     * the step bar may show.
     */
    private var currentStep = AddTicketViewModel.WizardStep.TICKET_NUMBER
    /**
     * Last measured gap between the window root and the content root. It is null before the first
     * layout pass, so the first measurement is always processed.
     */
    private var oldHeightDiff: Int? = null

    /**
     * Kept so that a new header resize is ignored while one is still running.
     */
    private var headerAnimation: ValueAnimator? = null

    /**
     * Back goes one wizard step back while the view model allows it. From a step where it can't, a
     * bounce event is tracked and the screen closes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewModel.canGoBack()) {
                viewModel.onWizardBackPressed()
            } else {
                trackBounce()
                finish()
            }
        }
    }

    /**
     * Null on devices without NFC. Every use goes through a safe call, and setupUI hides the NFC
     * hint in that case.
     */
    private val nfcAdapter by lazy { NfcAdapter.getDefaultAdapter(applicationContext) }
    /**
     * Pending intent used for foreground dispatch, built from the launch extras.
     */
    private val nfcPendingIntent by lazy { createNfcPendingIntent(intent.extras) }

    // Family Dependency Instances
    private var popupWindow: RecyclerPopupWindow? = null
    /**
     * One adapter instance serves both the popup under the family-member field and
     * FamilyMemberHolders, through the DependencyProvider interface. setupActionbar fills it from
     * viewModel.familyMembers.
     */
    override val dependencyAdapter: JamesListAdapter<FamilyMemberPopupItem, ListItemViewHolder<FamilyMemberPopupItem, ViewBinding>> by lazy {
        FamilyMemberHolders.createFamilyAdapter()
    }
    // End

    private val wizardStepsObserver: Observer<List<AddTicketViewModel.WizardStep>> = Observer { steps ->
        adapter.updateWizardSteps(steps ?: emptyList())
    }

    /**
     * Each event is consumed through getContentIfNotHandled. When an already handled event is
     * delivered again, for example after the observer re-attaches, it maps to null and does
     * nothing.
     */
    private val navigationEventObserver: Observer<SingleEvent<AddTicketViewModel.NavigationEvent>> = Observer {
        when (val event = it?.getContentIfNotHandled()) {
            // Opens the ski-pass info content in the HTML viewer.
            AddTicketViewModel.NavigationEvent.Help -> with(Intent(this, HtmlActivity::class.java)) {
                putExtra("extraContentResource", HtmlContent.SkipassInfo)
                startActivity(this)
            }

            is AddTicketViewModel.NavigationEvent.Success -> {
                // While preselected entries remain, a success moves on to the next one instead of
                // leaving. Only after the last entry is the success tracked, the ski-day screen
                // opened for the returned ticket and day ids, and this wizard closed.
                if (viewModel.haveNextPreselectedData()) {
                    viewModel.proceedNextPreselectedData()
                } else {
                    Event.TicketEnterSuccess.track()
                    startActivity(SkidayActivity.intent(this, event.ticketId, event.skiingDayId))
                    finish()
                }
            }

            AddTicketViewModel.NavigationEvent.Fail -> {
                // Hides the spinner before the dialog appears. Support opens the help screen and
                // Ok only dismisses.
                binding.progressBar.isGone(true)
                AlertDialog.Builder(ContextThemeWrapper(this@AddTicketActivity, cc.belbero.skilineuikit.R.style.SkiUI_AppTheme_AlertDialog))
                    .setMessage(ResourcesR.string.No_data_available_for_this_ticket)
                    .setNeutralButton(ResourcesR.string.Ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(ResourcesR.string.Support) { _, _ -> navigateToHelpScreen(binding.view) }
                    .show()
            }

            // Opens system NFC settings only when an adapter exists but is switched off. With NFC
            // on or absent, nothing happens.
            AddTicketViewModel.NavigationEvent.Nfc -> nfcAdapter?.let {
                if (!it.isEnabled) {
                    startActivity(Intent(Settings.ACTION_NFC_SETTINGS), null)
                }
            }

            // The resort rejected the user's data. Update User opens the profile completion
            // screen.
            AddTicketViewModel.NavigationEvent.InvalidUserData -> {
                binding.progressBar.isGone(true)
                AlertDialog.Builder(ContextThemeWrapper(this@AddTicketActivity, cc.belbero.skilineuikit.R.style.SkiUI_AppTheme_AlertDialog))
                    .setMessage(ResourcesR.string.The_resort_could_not_verify_your_user_informations)
                    .setPositiveButton(ResourcesR.string.Update_User) { _, _ -> showDataCompletionScreen() }
                    .setNegativeButton(ResourcesR.string.Cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            // Asks whether to skip the current automatic addition. On Yes, the view model skips it
            // and the next preselected entry is processed. When none remain and the screen was
            // launched with preselected data, it closes; with an empty list it stays open for
            // manual entry.
            AddTicketViewModel.NavigationEvent.SkipAutoAdding -> {
                binding.progressBar.isGone(true)
                AlertDialog.Builder(ContextThemeWrapper(this@AddTicketActivity, cc.belbero.skilineuikit.R.style.SkiUI_AppTheme_AlertDialog))
                    .setTitle(ResourcesR.string.Add_Skipass_Skip_Title)
                    .setMessage(ResourcesR.string.Add_Skipass_Skip_Description)
                    .setPositiveButton(ResourcesR.string.Yes) { dialog, _ ->
                        dialog.dismiss()
                        viewModel.skipAutoAdding()

                        if (viewModel.haveNextPreselectedData()) {
                            viewModel.proceedNextPreselectedData()
                        } else if (addTicketPreselectedDataList.isNotEmpty()) {
                            finish()
                        }
                    }
                    .setNegativeButton(ResourcesR.string.Cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            // Events that were already handled, or missing ones, fall here.
            null -> Unit
        }
    }

    /**
     * Losing focus on the pass-number field always hides the keyboard toolbar. Gaining focus is
     * left to the layout listener in setupView, which shows the toolbar only while the keyboard is
     * up.
     */
    private val skipassNumberFocusedObserver: Observer<Boolean> = Observer { isFocused ->
        if (!isFocused) {
            binding.constraintLayoutKeyboardToolbar.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard on every emission; the event's content is not consumed here.
     */
    private val hideKeyboardEventObserver: Observer<SingleEvent<Unit>> = Observer {
        hideKeyboard()
    }

    /**
     * Shows each error once, as a long snackbar whose text is mapped from the exception.
     */
    private val errorEventObserver: Observer<SingleEvent<Exception>> = Observer {
        it?.getContentIfNotHandled()?.let { error ->
            Snackbar.make(binding.constraintLayout, error.errorMessageResource(), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The view model and lifecycle owner are bound before setup so data-bound expressions resolve.
     * setupActionbar runs before the state observer, because updateUI sets titles through
     * supportActionBar.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("AddTicketActivity onCreate savedInstanceState keys = ${savedInstanceState?.keySet()?.joinToString()}")
        Timber.i("AddTicketActivity onCreate savedInstanceStat data = ${savedInstanceState?.getParcelableArrayList<AddTicketPreselectedData>(EXTRA_ADD_TICKET_PRESELECTED_DATA)}")

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupUI()
        setupActionbar()
        setupView()
        setupViewPager()

        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        // registerObservers runs on each state emission because wizardSteps and
        // skipassNumberFocused are read from the current state object. Then the state is rendered.
        viewModel.state.observe(this) { registerObservers(); it?.let(::updateUI) }

        // Selecting a member only closes the popup. Adding one closes it and opens the add dialog
        // under the shared request key.
        viewModel.familyMemberNavigation.observe(this) { event ->
            when (event.getContentIfNotHandled() ?: return@observe) {
                is FamilyMemberNavigation.SelectFamilyMember -> popupWindow?.dismiss()

                is FamilyMemberNavigation.AddFamilyMember -> {
                    popupWindow?.dismiss()
                    AddFamilyMemberDialog.show(supportFragmentManager, ADD_FAMILY_MEMBER_REQUEST_KEY)
                }
            }
        }
        // When the add-member dialog returns a result under this key, the popup is shown again
        // below the family-member field.
        supportFragmentManager.setFragmentResultListener(ADD_FAMILY_MEMBER_REQUEST_KEY, this) { _, _ ->
            popupWindow?.showAsDropDown(binding.familyMember)
        }
    }

    override fun onStart() {
        super.onStart()
        // Records a screen view each time the activity becomes visible.
        Screen.AddTicket.track(this)
    }

    public override fun onResume() {
        super.onResume()
        // Sends matching NFC tags to this activity while it is in the foreground. It is paired
        // with the disable call in onPause.
        nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, NFC_INTENT_FILTER, NFC_TECH_LIST_ARRAY)
    }

    public override fun onPause() {
        super.onPause()
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the resolved list under the same key the launch intent uses.
        outState.putParcelableArrayList(EXTRA_ADD_TICKET_PRESELECTED_DATA, ArrayList(addTicketPreselectedDataList))
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Tags scanned while this activity is in front arrive here through foreground dispatch.
        handleIntent(intent, newIntent = true)
    }

    @Suppress("DEPRECATION")
    private fun handleIntent(intent: Intent, newIntent: Boolean) {
        // On API 33 and up the typed getter is used; older versions cast the untyped parcelable,
        // so a non-Tag value becomes null.
        val tag: Tag? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java) else intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag
        // Intents without a tag are ignored.
        tag ?: return
        // Only an explicit false blocks the scan. A null authentication value lets the tag
        // through, because null == false is false.
        if (Environment.current.userRepository.authenticated.value == false) {
            Toast.makeText(applicationContext, ResourcesR.string.You_have_to_login_to_enter_a_ski_pass, Toast.LENGTH_LONG).show()
            // The login screen is started only when newIntent is false. In both cases the toast
            // shows and the activity closes.
            if (!newIntent) {
                startActivity(Intent(applicationContext, LoginActivity::class.java))
            }
            finish()
            return
        }
        // Hands the scanned tag to the view model's updateSkipassNumber.
        viewModel.updateSkipassNumber(tag)
    }

    /**
     * Picks the bounce event by whether the current state recorded a failure while entering the
     * ticket. A null state or null flag counts as no failure.
     */
    private fun trackBounce() {
        viewModel.state.value.let {
            if (it?.failureWhenEnteringTicket ?: false) {
                Event.TicketBounceAfterError.track()
            } else {
                Event.TicketBounce.track()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setupUI() {
        // The NFC hint is hidden entirely without an adapter. Disabled NFC gets two numbered
        // instructions; enabled NFC gets only the hold instruction.
        binding.constraintLayoutNfc.isGone(nfcAdapter == null)
        binding.textViewNfc.text = buildString {
            if (nfcAdapter?.isEnabled != true) {
                append("1. ").append(getString(ResourcesR.string.Activate_NFC_in_the_settings))
                append("\n2. ").append(getString(ResourcesR.string.Hold_the_ticket_to_the_back_of_the_smartphone))
            } else {
                append(getString(ResourcesR.string.Hold_the_ticket_to_the_back_of_the_smartphone))
            }
        }
    }

    private fun setupView() {
        // Starts with the step bar hidden. The layout listener and updateUI show it later for the
        // later steps.
        viewModel.setWizardStepBarVisibility(false)

        // Detects the soft keyboard on every layout pass by comparing the window's root height
        // with the binding root's height.
        binding.constraintLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff = binding.constraintLayout.rootView.height - binding.root.height
            val oldHeightDiff = oldHeightDiff
            // Runs only when the gap changes, so repeated layout passes with the same size trigger
            // nothing.
            if (oldHeightDiff == null || heightDiff != oldHeightDiff) {
                this.oldHeightDiff = heightDiff
                // After subtracting the bars, any remaining gap counts as keyboard. Example: root
                // 2400, content 1500 gives a gap of 900; minus a status bar of 80 and a buttons
                // bar of 130 leaves 690, which is greater than 0, so the keyboard counts as
                // visible.
                if (heightDiff - statusBarHeight() - getSoftButtonsBarHeight() > 0) {
                    // keyboard visible
                    if (binding.editTextSkiPassNumber.hasFocus()) {
                        binding.constraintLayoutKeyboardToolbar.visibility = View.VISIBLE
                    }
                    viewModel.setWizardStepBarVisibility(false)
                    headerAnimation(hide = true)
                } else {
                    // keyboard hidden
                    binding.constraintLayoutKeyboardToolbar.visibility = View.GONE
                    // After the keyboard closes, the step bar returns only on steps other than
                    // ticket number, resort and loading.
                    if (currentStep !in listOf(WizardStep.TICKET_NUMBER, WizardStep.RESORT, WizardStep.LOADING)) {
                        viewModel.setWizardStepBarVisibility(true)
                    }
                    binding.textViewSeparatorInfo.visibility = View.GONE
                    headerAnimation(hide = false)
                }
            }
        }
    }

    private fun headerAnimation(hide: Boolean) {
        if (headerAnimation?.isRunning != true) {
            // Animates the header from its current measured height to 40 dp when hiding or 180 dp
            // when showing. For example, when the keyboard appears it shrinks from 180 dp to 40 dp
            // over 400 ms. While an animation runs, new requests are dropped.
            headerAnimation = ValueAnimator.ofInt(binding.constraintLayoutHeader.measuredHeight, (if (hide) 40 else 180).getDpToPx())
            headerAnimation?.apply {
                // Each frame writes the value into the header's layout params and reassigns them,
                // which makes the view lay out again at the new height.
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val layoutParams = binding.constraintLayoutHeader.layoutParams
                    layoutParams.height = value
                    binding.constraintLayoutHeader.layoutParams = layoutParams
                }
                duration = 400
                start()
            }
        }
    }

    private fun setupActionbar() {
        setSupportActionBar(binding.toolbar)
        // Sets the initial title, with the view model's suffix, and shows the up arrow.
        supportActionBar.also {
            updateTitle(it, getString(ResourcesR.string.Add_Skipass))
            it?.setDisplayHomeAsUpEnabled(true)
        }

        // POPUP
        popupWindow = RecyclerPopupWindow(
            this,
            RecyclerPopupWindowConfiguration.initWithScaledWidth(
                this,
                dependencyAdapter,
                listOf(BetweenItemDecorator(this)),
                listOf(
                    ItemTouchHelper(
                        FamilyMemberSwipeToDeleteCallback(
                            context = this,
                            familyMemberHolders = FamilyMemberHolders(this, this)
                        )
                    )
                )
            )
        )

        // The field text follows the selected member name.
        viewModel.selectedFamilyMember.observe(this) {
            binding.familyMember.text = it
        }

        // The member list feeds the shared adapter shown inside the popup.
        viewModel.familyMembers.observe(this) {
            dependencyAdapter.submitList(it)
        }

        // Tapping the field opens the popup anchored below it.
        binding.familyMember.setOnClickListener { view ->
            popupWindow?.showAsDropDown(view)
        }
    }

    private fun updateTitle(actionBar: ActionBar?, title: String) {
        // Every title gets the view model's suffix appended after a space.
        actionBar?.title = "$title ${viewModel.titleSuffix}"
    }

    private fun setupViewPager() {
        // First access here creates the lazy adapter with the preselected list.
        binding.viewPager.adapter = adapter
    }

    /**
     * wizardSteps and skipassNumberFocused come from the current state object and are skipped
     * while state is null. The other three streams belong to the view model itself.
     */
    private fun registerObservers() {
        viewModel.state.value?.wizardSteps?.observe(this, wizardStepsObserver)
        viewModel.navigationEvent.observe(this, navigationEventObserver)
        viewModel.state.value?.skipassNumberFocused?.observe(this, skipassNumberFocusedObserver)
        viewModel.hideKeyboardEvent.observe(this, hideKeyboardEventObserver)
        viewModel.errorEvent.observe(this, errorEventObserver)
    }

    /**
     * The up arrow goes through the back dispatcher, so it follows the same wizard-back rule as
     * system back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The popup is dismissed before destruction. Clearing the reference makes the later
        // fragment-result callback's safe call do nothing.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    private fun updateUI(state: AddTicketViewModel.State) {
        // TEXT gives a text keyboard without suggestions, NUMBERS gives the phone keypad, and null
        // leaves the input type unchanged.
        when (state.keyboardInputType.value) {
            AddTicketViewModel.KeyboardInputType.TEXT -> binding.editTextSkiPassNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            AddTicketViewModel.KeyboardInputType.NUMBERS -> binding.editTextSkiPassNumber.inputType = InputType.TYPE_CLASS_PHONE
            null -> Unit
        }

        // With no resort in the provided data, the fragment at the pager's current index has its
        // selection cleared, if it is a ResortListFragment.
        if (state.providedTicketData.resortId == null) {
            (supportFragmentManager.fragments.getOrNull(binding.viewPager.currentItem) as? ResortListFragment)?.resetSelectedResort()
        }

        // A pending cursor position is applied once, through the single-use event.
        viewModel.state.value?.setSkipassSelection?.getContentIfNotHandled()?.let {
            binding.editTextSkiPassNumber.setSelection(it)
        }

        // Transitions run only when the view model's step differs from the last rendered one. A
        // null step falls back to TICKET_NUMBER.
        if (state.currentStep.value != currentStep) {
            val previousStep = currentStep
            currentStep = state.currentStep.value ?: WizardStep.TICKET_NUMBER
            val pageIndex: Int = adapter.indexForStep(currentStep)
            binding.viewPager.currentItem = pageIndex

            // Deal with keyboard
            if ((previousStep == WizardStep.TICKET_NUMBER || previousStep == WizardStep.EMPTY) && currentStep != WizardStep.TICKET_NUMBER) {
                // Moving from ticket number or empty to any other step closes the keyboard, hides
                // the entry controls and shows the pager. Example: TICKET_NUMBER to RESORT sets
                // the Choose Resort title and hides both the pass block and the step bar.
                hideKeyboard()

                // hide and disable
                binding.buttonAddSkiPassNumber.isGone(true)
                binding.constraintLayoutHeader.isGone(true)
                binding.progressBar.isGone(true)
                binding.textViewLiftInfo.isGone(true)
                binding.constraintLayoutNfc.isGone(true)
                binding.viewPager.visibility = View.VISIBLE

                when (currentStep) {
                    WizardStep.RESORT -> {
                        updateTitle(supportActionBar, getString(ResourcesR.string.Choose_Resort))
                        binding.constraintLayoutSkiPassNumber.isGone(true)
                        viewModel.setWizardStepBarVisibility(false)
                    }

                    WizardStep.LOADING -> {
                        updateTitle(supportActionBar, getString(ResourcesR.string.Add_Skipass))
                        binding.constraintLayoutSkiPassNumber.isGone(true)
                        viewModel.setWizardStepBarVisibility(false)
                    }

                    // EMPTY keeps the pager in the layout but invisible, while the step bar shows.
                    WizardStep.EMPTY -> {
                        viewModel.setWizardStepBarVisibility(true)
                        binding.viewPager.visibility = View.INVISIBLE
                    }

                    else -> {
                        updateTitle(supportActionBar, getString(ResourcesR.string.Add_Skipass))
                        viewModel.setWizardStepBarVisibility(true)
                    }
                }

                // Raises the pass-number block and drops its bottom constraint, so the block is no
                // longer pinned above the separator.
                binding.constraintLayoutSkiPassNumber.elevation = 4f
                val set = ConstraintSet()
                set.clone(binding.constraintLayout)
                set.clear(R.id.constraintLayoutSkiPassNumber, ConstraintSet.BOTTOM)
                // Any running transition is ended before a delayed one starts. Failures are only
                // logged, and the constraints are still applied, just without animation.
                try {
                    TransitionManager.endTransitions(binding.constraintLayout)
                    android.transition.TransitionManager.beginDelayedTransition(binding.constraintLayout)
                } catch (e: Exception) {
                    Timber.w(e)
                }
                set.applyTo(binding.constraintLayout)
            } else if (previousStep != WizardStep.TICKET_NUMBER && currentStep == WizardStep.TICKET_NUMBER) {
                // reset to Ticket Number Step
                updateTitle(supportActionBar, getString(ResourcesR.string.Add_Skipass))

                // Going back to the ticket-number step restores the entry controls. The NFC hint
                // shows again only when an adapter exists.
                binding.viewPager.isGone(true)
                binding.constraintLayoutSkiPassNumber.isGone(false)
                binding.buttonAddSkiPassNumber.isGone(false)
                binding.constraintLayoutHeader.isGone(false)
                binding.textViewLiftInfo.isGone(false)
                binding.constraintLayoutNfc.isGone(nfcAdapter == null)
                binding.constraintLayoutSkiPassNumber.elevation = 0f
                val set = ConstraintSet()
                set.clone(binding.constraintLayout)
                // Re-pins the pass block's bottom to the separator's top, undoing the cleared
                // constraint.
                set.connect(R.id.constraintLayoutSkiPassNumber, ConstraintSet.BOTTOM, R.id.textViewSeparatorInfo, ConstraintSet.TOP)
                try {
                    TransitionManager.endTransitions(binding.constraintLayout)
                    android.transition.TransitionManager.beginDelayedTransition(binding.constraintLayout)
                } catch (e: Exception) {
                    Timber.w(e)
                }
                set.applyTo(binding.constraintLayout)
            } else if (currentStep == WizardStep.LOADING) {
                // Reaching LOADING from a step other than ticket number or empty hides the pass
                // block and step bar without the constraint transition.
                binding.constraintLayoutSkiPassNumber.isGone(true)
                viewModel.setWizardStepBarVisibility(false)
            }
        } else if (currentStep == WizardStep.LOADING) {
            // When the step hasn't changed but is LOADING, the title is refreshed, which picks up
            // any change in the suffix.
            updateTitle(supportActionBar, getString(ResourcesR.string.Add_Skipass))
        }
    }

    private fun showDataCompletionScreen() {
        // Opens the profile completion screen after the resort rejects the user's data.
        startActivity(Intent(this, CompletenessActivity::class.java))
    }

    override fun onResortSelected(id: Int) {
        // Called by the resort list fragment. The view model decides the next step.
        viewModel.onResortSelected(id)
    }

    override fun provideFragmentManager(): FragmentManager {
        // Lets FamilyMemberHolders show dialogs on this activity's fragment manager.
        return supportFragmentManager
    }

    private fun hideKeyboard() {
        // Hides the keyboard using the root layout's window token. Any failure is only logged.
        try {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.constraintLayout.windowToken, 0)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    companion object {

        /**
         * The same key is used for the launch extra, its read-back and the saved state.
         */
        private const val EXTRA_ADD_TICKET_PRESELECTED_DATA = "EXTRA_ADD_TICKET_PRESELECTED_DATA"
        /**
         * Shared by the add-member dialog call and its result listener.
         */
        private const val ADD_FAMILY_MEMBER_REQUEST_KEY = "familyMemberKey"

        /**
         * Builds the launch intent. A null collection is stored as an empty list, so intents built
         * here always carry the extra.
         */
        fun create(context: Context, addTicketPreselectedDataList: Collection<AddTicketPreselectedData>?): Intent {
            return Intent(context, AddTicketActivity::class.java).also {
                Timber.i("create AddTicketActivity intent, addTicketPreselectedDataList = $addTicketPreselectedDataList, size = ${addTicketPreselectedDataList?.size}")
                it.putParcelableArrayListExtra(EXTRA_ADD_TICKET_PRESELECTED_DATA, ArrayList(addTicketPreselectedDataList ?: emptyList()))
            }
        }
    }
}
