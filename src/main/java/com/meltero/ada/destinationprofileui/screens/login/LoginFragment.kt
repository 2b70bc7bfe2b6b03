/*
 * Runs the login and sign-up screen: it shows the third-party login options the view model
 * reports, starts Google or Facebook SSO, and slides a login/sign-up panel between a collapsed and
 * an expanded ConstraintSet. The flow runs from a button tap to showLoginSignUpView, where the
 * panel reports its form actions back through LoginActionListener to the view model. The view
 * model's authenticationEvent comes back into handleActionResource. On success, the notification
 * permission delegate calls requestInterests, and showInterestSelection then opens the interest
 * picker or successIntent and finishes the activity. The binding, the loginSignUpVisible flag and
 * the view model's passwordResetMode are the state these steps share.
 */
package com.meltero.ada.destinationprofileui.screens.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import cc.belbero.models.user.AuthenticationFailedException
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationbaseui.dialog.notification.NotificationPermissionDelegate
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationprofileui.databinding.FragmentLoginBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.interests.InterestPickerActivity
import com.meltero.ada.destinationsso.SsoTokenHandler
import com.meltero.ada.destinationsso.facebook.FacebookAuthenticatorProvider
import com.meltero.ada.destinationsso.google.GoogleAuthenticationProvider
import com.meltero.ada.destinationsso.model.SsoUser
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationwidgetsui.screens.login.ThirdLoginPartySetting
import com.meltero.ada.destinationwidgetsui.util.formatSpannableString
import com.meltero.ada.destinationwidgetsui.util.makeLinks
import com.meltero.ada.destinationwidgetsui.util.span
import com.meltero.ada.destinationwidgetsui.widget.LoginSignupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.meltero.ada.destinationprofileui.R as ProfileR
import cc.belbero.skilinekit.R as BelberoR

/**
 * Acts as the panel's action listener and as the handler the notification permission delegate
 * calls back once its dialog is settled.
 */
