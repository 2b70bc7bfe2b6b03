/*
 * Hosts the register user-details fragment in completion mode and reacts to the view model it
 * shares with that fragment. onCreate binds that view model, adds the fragment on first creation,
 * wires the help button and observes two event streams. Navigation events open an HTML page or
 * close the screen. Error events show an alert that lists the invalid fields, or a snackbar for a
 * failed user update. Each event is read through getContentIfNotHandled, and a null result falls
 * to the else branch and does nothing.
 */
package cc.belbero.android.screens.register

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityCompletnessBinding
import cc.belbero.android.routing.navigateToHelpScreen
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import com.meltero.ada.destinationscreens.html.HtmlActivity
import com.meltero.ada.destinationscreens.html.HtmlContent

/**
 * Asks the logged-in user for the profile data the account still lacks (the register user details
 * step in its completion form) and closes once the user is updated.
 */
class CompletenessActivity : AppCompatActivity() {

    /**
     * The lazy delegate runs setContentView on the first read of binding, which is the first line
     * after super.onCreate, so the layout is set before any view is touched.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityCompletnessBinding>(this, R.layout.activity_completness) }

    /** The same view model instance the hosted RegisterUserDetailsFragment gets through activityViewModels. */
    private val viewModel: RegisterViewModel by lazy {
        // Scoped to this activity and built by ViewModelFactory from the current environment, so
        // the same instance survives configuration changes.
        ViewModelProvider(this, ViewModelFactory(Environment.current)).get(RegisterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.buttonHelp.setOnClickListener { navigateToHelpScreen(binding.root) }

        // After recreation the fragment manager has already restored the fragment; replacing it
        // again would discard the restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, RegisterUserDetailsFragment.newInstance(completion = true))
                .commit()
        }

        // Terms and the consent event open the same Terms page, and Finish and Cancel both just
        // close the activity without setting a result.
        viewModel.navigationEvent.observe(this) { event ->
            when (event?.getContentIfNotHandled()) {
                is RegisterViewModel.NavigationEvent.LeanMore -> startHtml(HtmlContent.LearnMore)
                is RegisterViewModel.NavigationEvent.Terms,
                is RegisterViewModel.NavigationEvent.OpenDeclerationOfConsent -> startHtml(HtmlContent.Terms)
                is RegisterViewModel.NavigationEvent.Finish,
                is RegisterViewModel.NavigationEvent.Cancel -> finish()
                else -> Unit
            }
        }

        // For InvalidInput each string resource is resolved and joined with ", ", so two fields A
        // and B fill the format string with "A, B". The alert's only button dismisses it.
        viewModel.errorEvent.observe(this) { event ->
            when (val error = event?.getContentIfNotHandled()) {
                is RegisterViewModel.ErrorEvent.InvalidInput -> AlertDialog.Builder(ContextThemeWrapper(this, R.style.AppTheme_AlertDialog))
                    .setTitle(R.string.dialog_signIn_error_title)
                    .setMessage(
                        getString(
                            com.meltero.ada.destinationresources.R.string.Please_check_that_you_have_entered_the_following_correctly____,
                            error.stringResources.joinToString(", ") { getString(it) }
                        )
                    )
                    .setPositiveButton(R.string.alert_positive, null)
                    .show()
                is RegisterViewModel.ErrorEvent.UpdateUser -> binding.root.showSnackbar(error.exception.errorMessageResource(), 0)
                else -> Unit
            }
        }
    }

    private fun startHtml(content: HtmlContent) {
        // The chosen HtmlContent goes to HtmlActivity as an intent extra under a literal key.
        startActivity(Intent(this, HtmlActivity::class.java).putExtra("extraContentResource", content))
    }
}
