/*
 * Runs the login screen by binding LoginViewModel to the layout and turning its state and one-shot
 * events into dialogs, Google or Facebook sign-in, navigation and keyboard hiding. Each SSO
 * provider reports back through its own SsoTokenHandler, and each handler passes tokens, errors
 * and cancellations to the view model. onCreate creates the Google provider before
 * registerObservers runs. Error dialogs are shown under one request key, and the answer comes back
 * through a fragment result listener that may send logs.
 */
package cc.belbero.android.screens.login

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityLoginBinding
import cc.belbero.android.routing.navigateToHelpScreen
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.android.screens.register.RegisterActivity
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationsso.SsoTokenHandler
import com.meltero.ada.destinationsso.facebook.FacebookAuthenticatorProvider
import com.meltero.ada.destinationsso.google.GoogleAuthenticationProvider
import com.meltero.ada.destinationsso.model.SsoUser
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.Screen
import com.meltero.ada.destinationtracking.util.sendLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The error dialog and the fragment result listener both use this key. If they used different
 * keys, the dialog's answer would never reach the listener.
 */
private const val REQUEST_SEND_LOGS_ON_LOGIN_ERROR = "REQUEST_SEND_LOGS_ON_LOGIN_ERROR"

class LoginActivity : AppCompatActivity() {

    private val binding: ActivityLoginBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_login)
    }

    /**
     * Made through ViewModelFactory with Environment.current, and looked up through the viewModels
     * delegate.
     */
    internal val viewModel: LoginViewModel by viewModels { ViewModelFactory(Environment.current) }
    /**
     * Set only in onCreate. Every call uses ?., so while this is null, Google sign-in and logout
     * do nothing.
     */
    internal var googleAuthenticatorProvider: GoogleAuthenticationProvider? = null

    private val facebookAuthenticatorProvider: FacebookAuthenticatorProvider by lazy {
        FacebookAuthenticatorProvider.createFacebookAuthenticator()
    }

    /**
     * Passes each Google sign-in outcome to the matching view model method. A token becomes a
     * loginGoogle call.
     */
    private val googleSsoTokenHandler = object : SsoTokenHandler {
        override fun onTokenReceived(ssoUser: SsoUser) {
            viewModel.loginGoogle(ssoUser)
        }

        override fun onErrorReceived(ex: Throwable) {
            viewModel.ssoAuthenticationError(ex)
        }

        override fun canceled() {
            viewModel.authenticationCanceled()
        }
    }

    /**
     * Has the same shape as the Google handler, but sends tokens to loginFacebook. It is lazy, so
     * it is only built when the first FacebookSignIn event arrives.
     */
    private val facebookSsoTokenHandler by lazy {
        object : SsoTokenHandler {
            override fun onTokenReceived(ssoUser: SsoUser) {
                viewModel.loginFacebook(ssoUser)
            }

            override fun onErrorReceived(ex: Throwable) {
                viewModel.ssoAuthenticationError(ex)
            }

            override fun canceled() {
                viewModel.authenticationCanceled()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        // Init google helper
        googleAuthenticatorProvider = GoogleAuthenticationProvider.createGoogleAuthentication(
            getString(R.string.googleServerAuthId),
            activityResultRegistry
        ).also {
            // The provider is added as an observer so it gets this activity's lifecycle callbacks.
            lifecycle.addObserver(it)
        }

        // The listener is tied to this activity's lifecycle. It fires when a ConfirmDialog shown
        // with the same key returns a result.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_SEND_LOGS_ON_LOGIN_ERROR,
            this
        ) { _, result ->
            if (!ConfirmDialog.isPositive(result)) {
                sendLog(
                    binding.root.context,
                    viewModel.userId
                )
            }
        }

        setupUI()
        setupOnBackPressedDispatcher()
        registerObservers()
    }

    override fun onStart() {
        super.onStart()
        // Tracking happens in onStart, so the screen view is logged each time the activity becomes
        // visible, not only when it is first created.
        Screen.Login.track(this)
    }

    private fun setupOnBackPressedDispatcher() {
        // The callback is created enabled, so it always takes over back presses. It logs a sign-in
        // bounce and then finishes the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Event.SignInBounce.track()

                    finish()
                }
            }
        )
    }

    private fun registerObservers() {
        viewModel.state.observe(
            this,
            { viewModelState ->
                if (viewModelState != null) {
                    updateUI(viewModelState)
                }
            }
        )

        viewModel.errorEvent.observe(this, { event ->
            if (event != null) {
                // A dialog is built only when the event still returns content.
                event.getContentIfNotHandled()?.let { message ->
                    ConfirmDialog
                        .newInstance(
                            requestKey = REQUEST_SEND_LOGS_ON_LOGIN_ERROR,
                            title = getString(R.string.LOGIN_ERROR_ALERT_TITLE),
                            message = getString(message.errorMessageRes),
                            positiveButtonText = getString(R.string.submit_button_title),
                            negativeButtonText = message.negativeButtonRes?.let { getString(it) },
                            cancelable = false
                        )
                        .show(supportFragmentManager, ConfirmDialog::class.java.name)
                }
            }
        })

        viewModel.navigationEvent.observe(this, { event ->
            if (event != null) {
                event.getContentIfNotHandled()?.let { navigationEvent ->
                    when (navigationEvent) {
                        is LoginViewModel.NavigationEvent.GoogleSignIn -> googleAuthenticatorProvider?.authenticate(
                            this,
                            googleSsoTokenHandler
                        )
                        is LoginViewModel.NavigationEvent.FacebookSignIn -> facebookAuthenticatorProvider.authenticate(
                            this,
                            facebookSsoTokenHandler
                        )
                        is LoginViewModel.NavigationEvent.SignUp -> {
                            startActivity(
                                Intent(
                                    this,
                                    RegisterActivity::class.java
                                )
                            )
                        }
                        is LoginViewModel.NavigationEvent.Help -> navigateToHelpScreen(
                            binding.root
                        )
                        is LoginViewModel.NavigationEvent.ForgotPassword -> {
                            // If no app can handle the ACTION_VIEW intent, startActivity throws.
                            // The catch turns that into a snackbar on loginScroll.
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/forgotPassword"))
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                this.findViewById<View>(R.id.loginScroll).showSnackbar(e.errorMessageResource(), 0)
                            }
                        }
                    }
                }
            }
        })

        viewModel.logoutFromFacebook.observe(this, { event ->
            event.getContentIfNotHandled()?.let {
                facebookAuthenticatorProvider.logout()
            }
        })

        viewModel.logoutFromGoogle.observe(this, { event ->
            event.getContentIfNotHandled()?.let { token ->
                lifecycleScope.launch(Dispatchers.IO) {
                    googleAuthenticatorProvider?.logout(this@LoginActivity, token)
                }
            }
        })

        viewModel.forcedTokenLogin.observe(this, {
            // When the value is true, the password field is hidden and the username hint becomes
            // "Token". When it is false, only visibility is restored and the hint is left as it
            // was.
            binding.textInputLayoutPassword.visibility = if (it) {
                View.GONE
            } else {
                View.VISIBLE
            }
            if (it) {
                binding.editTextUsername.hint = "Token"
            }
        })
    }

    private fun setupUI() {
        binding.buttonForgotPassword.apply {
            // The OR adds underlining and keeps any paint flags already set.
            paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun updateUI(loginState: LoginViewModel.State) {
        // Comparing with == true treats a null isLoading as not loading. When loading begins, the
        // soft keyboard is closed for the root view's window.
        if (loginState.isLoading.get() == true) {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }
}