internal class LoginFragment : Fragment(), LoginSignupView.LoginActionListener,
    NotificationPermissionDelegate.NotificationPermissionHandler {

    /**
     * Header texts and logo that the layout reads through binding.assets; one set is chosen per
     * loginType.
     */
    data class Assets(
        val header: String,
        val subHeader: String,
        @DrawableRes val logo: Int
    )

    /**
     * Read once from the host activity's "successAction" extra. API 33+ uses the typed overload
     * and older versions cast, so a missing or non-Intent extra gives null.
     */
    private val successIntent: Intent? by lazy {
        activity?.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("successAction", Intent::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("successAction") as? Intent
            }
        }
    }

    /**
     * Provider names from thirdPartyLoginVariants are compared against APPLE_LOGIN and
     * BELBERO_LOGIN.
     */
    companion object {
        private const val APPLE_LOGIN = "Apple"
        private const val BELBERO_LOGIN = "Belbero"

        private const val TRANSITION_DURATION = 250L
        /**
         * Key that carries the sign-up flag through the permission delegate's params map back into
         * requestInterests.
         */
        private const val IS_SIGNUP = "isSignUp"
    }

    /**
     * Falls back to ADA when there is no activity, the extra is absent, or it has the wrong type.
     * Being lazy, it is read only once.
     */
    private val loginType: LoginSignupView.LoginType by lazy {
        activity?.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("loginType", LoginSignupView.LoginType::class.java)
            } else {
                intent.getSerializableExtra("loginType") as? LoginSignupView.LoginType
            }
        } ?: LoginSignupView.LoginType.ADA
    }

    /**
     * Scoped to this fragment, with the factory taking the current profile UI environment.
     */
    private val viewModel: LoginSignUpViewModel by viewModels {
        LoginSignUpViewModel.Factory(DestinationProfileUiEnvironment.current)
    }

    /**
     * True while the panel is expanded. It stops a second show and decides what the back button
     * does.
     */
    private var loginSignUpVisible = false

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * null check.
     */
    private var binding: FragmentLoginBinding? = null

    /**
     * Collapsed layout that hideLoginSignUpView applies. Being lazy, it is built on the first
     * hide, so the option button visibilities it copies are the ones at that moment.
     */
    private val initLayout: ConstraintSet by lazy {
        ConstraintSet().apply {
            clone(requireContext(), ProfileR.layout.fragment_login)
            /*
            The login option buttons are GONE in the layout and only become visible once the
            login options have been received. Cloning the layout from the XML resource resets
            their visibility, so the current visibility is carried over.
             */
            binding?.let {
                setVisibility(ProfileR.id.multipleLoginPartyView, it.multipleLoginPartyView.visibility)
                setVisibility(ProfileR.id.singleOptionLogin, it.singleOptionLogin.visibility)
                setVisibility(ProfileR.id.belberoLoginButton, it.belberoLoginButton.visibility)
            }
        }
    }

    /**
     * Expanded layout, cloned from loginRoot's live constraints on the first show and reused
     * afterwards. The header image's bottom margin is half its measured height plus 70dp, so a
     * 400px image gives 200px plus the pixel value of 70dp.
     */
    private val loginSignUpLayout: ConstraintSet? by lazy {
        binding?.let { binding ->
            val marginTop = 112.getDpInPx()
            val headerImageHeight = (binding.loginImageViewBackground.height / 2) + 70.getDpInPx()

            ConstraintSet().apply {
                clone(binding.loginRoot)
                // Replaces the panel's top constraint with one to the parent top, offset by
                // marginTop.
                clear(ProfileR.id.loginBottomsheetLoginSignup, ConstraintSet.TOP)
                connect(
                    ProfileR.id.loginBottomsheetLoginSignup,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                setMargin(ProfileR.id.loginBottomsheetLoginSignup, ConstraintSet.TOP, marginTop)
                clear(ProfileR.id.loginBottomsheetLoginSignup, ConstraintSet.BOTTOM)
                connect(
                    ProfileR.id.loginBottomsheetLoginSignup,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                // A height of 0 (match constraint), together with the top and bottom links, makes
                // the panel fill from the 112dp margin down to the parent bottom.
                constrainDefaultHeight(ProfileR.id.loginBottomsheetLoginSignup, 0)
                setMargin(ProfileR.id.loginImageViewBackground, ConstraintSet.BOTTOM, headerImageHeight)
                setVisibility(ProfileR.id.fabLoginBack, View.GONE)
            }
        }
    }

    /**
     * ADA gets the regional welcome texts, and both Belbero types get the connect texts with the
     * Belbero icon.
     */
    private val assets: Assets by lazy {
        when (loginType) {
            LoginSignupView.LoginType.ADA -> Assets(
                header = getString(R.string.Welcome_to_region),
                subHeader = getString(R.string.LoginIntro),
                logo = R.drawable.logo
            )
            // Both Belbero types share the same header, text and logo.
            LoginSignupView.LoginType.BELBERO_CONNECT,
            LoginSignupView.LoginType.BELBERO_LOGIN -> Assets(
                header = getString(R.string.Connect_Belbero_Account),
                subHeader = getString(R.string.When_you_connect_your_belbero_account__all_your_images_and_videos_will_appear_in_myMoments_),
                logo = R.drawable.ic_belbero
            )
        }
    }

    /**
     * The back callback and the result listeners are tied to the fragment's lifecycle, not the
     * view's, so they survive view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleBackButton()

        // A "GOOGLE" result starts Google SSO. This does nothing while
        // googleAuthenticationProvider is null, which is the case until onViewCreated creates it.
        setFragmentResultListener("GOOGLE") { _, _ ->
            googleAuthenticationProvider?.authenticate(requireContext(), googleSooTokenHandler)
        }
        // A "FACEBOOK" result starts Facebook SSO with the activity as the result registry owner.
        setFragmentResultListener("FACEBOOK") { _, _ ->
            facebookAuthenticationProvider.authenticate(
                requireActivity(),
                facebookSsoTokenHandler
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assets are bound right after inflation so that header and logo are set before the first
        // layout.
        this.binding = DataBindingUtil.inflate(inflater, ProfileR.layout.fragment_login, container, false)
        this.binding?.assets = assets
        this.binding?.setLifecycleOwner(viewLifecycleOwner)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the reset in onDestroyView so the panel holds no reference to a dead view.
        binding?.loginBottomsheetLoginSignup?.loginActionListener = this

        setupClickListener()
        setUpSpannedText()

        // The options are requested first, and each emission is then handled from a fresh copy.
        viewModel.updateThirdPartyLoginOptions()
        viewModel.thirdPartyLoginVariants.observe(viewLifecycleOwner) { providers ->
            val providersList = providers.toMutableList()
            // Removing BELBERO_LOGIN toggles the separate Belbero button and keeps it out of the
            // count below. For example, ["Belbero", "Google"] shows the Belbero button and a
            // single Google button.
            binding?.let { b ->
                b.belberoLoginButton.visibility =
                    if (providersList.remove(BELBERO_LOGIN)) View.VISIBLE else View.GONE

                // Apple is not offered as a login option here
                providersList.remove(APPLE_LOGIN)

                // With exactly one option left, a single button is used. A name that
                // ThirdLoginPartySetting.from cannot map returns early and leaves that button
                // hidden. With zero options left, neither view is touched.
                if (providersList.size == 1) {
                    val loginSettings =
                        ThirdLoginPartySetting.from(providersList.first()) ?: return@observe

                    with(b.singleOptionLogin) {
                        setUpWithThirdPartyOption(loginSettings)
                        visibility = View.VISIBLE

                        setOnClickListener { onSingleLoginOptionClicked(loginSettings) }
                    }
                } else if (providersList.size > 1) {
                    // Unknown names are dropped from the icons shown here, but the bottom sheet
                    // still receives the full providersList.
                    val loginSettings = providersList.mapNotNull { providerName ->
                        ThirdLoginPartySetting.from(providerName)
                    }
                    with(b.multipleLoginPartyView) {
                        setOnClickListener {
                            LoginBottomSheetDialog.instance(providersList)
                                .show(parentFragmentManager, null)
                        }
                        setUpView(loginSettings)
                        visibility = View.VISIBLE
                    }
                }
            }
        }

        // Events that getContentIfNotHandled returns null for are skipped, so each result is
        // handled at most once.
        viewModel.authenticationEvent.observe(viewLifecycleOwner) { event ->
            val (result, isSignUp) = event.getContentIfNotHandled() ?: return@observe
            handleActionResource(result to isSignUp)
        }
        viewModel.logoutFromGoogle.observe(viewLifecycleOwner) { event ->
            val token = event.getContentIfNotHandled() ?: return@observe
            // Logout runs on the IO dispatcher inside the view's lifecycle scope, so it is
            // cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                googleAuthenticationProvider?.logout(requireContext(), token)
            }
        }

        viewModel.logoutFromFacebook.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == null) return@observe

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                facebookAuthenticationProvider.logout()
            }
        }

        // The pair's two flags come from the view model. The activity finishes in every branch
        // once it is present.
        viewModel.showInterestSelection.observe(
            this.viewLifecycleOwner
        ) { successEvent ->
            val result = successEvent.getContentIfNotHandled() ?: return@observe

            activity?.let {
                // The interest picker opens only for ADA with both flags true, and it receives
                // successIntent to continue afterwards. Every other case launches successIntent if
                // one exists.
                if (loginType == LoginSignupView.LoginType.ADA && result.first && result.second) {
                    InterestPickerActivity.show(it, successIntent)
                } else {
                    successIntent?.let { intent ->
                        it.startActivity(intent)
                    }
                }

                it.finish()
            }
        }

        // A new Google provider is created for each view. It is registered with the activity's
        // result registry and observes the view lifecycle, and it is stored for taps and fragment
        // results to use.
        GoogleAuthenticationProvider.createGoogleAuthentication(
            serverAuthCode = getString(BelberoR.string.googleServerAuthId),
            activityResultRegistry = requireActivity().activityResultRegistry
        )
            .also {
                viewLifecycleOwner.lifecycle.addObserver(it)
                googleAuthenticationProvider = it
            }
    }

    /**
     * On a token, the progress bar is shown and the user is handed to the view model.
     * handleActionResource hides the bar again on failure or success. Cancelling does nothing.
     */
    private val googleSooTokenHandler = object : SsoTokenHandler {
        override fun onTokenReceived(ssoUser: SsoUser) {
            binding?.pbAuthentication?.visibility = View.VISIBLE
            viewModel.authenticateWithGoogle(ssoUser)
        }

        override fun onErrorReceived(ex: Throwable) =
            showErrorSnackBar(ex)

        override fun canceled() {}
    }

    /**
     * Created along with the fragment, with this as its handler. It reports back through
     * notificationReceivingGranted or notificationReceivingDeclined.
     */
    private val notificationPermissionDelegate = NotificationPermissionDelegate(this)

    /**
     * Created once per fragment instance on first use and shared by taps, fragment results and
     * logout events.
     */
    private val facebookAuthenticationProvider by lazy {
        FacebookAuthenticatorProvider.createFacebookAuthenticator()
    }

    private val facebookSsoTokenHandler by lazy {
        object : SsoTokenHandler {
            override fun onTokenReceived(ssoUser: SsoUser) {
                binding?.pbAuthentication?.visibility = View.VISIBLE
                viewModel.authenticateWithFacebook(ssoUser)
            }

            /**
             * The Facebook session is logged out before the error is shown.
             */
            override fun onErrorReceived(ex: Throwable) {
                facebookAuthenticationProvider.logout()

                showErrorSnackBar(ex)
            }

            override fun canceled() {}
        }
    }

    /** Google authentication provider. */
    private var googleAuthenticationProvider: GoogleAuthenticationProvider? = null

    /**
     * The privacy policy title is substituted into the terms sentence, and only that title becomes
     * a link in the primaryFill colour.
     */
    private fun setUpSpannedText() {
        val privacy = getString(R.string.Privacy_Policy)
        val completePrivacyText = String.format(
            getString(R.string.By_signing_up_you_accept_our_Terms_of_Service_and_Privacy_Policy),
            privacy
        )

        val primaryFill = ResourcesCompat.getColor(resources, R.color.primaryFill, null)
        val text = completePrivacyText.formatSpannableString()
        binding?.loginTextViewPrivacyTerms?.makeLinks(
            colorInt = primaryFill,
            spannableText = text,
            links = listOf(
                privacy to View.OnClickListener {
                    // The link opens the static privacy page named by the content configuration
                    // through the app router. It uses the application context so the navigation is
                    // not tied to this fragment's context.
                    val uri = DestinationRoute.pages(
                        ContentIdentifier.IdOrSlug(
                            DestinationScreensEnvironment.current.configuration.content.privacyStaticPageContentId
                        )
                    )

                    DestinationScreensEnvironment.current.router.navigate(
                        requireContext().applicationContext,
                        uri
                    )
                }
            )
        )

        // The Belbero word is substituted into the button label and then styled.
        val withBelbero = getString(R.string.UseBelberoAccount)
        val belbero = getString(R.string.Belbero)
        val belberoLogin = String.format(withBelbero, belbero)
        // Bold and italic are applied only to the substituted Belbero word.
        val belberoText = SpannableString(belberoLogin.formatSpannableString()).also {
            it.span(StyleSpan(Typeface.BOLD), belbero)
            it.span(StyleSpan(Typeface.ITALIC), belbero)
        }
        binding?.belberoLoginButton?.text = belberoText

        // The sign-up label is built by substituting the localized "Email" word.
        binding?.btnSingup?.text = getString(R.string.SignUpWith, getString(R.string.Email))
    }

    /**
     * Login and sign-up open the panel with the screen's loginType, while the Belbero button
     * forces BELBERO_LOGIN.
     */
    private fun setupClickListener() {
        binding?.let { b ->
            b.txtLogin.setOnClickListener {
                showLoginSignUpView(true)
            }
            b.btnSingup.setOnClickListener {
                showLoginSignUpView(false)
            }

            b.fabLoginBack.setOnClickListener {
                close()
            }

            b.belberoLoginButton.setOnClickListener {
                showLoginSignUpView(true, LoginSignupView.LoginType.BELBERO_LOGIN)
            }
        }
    }

    private fun close() {
        activity?.finish()
    }

    /**
     * Always enabled. The first press collapses an open panel, and a press with the panel
     * collapsed finishes the activity.
     */
    private fun handleBackButton() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (loginSignUpVisible) {
                        hideLoginSignUpView()
                    } else {
                        activity?.finish()
                    }
                }
            }
        )
    }

    override fun onViewCloseClick() {
        hideLoginSignUpView()
    }

    /**
     * The old error is cleared first. Registration uses the screen's loginType, not the type shown
     * in the panel.
     */
    override fun onRegisterClick(
        firstname: String,
        lastname: String,
        gender: Gender,
        email: String,
        password: String,
        newsLetter: Boolean,
    ) {
        binding?.loginBottomsheetLoginSignup?.setError(null)
        viewModel.signUpOrBelberoRegister(
            loginType,
            firstname,
            lastname,
            gender,
            email,
            password,
            newsLetter
        )
    }

    /**
     * The loginType parameter shadows the property, so a login from the Belbero button is sent as
     * BELBERO_LOGIN.
     */
    override fun onLoginClick(email: String, password: String, loginType: LoginSignupView.LoginType) {
        binding?.loginBottomsheetLoginSignup?.setError(null)
        viewModel.loginOrBelberoConnect(loginType, email, password)
    }

    override fun onResetPasswordClick(email: String) {
        binding?.loginBottomsheetLoginSignup?.setError(null)
        // Setting this flag makes the next successful result show the reset confirmation instead
        // of continuing the login flow.
        viewModel.passwordResetMode = true
        // Reset and register use the screen's loginType. Login uses the type reported by the view,
        // which can be BELBERO_LOGIN from the Belbero button.
        viewModel.resetPasswordForAdaOrBelbero(loginType, email)
    }

    /**
     * Only GOOGLE and FACEBOOK start a flow, and any other setting ignores the tap.
     */
    private fun onSingleLoginOptionClicked(setting: ThirdLoginPartySetting) {
        when (setting) {
            ThirdLoginPartySetting.GOOGLE -> {
                googleAuthenticationProvider?.authenticate(
                    context = requireContext(),
                    ssoTokenHandler = googleSooTokenHandler
                )
            }
            ThirdLoginPartySetting.FACEBOOK -> {
                facebookAuthenticationProvider.authenticate(
                    resultRegistryOwner = requireActivity(),
                    ssoTokenHandler = facebookSsoTokenHandler
                )
            }
            else -> {}
        }
    }

    /**
     * Loading locks every entry point and shows the panel's spinner. Failure and Success both
     * unlock them and hide the progress bar.
     */
    private fun handleActionResource(result: Pair<Resource<User?>, Boolean>) {
        val (resource, isSignUp) = result

        when (resource) {
            is Resource.Loading -> {
                binding?.loginBottomsheetLoginSignup?.isLoading = true
                setLoginEnabled(false)
            }
            is Resource.Failure -> {
                binding?.loginBottomsheetLoginSignup?.isLoading = false
                binding?.pbAuthentication?.visibility = View.GONE
                setLoginEnabled(true)
                // Cleared so that the next success after a failed reset is treated as a login.
                viewModel.passwordResetMode = false

                // AuthenticationFailedException maps to a fixed message. Any other exception
                // passes a null display text and leaves the wording to setError.
                val display = when (resource.exception) {
                    is AuthenticationFailedException -> getString(R.string.API_ERROR_CODE_311)
                    else -> null
                }
                binding?.loginBottomsheetLoginSignup?.setError(resource.exception, display)
            }
            is Resource.Success -> {
                binding?.pbAuthentication?.visibility = View.GONE
                setLoginEnabled(true)

                // A successful reset only shows its confirmation, clears the flag, and stops here
                // without the permission step.
                if(viewModel.passwordResetMode){
                    binding?.loginBottomsheetLoginSignup?.showPasswordResetFinished()
                    viewModel.passwordResetMode = false
                    return
                }
                // Runs in a coroutine tied to the view lifecycle. The IS_SIGNUP flag travels in
                // the params map and comes back through the handler callbacks.
                viewLifecycleOwner.lifecycleScope.launch {
                    notificationPermissionDelegate.showNotificationPermissionDialogIfNeeded(
                        resources,
                        mapOf(IS_SIGNUP to isSignUp)
                    )
                }
            }
        }
    }

    /**
     * Returns when the view is gone or the panel is already open. A null type falls back to the
     * screen's loginType.
     */
    private fun showLoginSignUpView(login: Boolean, type: LoginSignupView.LoginType? = null) {
        val b = binding ?: return

        if (loginSignUpVisible) return
        loginSignUpVisible = true

        b.loginBottomsheetLoginSignup.loginType = type ?: loginType

        if (login) {
            b.loginBottomsheetLoginSignup.state = LoginSignupView.ViewState.LOGIN
        } else {
            b.loginBottomsheetLoginSignup.state = LoginSignupView.ViewState.REGISTER
        }

        // A height of 0 lets the expanded constraint set size the panel.
        b.loginBottomsheetLoginSignup.layoutParams =
            b.loginBottomsheetLoginSignup.layoutParams.apply { height = 0 }

        val transition = AutoTransition().apply {
            duration = TRANSITION_DURATION
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // Only BELBERO_CONNECT swaps the logo. The Belbero login button passes
                    // BELBERO_LOGIN, so the logo stays as it is.
                    if (type == LoginSignupView.LoginType.BELBERO_CONNECT) {
                        // The logo is swapped only when the panel opens as BELBERO_CONNECT.
                        binding?.loginImageViewLogo?.setImageResource(R.drawable.ic_belbero)
                    }

                    // Prefill is looked up by the screen's loginType, not the type passed in, and
                    // null fields leave the inputs empty.
                    val prefillUser = viewModel.prefillUser(loginType)

                    b.loginBottomsheetLoginSignup.resetInput(
                        prefillUser?.email,
                        prefillUser?.firstName,
                        prefillUser?.lastName
                    )
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {}
            })
        }

        // The expanded layout is applied and the change is then animated over TRANSITION_DURATION
        // milliseconds.
        loginSignUpLayout?.applyTo(b.loginRoot)

        TransitionManager.beginDelayedTransition(b.loginRoot, transition)
    }

    /**
     * The panel is told it is hiding, the flag is cleared, and the collapsed layout is applied
     * with the same animation length.
     */
    private fun hideLoginSignUpView() {
        val b = binding ?: return

        b.loginBottomsheetLoginSignup.onHideView()
        loginSignUpVisible = false

        val transition = AutoTransition().apply {
            duration = TRANSITION_DURATION
        }

        initLayout.applyTo(binding?.loginRoot)

        TransitionManager.beginDelayedTransition(b.loginRoot, transition)

        // Restores the logo in case the show step swapped it for the Belbero icon.
        b.loginImageViewLogo.setImageResource(assets.logo)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The panel is detached before the binding is dropped, so a late form callback cannot
        // reach this fragment.
        binding?.loginBottomsheetLoginSignup?.loginActionListener = null

        binding = null
    }

    /**
     * The permission delegate uses this fragment as its host.
     */
    override val fragment: Fragment get() = this


    /**
     * The same path runs whether permission was granted or declined, so login always continues to
     * interest selection.
     */
    override fun notificationReceivingGranted(params: Map<String, Any>) {
        requestInterests(params)
    }

    override fun notificationReceivingDeclined(params: Map<String, Any>) {
        requestInterests(params)
    }

    /**
     * Each of the five entry points to another login is toggled, so no second attempt can start
     * while one is loading.
     */
    private fun setLoginEnabled(isEnabled: Boolean) {
        binding?.let { b ->
            b.multipleLoginPartyView.isEnabled = isEnabled
            b.singleOptionLogin.isEnabled = isEnabled
            b.belberoLoginButton.isEnabled = isEnabled
            b.btnSingup.isEnabled = isEnabled
            b.txtLogin.isEnabled = isEnabled
        }
    }

    /**
     * A missing or non-Boolean flag counts as a login rather than a sign-up.
     */
    private fun requestInterests(params: Map<String, Any>) {
        val isSignUpRequest = params[IS_SIGNUP] as? Boolean ?: false

        viewModel.showInterestSelectionAfterLogin(isSignUpRequest)
    }
}
