/*
 * Provides one form view that switches between sign-up, login, password-reset and
 * reset-confirmation modes and reports the user's actions to a listener. Assigning state runs
 * updateUI, which applies the per-mode visibilities from ViewState, resets the button text and
 * error gating, picks header and hint texts by loginType, and re-registers a layout listener that
 * slides the header away while the keyboard shows during sign-up. Each text change in email,
 * password, names or the gender label re-runs validateAccountData. That call refreshes the check
 * icons and, only after continue has been pressed in the current mode, the error messages. The
 * continue button validates and then calls executeContinue, which either hands the input to the
 * listener or opens a mail app, depending on the mode. Hosts set loginType before assigning state,
 * because only updateUI applies the type-dependent texts and switch visibility.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationbaseui.extensions.backgroundColorFromError
import com.meltero.ada.destinationbaseui.extensions.messageFromError
import com.meltero.ada.destinationbaseui.extensions.textColorFromError
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.form.isValidEmail
import com.meltero.ada.destinationfoundationkit.form.isValidName
import com.meltero.ada.destinationfoundationkit.form.isValidPassword
import com.meltero.ada.destinationfoundationkit.util.KeyboardUtil
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewLoginSignupBinding
import com.meltero.ada.destinationwidgetsui.util.onDone
import com.meltero.ada.destinationwidgetsui.util.setXmlText
import com.google.android.material.snackbar.Snackbar

/**
 * A ConstraintLayout that inflates its own content; the JvmOverloads constructor lets it be
 * created from code as well as from XML layouts.
 */
class LoginSignupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's children become direct content of
     * this view; every widget below is reached through this binding.
     */
    private val binding: ViewLoginSignupBinding =
        ViewLoginSignupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The gender widget's inner label, resolved lazily on first use in setUpViews; its text
     * changes are the only signal this view gets that the gender choice changed.
     */
    private val selectedGenderTextView: TextView by lazy {
        binding.loginViewEditViewGender.findViewById(R.id.selected_gender_text)
    }

    /**
     * Each entry holds one View visibility constant per widget, in constructor order. The five
     * error-message columns are GONE in every entry, so each state change hides all errors until
     * validation shows them again.
     */
    enum class ViewState(
        val firstNameEditTextVisibility: Int,
        val lastNameEditTextVisibility: Int,
        val genderDropdownViewVisibility: Int,
        val switchNewsletterVisibility: Int,
        val passwordEditTextVisibility: Int,
        val forgotPasswordButtonVisibility: Int,
        val cancelForgotPasswordButtonVisibility: Int,
        val emailEditTextVisibility: Int,
        val resetPasswordSentImageViewVisibility: Int,
        val firstNameErrorMsg: Int,
        val lastNameErrorMsg: Int,
        val genderErrorMsg: Int,
        val emailErrorMsg: Int,
        val passwordErrorMsg: Int
    ) {
        /**
         * Sign-up shows both names, gender, newsletter switch, password and email, and hides the
         * forgot and cancel buttons.
         */
        REGISTER(
            VISIBLE, VISIBLE, VISIBLE, VISIBLE, VISIBLE, GONE, GONE, VISIBLE,
            GONE, GONE, GONE, GONE, GONE, GONE
        ),
        LOGIN(
            GONE, GONE, GONE, GONE, VISIBLE, VISIBLE, GONE, VISIBLE, GONE, GONE,
            GONE, GONE, GONE, GONE
        ),
        /**
         * Reset keeps only the email field and the cancel button; password and forgot button are
         * hidden.
         */
        RESET_PASSWORD(
            GONE, GONE, GONE, GONE, GONE, GONE, VISIBLE, VISIBLE, GONE, GONE,
            GONE, GONE, GONE, GONE
        ),
        /**
         * The confirmation hides every input and shows only the reset-sent image, so continue has
         * nothing to validate here.
         */
        RESET_PASSWORD_FINISHED(
            GONE, GONE, GONE, GONE, GONE, GONE, GONE, GONE, VISIBLE, GONE,
            GONE, GONE, GONE, GONE
        );
    }

    /**
     * True blocks repeated taps on continue while a request runs and shows the button's loading
     * state; false makes it tappable again.
     */
    var isLoading: Boolean = false
        set(value) {
            binding.loginViewButtonContinue.isClickable = !value
            binding.loginViewButtonContinue.isLoading = value
            field = value
        }

    /**
     * Gates error messages: validation shows an error only while this is true. The continue click
     * sets it and every updateUI clears it, so each new mode starts without visible errors even if
     * fields are invalid.
     */
    private var continueButtonIsClicked = false

    var loginActionListener: LoginActionListener? = null

    /**
     * Acts only in REGISTER: while the keyboard is visible the hint and header slide up and fade
     * out, and they come back once it hides. updateUI registers it and onHideView removes it.
     */
    private val layoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (this.state != ViewState.REGISTER) {
            return@OnGlobalLayoutListener
        }
        val isKeyBoardVisible = KeyboardUtil.isKeyboardVisible(this)

        animateVisibility(binding.loginViewTextViewHint, !isKeyBoardVisible)
        animateVisibility(binding.loginViewTextViewLogin, !isKeyBoardVisible)
    }

    /**
     * Every assignment, even of the current value, re-runs updateUI and so hides errors, clears
     * the clicked flag and restores the continue label.
     */
    var state: ViewState = ViewState.REGISTER
        set(value) {
            field = value
            updateUI()
        }

    /**
     * Pushes the type into the binding and tints the gender icon at once, but texts and newsletter
     * visibility follow only on the next updateUI, so assign state afterwards.
     */
    var loginType: LoginType = LoginType.ADA
        set(value) {
            field = value
            binding.loginType = value
            binding.loginViewEditViewGender.imageTint(value)
        }

    /**
     * colorTheme and genderRes pick the accent colour and gender icon. The two Belbero types share
     * both resources and differ only in the value handed to onLoginClick.
     */
    enum class LoginType(val colorTheme: Int, val genderRes: Int) {
        ADA(
            com.meltero.ada.destinationresources.R.color.primaryFill,
            com.meltero.ada.destinationresources.R.drawable.ic_gender
        ),
        BELBERO_CONNECT(
            com.meltero.ada.destinationresources.R.color.belberoFill,
            com.meltero.ada.destinationresources.R.drawable.ic_gender_belbero
        ),
        BELBERO_LOGIN(
            com.meltero.ada.destinationresources.R.color.belberoFill,
            com.meltero.ada.destinationresources.R.drawable.ic_gender_belbero
        )
    }

    /**
     * Callbacks the host implements; the view holds the listener as nullable, so login, reset and
     * register actions are silently dropped while it is unset.
     */
    interface LoginActionListener {

        fun onViewCloseClick()
        fun onLoginClick(email: String, password: String, loginType: LoginType)
        fun onResetPasswordClick(email: String)
        fun onRegisterClick(
            firstname: String,
            lastname: String,
            gender: Gender,
            email: String,
            password: String,
            newsLetter: Boolean
        )
    }

    /**
     * Wires the listeners, then applies the initial REGISTER mode. The explicit loginType on the
     * binding is needed because a property's initial value does not pass through its custom
     * setter.
     */
    init {
        setUpViews()
        updateUI()
        binding.loginViewButtonContinue.text =
            context.getString(com.meltero.ada.destinationresources.R.string.Continue)
        binding.loginType = LoginType.ADA
    }

    /**
     * Hides by sliding the view up by its own height while fading it out, e.g. a 48 px tall hint
     * ends at translationY -48 and alpha 0; showing returns it to 0 and 1. Visibility changes at
     * the ends, VISIBLE before a show starts and GONE after a hide ends, so the view keeps its
     * space during the 100 ms slide.
     */
    private fun animateVisibility(view: View, show: Boolean) {
        val yMove = if (show) 0f else -1f * view.height
        val alpha = if (show) 1f else 0f
        view.animate().translationY(yMove).alpha(alpha).setDuration(100)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (show) {
                        view.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!show) {
                        view.visibility = View.GONE
                    }
                }
            })
    }

    private fun updateUI() {
        //hide or show correct edit texts
        binding.loginViewSwitchNewsletter.visibility = when (loginType) {
            LoginType.ADA -> state.switchNewsletterVisibility
            LoginType.BELBERO_CONNECT -> GONE
            LoginType.BELBERO_LOGIN -> GONE
        }
        binding.loginViewEditViewFirstname.visibility = state.firstNameEditTextVisibility
        binding.loginViewEditViewLastname.visibility = state.lastNameEditTextVisibility
        binding.loginViewEditViewGender.visibility = state.genderDropdownViewVisibility
        binding.loginViewEditViewPassword.visibility = state.passwordEditTextVisibility
        binding.loginViewButtonForgotPassword.visibility = state.forgotPasswordButtonVisibility
        binding.loginViewButtonCancelForgotPassword.visibility =
            state.cancelForgotPasswordButtonVisibility
        binding.loginViewEditViewEmail.visibility = state.emailEditTextVisibility

        binding.loginViewImageResetPasswordSent.visibility =
            state.resetPasswordSentImageViewVisibility

        //error messages
        binding.loginViewFirstnameErrorMsg.visibility = state.firstNameErrorMsg
        binding.loginViewLastnameErrorMsg.visibility = state.lastNameErrorMsg
        binding.loginViewGenderErrorMsg.visibility = state.genderErrorMsg
        binding.loginViewEmailErrorMsg.visibility = state.emailErrorMsg
        binding.loginViewPasswordErrorMsg.visibility = state.passwordErrorMsg

        // Set Button enabled based on visibility
        binding.loginViewButtonForgotPassword.isEnabled =
            binding.loginViewButtonForgotPassword.visibility == VISIBLE
        binding.loginViewButtonCancelForgotPassword.isEnabled =
            binding.loginViewButtonCancelForgotPassword.visibility == VISIBLE

        // Restores the label that showPasswordResetFinished replaces with the open-mail text.
        binding.loginViewButtonContinue.text =
            context.getString(com.meltero.ada.destinationresources.R.string.Continue)
        // Cleared here so that switching mode never carries visible errors over from the previous
        // mode.
        continueButtonIsClicked = false

        // Picked by both loginType and state; in the finished state no email is passed, so
        // showPasswordResetFinished rebuilds this hint right after.
        binding.loginViewTextViewHint.setXmlText(hintTextFromState(state))

        binding.loginViewTextViewLogin.setXmlText(headerTextFromState(state))

        //set Keyboard IME Option
        binding.loginViewEditViewEmail.imeOptions = if (state == ViewState.RESET_PASSWORD) {
            EditorInfo.IME_ACTION_DONE
        } else {
            EditorInfo.IME_ACTION_NEXT
        }

        // Removing first keeps a single registration however often the state changes, and restores
        // the listener after onHideView took it off.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutChangeListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
    }

    private fun setUpViews() {
        // Closing first returns the form to login mode and then tells the host, so a reopened view
        // starts at login.
        findViewById<ImageView>(R.id.login_view_image_view_close).setOnClickListener {
            state = ViewState.LOGIN
            loginActionListener?.onViewCloseClick()
        }
        // The flag is raised before validating so that this call, and each later edit in this
        // mode, shows error messages; continue proceeds only when the current mode's fields pass.
        binding.loginViewButtonContinue.setOnClickListener {
            continueButtonIsClicked = true
            val firstname = binding.loginViewEditViewFirstname.text.toString()
            val lastname = binding.loginViewEditViewLastname.text.toString()
            if (validateAccountData(
                    binding.loginViewEditViewEmail.text.toString(),
                    binding.loginViewEditViewPassword.text.toString(),
                    firstname,
                    lastname
                )
            ) {
                executeContinue()
            }
        }
        // Switching to reset clears the clicked flag, so this validation only refreshes icons and
        // keeps the email error hidden.
        binding.loginViewButtonForgotPassword.setOnClickListener {
            state = ViewState.RESET_PASSWORD
            validateAccountData(
                binding.loginViewEditViewEmail.text.toString(),
                binding.loginViewEditViewPassword.text.toString(),
                binding.loginViewEditViewFirstname.text.toString(),
                binding.loginViewEditViewLastname.text.toString()
            )
        }

        // Any change of the gender label re-checks the whole form so the gender error and the
        // result for continue follow the new choice.
        selectedGenderTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                validateAccountData(
                    binding.loginViewEditViewEmail.text.toString(),
                    binding.loginViewEditViewPassword.text.toString(),
                    binding.loginViewEditViewFirstname.text.toString(),
                    binding.loginViewEditViewLastname.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }


        })
        // The cast requires the view's context to be an Activity itself; any other context makes
        // the cast throw.
        binding.loginViewSwitchNewsletter.setOnClickListener {
            KeyboardUtil.hideKeyboard(context as Activity)
        }

        binding.loginViewButtonCancelForgotPassword.setOnClickListener {
            state = ViewState.LOGIN
        }

        // Each field watcher passes its own fresh text s and reads the other fields from the
        // binding, so validation always sees the whole form.
        binding.loginViewEditViewEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                validateAccountData(
                    s.toString(),
                    binding.loginViewEditViewPassword.text.toString(),
                    binding.loginViewEditViewFirstname.text.toString(),
                    binding.loginViewEditViewLastname.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.loginViewEditViewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                validateAccountData(
                    binding.loginViewEditViewEmail.text.toString(),
                    s.toString(),
                    binding.loginViewEditViewFirstname.text.toString(),
                    binding.loginViewEditViewLastname.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.loginViewEditViewFirstname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                validateAccountData(
                    binding.loginViewEditViewEmail.text.toString(),
                    binding.loginViewEditViewPassword.text.toString(),
                    s.toString(),
                    binding.loginViewEditViewLastname.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.loginViewEditViewLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                validateAccountData(
                    binding.loginViewEditViewEmail.text.toString(),
                    binding.loginViewEditViewPassword.text.toString(),
                    binding.loginViewEditViewFirstname.text.toString(),
                    s.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Keyboard Done submits only in reset mode and while continue is enabled; it skips
        // validateAccountData, so an invalid email is still sent to the listener.
        binding.loginViewEditViewEmail.onDone {
            if (state == ViewState.RESET_PASSWORD &&
                binding.loginViewButtonContinue.isEnabled
            ) {
                executeContinue()
            }
        }
    }

    /**
     * Dispatches the continue action for the current state. The REGISTER case passes the
     * newsletter flag even when the switch is hidden for Belbero types.
     */
    private fun executeContinue() {
        // Reads the fields again rather than taking them from validation; the listener receives
        // raw field text without trimming.
        when (state) {
            ViewState.LOGIN -> {
                loginActionListener?.onLoginClick(
                    binding.loginViewEditViewEmail.text.toString(),
                    binding.loginViewEditViewPassword.text.toString(),
                    loginType
                )
            }
            ViewState.RESET_PASSWORD -> {
                loginActionListener?.onResetPasswordClick(binding.loginViewEditViewEmail.text.toString())
            }
            // Opens the launcher entry of an email app; NEW_TASK lets this start from a context
            // that is not an Activity.
            ViewState.RESET_PASSWORD_FINISHED -> { //OpenMail App
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    ContextCompat.startActivity(context, intent, Bundle())
                } catch (e: ActivityNotFoundException) {
                    // With no app for the email category, the failure is shown as a snackbar
                    // instead of crashing.
                    setError(e)
                }
            }
            // Gender comes from the gender widget itself, not from the label text that the watcher
            // observes.
            ViewState.REGISTER -> {
                loginActionListener?.onRegisterClick(
                    binding.loginViewEditViewFirstname.text.toString(),
                    binding.loginViewEditViewLastname.text.toString(),
                    binding.loginViewEditViewGender.gender,
                    binding.loginViewEditViewEmail.text.toString(),
                    binding.loginViewEditViewPassword.text.toString(),
                    binding.loginViewSwitchNewsletter.isChecked
                )
            }
        }
    }

    /**
     * Puts a check mark at the end of each field whose value passes and no end icon (0) otherwise,
     * keeping the start icons; the last-name field has no start icon. Example: valid email and
     * empty password give mail plus check on email, and lock alone on password.
     */
    private fun setFormFieldsIcon(
        email: String,
        password: String,
        firstname: String,
        lastname: String,
    ) {
        //Password rules depend on whether this is an ADA login
        val doesPassRules = loginType == LoginType.ADA

        val emailIcon =
            if (isValidEmail(email)) com.meltero.ada.destinationresources.R.drawable.ic_check else 0
        // The check also needs a non-empty password, whatever isValidPassword returns for empty
        // input; the value returned by validateAccountData does not include this extra test.
        val passwordIcon =
            if (isValidPassword(
                    password,
                    doesPassRules
                ) && password.isNotEmpty()
            ) com.meltero.ada.destinationresources.R.drawable.ic_check else 0
        val firstnameIcon =
            if (isValidName(firstname)) com.meltero.ada.destinationresources.R.drawable.ic_check else 0
        val lastnameIcon =
            if (isValidName(lastname)) com.meltero.ada.destinationresources.R.drawable.ic_check else 0

        binding.loginViewEditViewEmail.setCompoundDrawablesWithIntrinsicBounds(
            com.meltero.ada.destinationresources.R.drawable.ic_mail,
            0,
            emailIcon,
            0
        )
        binding.loginViewEditViewPassword.setCompoundDrawablesWithIntrinsicBounds(
            com.meltero.ada.destinationresources.R.drawable.ic_lock,
            0,
            passwordIcon,
            0
        )
        binding.loginViewEditViewFirstname.setCompoundDrawablesWithIntrinsicBounds(
            com.meltero.ada.destinationresources.R.drawable.ic_user_hint,
            0,
            firstnameIcon,
            0
        )
        binding.loginViewEditViewLastname.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            lastnameIcon,
            0
        )
    }

    /**
     * Refreshes icons first, then sets only the error messages that the current state shows and
     * returns whether continue may proceed. An error appears only for an invalid field after a
     * continue click in this state. Name checks run in every state but matter only in REGISTER.
     */
    private fun validateAccountData(
        email: String,
        password: String,
        firstname: String,
        lastname: String
    ): Boolean {
        setFormFieldsIcon(email, password, firstname, lastname)
        val isEmailValid = isValidEmail(email)
        //Password rules depend on whether this is an ADA login
        val doesPassRules = loginType == LoginType.ADA
        val isPasswordValid = isValidPassword(password, doesPassRules)
        val isFirstnameValid = isValidName(firstname)
        val isLastnameValid = isValidName(lastname)

        when (state) {
            ViewState.LOGIN -> {
                binding.loginViewEmailErrorMsg.visibility =
                    if (!isEmailValid && continueButtonIsClicked) VISIBLE else GONE
                binding.loginViewPasswordErrorMsg.visibility =
                    if (!isPasswordValid && continueButtonIsClicked) VISIBLE else GONE
                // Login needs only email and password; names and gender are ignored even if
                // filled.
                return isPasswordValid && isEmailValid
            }
            ViewState.RESET_PASSWORD -> {
                binding.loginViewEmailErrorMsg.visibility =
                    if (isEmailValid || !continueButtonIsClicked) GONE else VISIBLE
                return isEmailValid
            }
            // Nothing to check, so continue here always proceeds to opening the mail app.
            ViewState.RESET_PASSWORD_FINISHED -> {
                return true
            }
            ViewState.REGISTER -> {
                binding.loginViewEmailErrorMsg.visibility =
                    if (!isEmailValid && continueButtonIsClicked) VISIBLE else GONE
                binding.loginViewPasswordErrorMsg.visibility =
                    if (!isPasswordValid && continueButtonIsClicked) VISIBLE else GONE
                binding.loginViewFirstnameErrorMsg.visibility =
                    if (!isFirstnameValid && continueButtonIsClicked) VISIBLE else GONE
                binding.loginViewLastnameErrorMsg.visibility =
                    if (!isLastnameValid && continueButtonIsClicked) VISIBLE else GONE
                // Gender counts as chosen when the gender widget's isSelected is true.
                binding.loginViewGenderErrorMsg.visibility =
                    if (!binding.loginViewEditViewGender.isSelected && continueButtonIsClicked) VISIBLE else GONE

                // All five checks must pass; e.g. valid names, email and password with no gender
                // chosen still returns false.
                return isFirstnameValid && isLastnameValid && binding.loginViewEditViewGender.isSelected && isPasswordValid && isEmailValid
            }
        }
    }

    /**
     * setError(null) shows nothing, because setError acts only on a non-null exception. Each
     * setText fires that field's watcher, so icons and errors are recomputed; a null prefill
     * empties the field and the password is always cleared.
     */
    fun resetInput(prefillEmail: String?, prefillFirstname: String?, prefillLastname: String?) {
        setError(null)
        binding.loginViewEditViewEmail.setText(prefillEmail)
        binding.loginViewEditViewPassword.setText(null)
        binding.loginViewEditViewFirstname.setText(prefillFirstname)
        binding.loginViewEditViewLastname.setText(prefillLastname)
    }

    /**
     * Call when the view leaves the screen so the keyboard listener stops; the next state
     * assignment registers it again.
     */
    fun onHideView() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutChangeListener)
    }

    /**
     * Does nothing for a null exception. An explicit message wins over the one derived from the
     * exception, while both colours always come from the exception.
     */
    fun setError(exception: Throwable?, message: String? = null) {
        if (exception != null) {
            val backgroundColor = context.backgroundColorFromError(exception)
            val textColor = context.textColorFromError(exception)
            val errorMessage = message ?: context.messageFromError(exception)
            Snackbar.make(this, errorMessage, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(backgroundColor)
                setTextColor(textColor)
            }.show()
        }
    }

    /**
     * Keeps only the email, then switches mode. Everything after the assignment must follow it,
     * because updateUI resets hint, header and button text; the hint built here carries the email
     * that updateUI's version lacks.
     */
    fun showPasswordResetFinished() {
        val email = binding.loginViewEditViewEmail.text.toString()
        resetInput(email, null, null)
        state = ViewState.RESET_PASSWORD_FINISHED
        binding.loginViewTextViewHint.setXmlText(hintTextFromState(state, email))

        binding.loginViewTextViewLogin.setXmlText(headerTextFromState(state))

        binding.loginViewButtonContinue.text =
            context.getString(com.meltero.ada.destinationresources.R.string.Open_Mail)
        // Forcing enabled and clickable also overrides a previous isLoading, so the open-mail
        // button works even if a request left the view loading.
        binding.loginViewButtonContinue.isEnabled = true
        binding.loginViewButtonContinue.isClickable = true

    }

    /**
     * Both Belbero types share the same texts. arg is used only for RESET_PASSWORD_FINISHED.
     */
    private fun hintTextFromState(state: ViewState, arg: String? = null): XMLText {
        // Dispatches on loginType only; each helper then dispatches on the passed state.
        return when (loginType) {
            LoginType.ADA -> adaHintTextFromState(state, arg)
            LoginType.BELBERO_CONNECT -> belberoHintTextFromState(state, arg)
            LoginType.BELBERO_LOGIN -> belberoHintTextFromState(state, arg)
        }
    }

    private fun adaHintTextFromState(state: ViewState, arg: String?): XMLText {
        return when (state) {
            ViewState.LOGIN -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.login_info)
            ViewState.RESET_PASSWORD -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.We_will_send_you_instructions_via_mail_if_you_reset_your_password_)
            ViewState.RESET_PASSWORD_FINISHED -> XMLText.ResourceWithStringArg(
                com.meltero.ada.destinationresources.R.string.We_just_sent_instructions_to_reset_your_password,
                arg ?: ""
            )
            ViewState.REGISTER -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.signup_info)
        }
    }

    /**
     * The two reset states use the same texts as ADA; only the login and register hints differ.
     */
    private fun belberoHintTextFromState(state: ViewState, arg: String?): XMLText {
        return when (state) {
            ViewState.LOGIN -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Please_enter_your_information_below_to_log_into_you_Belbero_account_)
            ViewState.RESET_PASSWORD -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.We_will_send_you_instructions_via_mail_if_you_reset_your_password_)
            ViewState.RESET_PASSWORD_FINISHED -> XMLText.ResourceWithStringArg(
                com.meltero.ada.destinationresources.R.string.We_just_sent_instructions_to_reset_your_password,
                arg ?: ""
            )
            ViewState.REGISTER -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Please_enter_your_information_below_to_create_a_new__Belbero_account_)
        }
    }

    /**
     * Both Belbero types share the same headers.
     */
    private fun headerTextFromState(state: ViewState): XMLText {
        // Dispatches on loginType the same way as hintTextFromState, so hint and header always
        // come from the same type.
        return when (loginType) {
            LoginType.ADA -> adaHeaderTextFromState(state)
            LoginType.BELBERO_CONNECT -> belberoHeaderTextFromState(state)
            LoginType.BELBERO_LOGIN -> belberoHeaderTextFromState(state)
        }
    }

    private fun adaHeaderTextFromState(state: ViewState): XMLText {
        return when (state) {
            ViewState.LOGIN -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Login)
            ViewState.RESET_PASSWORD -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Reset_Password)
            ViewState.RESET_PASSWORD_FINISHED -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Check_mail_for_password_reset)
            ViewState.REGISTER -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Sign_Up)
        }
    }

    /**
     * Only the login and register headers differ from the ADA ones; both reset headers are shared.
     */
    private fun belberoHeaderTextFromState(state: ViewState): XMLText {
        return when (state) {
            ViewState.LOGIN -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Belbero_Login)
            ViewState.RESET_PASSWORD -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Reset_Password)
            ViewState.RESET_PASSWORD_FINISHED -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.Check_mail_for_password_reset)
            ViewState.REGISTER -> XMLText.Resource(com.meltero.ada.destinationresources.R.string.New_Belbero_Account)
        }
    }
}
