/*
 * Runs a paged registration flow in a ViewPager, with three step indicator images below it, driven
 * by an activity-scoped RegisterViewModel. The view model's viewStep moves the pager. Each page
 * change then restyles the indicators so the current one is drawn larger. One-shot navigation and
 * error events open HTML or external pages, show an input alert, or close the screen. Back presses
 * go to the view model first, and its answer decides whether the activity finishes.
 */
package cc.belbero.android.screens.register

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityRegisterBinding
import cc.belbero.android.R
import cc.belbero.android.routing.DestinationRoute
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationresources.getDpToPx
import com.meltero.ada.destinationscreens.html.HtmlActivity
import com.meltero.ada.destinationscreens.html.HtmlContent
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.Screen
import java.net.URI

class RegisterActivity : AppCompatActivity() {

    /**
     * Lazy, so the content view is set on first access in onCreate, before the view model is
     * assigned to the binding.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityRegisterBinding>(this, R.layout.activity_register) }
    /**
     * Scoped to this activity, so fragments that request it with the activity as owner get the
     * same instance and share its state.
     */
    private val viewModel: RegisterViewModel by lazy { ViewModelProviders.of(this, ViewModelFactory(Environment.current)).get(RegisterViewModel::class.java) }

    /**
     * Must hold an entry for every pager position, because updateCurrentItem indexes it directly
     * with the selected position.
     */
    private lateinit var pagingItems: List<ImageView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        registerObservers()

        setupViewPager()

        setupOnBackPressedDispatcher()

        pagingItems = listOf(binding.pagingStep1, binding.pagingStep2, binding.pagingStep3)
    }

    override fun onStart() {
        super.onStart()
        Screen.Register.track(this)
    }

    private fun registerObservers() {
        // Each wrapped event is acted on only when getContentIfNotHandled returns content.
        viewModel.navigationEvent.observe(this, Observer<SingleEvent<RegisterViewModel.NavigationEvent>> { event ->
            event?.getContentIfNotHandled()?.let {
                when (it) {
                    is RegisterViewModel.NavigationEvent.OpenDeclerationOfConsent -> startActivity(Intent(this, HtmlActivity::class.java).apply { putExtra("extraContentResource", HtmlContent.Terms) })
                    is RegisterViewModel.NavigationEvent.LeanMore -> startActivity(Intent(this, HtmlActivity::class.java).apply { putExtra("extraContentResource", HtmlContent.LearnMore) })
                    is RegisterViewModel.NavigationEvent.OpenPrivacyStatement -> Environment.current.router.navigate(this, DestinationRoute.webExternal(URI.create(getString(com.meltero.ada.destinationresources.R.string.checkbox_privacyStatement_url))))
                    is RegisterViewModel.NavigationEvent.Terms -> startActivity(Intent(this, HtmlActivity::class.java).apply { putExtra("extraContentResource", HtmlContent.Terms) })
                    is RegisterViewModel.NavigationEvent.Cancel -> {
                        Event.SignUpBounce.track()
                        finish()
                    }
                    is RegisterViewModel.NavigationEvent.Finish -> finish()
                }
            }
        })

        // Setting the pager's current item fires onPageSelected when the page changes, which also
        // updates the indicators.
        viewModel.viewStep.observe(this, {
            it?.let {
                updateUI(it)
            }
        })

        viewModel.errorEvent.observe(this, Observer<SingleEvent<RegisterViewModel.ErrorEvent>> { event ->
            event?.getContentIfNotHandled()?.let {
                // Only InvalidInput produces an alert; any other error type is ignored here.
                when (it) {
                    is RegisterViewModel.ErrorEvent.InvalidInput -> showInvalidInputAlert(it.stringResources)
                    else -> Unit
                }
            }
        })
    }

    private fun setupViewPager() {
        val pageAdapter = RegisterViewPageAdapter(supportFragmentManager)

        binding.viewPager.adapter = pageAdapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // nothing to do here
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // nothing to do here
            }

            override fun onPageSelected(position: Int) {
                updateCurrentItem(position)
            }
        })
    }

    private fun setupOnBackPressedDispatcher() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The activity finishes and logs a bounce only when backPressed returns true; when
                // it returns false, the screen stays open.
                if(viewModel.backPressed()){
                    Event.SignUpBounce.track()
                    finish()
                }
            }
        })
    }

    private fun updateUI(viewStep: RegisterViewModel.ViewStep) {
        binding.viewPager.currentItem = viewStep.step
    }

    private fun updateCurrentItem(position: Int) {
        // All indicators are first reset to the plain drawable at 10dp, and then the selected one
        // is enlarged to 12dp. For example, position 1 leaves steps 1 and 3 at 10dp and step 2 at
        // 12dp.
        pagingItems.forEach {
            it.setImageResource(R.drawable.ic_pagingstep)

            // layoutParams is reassigned rather than only mutated, so the view requests a new
            // layout with the changed size.
            it.layoutParams = it.layoutParams.apply {
                height = 10.getDpToPx()
                width = 10.getDpToPx()
            }
        }

        pagingItems[position].setImageResource(R.drawable.ic_pagingcurrent)
        pagingItems[position].layoutParams = pagingItems[position].layoutParams.apply {
            height = 12.getDpToPx()
            width = 12.getDpToPx()
        }
    }

    private fun showInvalidInputAlert(strings: List<Int>) {
        // Each string resource id is resolved and the results are joined with ", ". For example,
        // two ids become their two texts separated by a comma, inserted into the formatted alert
        // message.
        val inputs = strings.joinToString(", ") { getString(it) }

        AlertDialog.Builder(ContextThemeWrapper(this, R.style.AppTheme_AlertDialog))
            .setTitle(R.string.dialog_signIn_error_title)
            .setMessage(getString(com.meltero.ada.destinationresources.R.string.Please_check_that_you_have_entered_the_following_correctly____, inputs))
            .setPositiveButton(R.string.alert_positive, null)
            .show()
    }
}
