/*
 * A ConstraintLayout that shows a form described by a ContentViewItem.FormBuilder. It keeps the
 * form's filled values in an activity-scoped FormBuilderViewModel, and each section's listener
 * writes edits back into that view model. setupView must run first: it binds the item, prepares
 * the view model and observes the authentication state, which decides whether only a
 * create-account button or every form section is shown. The bound Handler sends button clicks to
 * onPrimaryButtonClick, which either routes to login or submits, and to onSecondaryButtonClick,
 * which resets the view model's data.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.views.DeeplinkInterceptingTextView
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderFieldListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.SurveyFieldListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderAuthenticationState
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderViewModel

class FormBuilderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: ViewFormBuilderBinding = ViewFormBuilderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter stops the primary button from taking clicks and shows its loading state while a
     * submit is pending, so a repeated tap cannot start a second submit before the callback clears
     * the flag.
     */
    private var isLoading: Boolean = false
        set(value) {
            binding.formBuilderPrimaryButton.isClickable = !value
            binding.formBuilderPrimaryButton.setLoading(value)
            field = value
        }

    private var formBuilderListener: FormBuilderListener? = null

    /**
     * This is created lazily on first use and is scoped to the hosting activity, so the context
     * must be a FragmentActivity or the cast throws. Every FormBuilderView in that activity gets
     * the same FormBuilderViewModel instance and so shares its state.
     */
    val viewModel: FormBuilderViewModel by lazy {
        ViewModelProvider(
            context as FragmentActivity,
            FormBuilderViewModel.Factory(DestinationWidgetUiEnvironment.current)
        )
            .get(FormBuilderViewModel::class.java)
    }

    /**
     * The two method references are wrapped so the layout binding can call the click methods
     * without holding the view's private members.
     */
    private val handler: Handler by lazy {
        Handler(this::onPrimaryButtonClick, this::onSecondaryButtonClick)
    }

    /**
     * A null termAndConditionViews only clears the terms container and leaves that section's
     * visibility as the layout sets it.
     */
    fun setupView(item: ContentViewItem.FormBuilder, fragment: Fragment, termAndConditionViews: List<View>?, formBuilderListener: FormBuilderListener) {
        binding.state = viewModel
        binding.formBuilder = item
        binding.surveyIsNotAvailable = item.survey == null
        binding.isNewsLetterVisible = item.isNewsLetterVisible
        binding.handler = handler
        this.formBuilderListener = formBuilderListener

        // The item is given to the view model before setup() so that setup works on this form's
        // fields.
        viewModel.setFormBuilder(item)
        viewModel.setup()

        // The observer is tied to the fragment's lifecycle and runs again on each authentication
        // change, so the sections are set up again each time. The terms setup clears its container
        // first, so these repeated runs do not add duplicate children.
        viewModel.authenticationState.observe(fragment) {
            // For example, an anonymous user who must log in sees one create-account button, with
            // the secondary button GONE and no field sections set up.
            if (it is FormBuilderAuthenticationState.AnonymousRequireLogin) {
                setupFormBuilderButtons(
                    context.getString(R.string.Create_Account),
                    context.getString(R.string.formBuilderSignUpButton),
                    showPrimaryOnly = true
                )
            } else {
                setupFormBuilderButtons(
                    primaryTitle = item.buttonText ?: context.getString(R.string.submit),
                    secondaryTitle = context.getString(R.string.Cancel)
                )
                // The current authentication state is passed on so the primary fields can react to
                // it.
                setupPrimaryFieldsView(fragment, item, it)
                setupAdditionalFieldsView(item)
                setupDateTimeFieldsView(fragment, item)
                setupSurveyView(item)
                setupTacView(termAndConditionViews)
                setupNewsletterView()
            }
        }
    }

    private fun setupPrimaryFieldsView(fragment: Fragment, item: ContentViewItem.FormBuilder, authState: FormBuilderAuthenticationState) {
        // An empty list skips setup, and the layout keeps whatever it already shows.
        if (item.primaryFields.isNotEmpty()) {
            binding.formBuilderPrimaryFieldLayout.setUp(
                fragment,
                item.primaryFields,
                viewModel.filledPrimaryFields,
                authState,
                FormBuilderFieldListener { id, value ->
                    viewModel.updatePrimaryField(id, value)
                }
            )
        }
    }

    private fun setupAdditionalFieldsView(item: ContentViewItem.FormBuilder) {
        if (item.additionalFields.isNotEmpty()) {
            binding.formBuilderAdditionalFieldLayout.setup(
                item.additionalFields,
                viewModel.filledAdditionalFields,
                FormBuilderFieldListener { id, value ->
                    viewModel.updateAdditionalField(id, value)
                }
            )
        }
    }

    /**
     * Date and time values go through updatePrimaryField, so they share the primary field map. A
     * blank title such as "  " is passed as null.
     */
    private fun setupDateTimeFieldsView(fragment: Fragment, item: ContentViewItem.FormBuilder) {
        binding.formBuilderDateTimePickerLayout.setUp(
            fragment,
            item.dateTimePickerFields,
            item.dateTimePickerTitle?.takeIf { it.trim().isNotEmpty() },
            viewModel.filledPrimaryFields,
            FormBuilderFieldListener { id, value ->
                viewModel.updatePrimaryField(id, value)
            }
        )
    }

    private fun setupSurveyView(item: ContentViewItem.FormBuilder) {
        // A null survey skips setup. The bound surveyIsNotAvailable flag covers that case in the
        // layout.
        item.survey?.let {
            binding.formBuilderSurveyLayout.setup(
                it,
                viewModel.filledSurveyMultipleChoices,
                viewModel.filledSurveyText,
                SurveyFieldListener(
                    { index, choiceItem -> viewModel.updateSurveyChoiceField(index, choiceItem) },
                    { value -> viewModel.updateSurveyTextField(value) }
                )
            )
        }
    }

    private fun setupNewsletterView() {
        // Tapping the message flips the switch unless callOnClick() returns true. The switch's own
        // listener then passes the new value to the view model.
        binding.formBuilderNewsletterLayout.formBuilderNewsletterRegisterMsg.setOnClickListener {
            if (!it.callOnClick()) {
                binding.formBuilderNewsletterLayout.formBuilderNewsletterRegisterSwitch.isChecked =
                    !binding.formBuilderNewsletterLayout.formBuilderNewsletterRegisterSwitch.isChecked
            }
        }

        binding.formBuilderNewsletterLayout.formBuilderNewsletterRegisterSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onNewsletterCheckChanges(isChecked)
        }
    }

    private fun setupTacView(termAndConditionViews: List<View>?) {
        // The container is emptied first, so calling this more than once does not stack the same
        // views.
        binding.formBuilderIncludeTacLayout.formBuilderTacContentLayout.removeAllViews()
        if (termAndConditionViews != null) {
            binding.formBuilderIncludeTacLayout.formBuilderTacLayout.visibility = VISIBLE
            termAndConditionViews.forEach {
                binding.formBuilderIncludeTacLayout.formBuilderTacContentLayout.addView(it)
            }
            // Clicks on a child fall through to the content layout, which toggles the switch. A
            // text view's callOnClick() reports a link tap, which opens the link only.
            binding.formBuilderIncludeTacLayout.formBuilderTacContentLayout.children.forEach {
                // A child that is not a DeeplinkInterceptingTextView always passes its click to
                // the container, which toggles the terms switch.
                it.setOnClickListener { _ ->
                    if (it !is DeeplinkInterceptingTextView || !it.callOnClick()) {
                        binding.formBuilderIncludeTacLayout.formBuilderTacContentLayout.performClick()
                    }
                }
            }
            binding.formBuilderIncludeTacLayout.formBuilderTacContentLayout.setOnClickListener {
                binding.formBuilderIncludeTacLayout.formBuilderTacSwitch.isChecked =
                    !binding.formBuilderIncludeTacLayout.formBuilderTacSwitch.isChecked
            }
            // Only the switch reports to the view model, so each path that toggles it, whether a
            // direct tap or a tap on the content, goes through this one listener.
            binding.formBuilderIncludeTacLayout.formBuilderTacSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onTermAndConditionCheckChanges(isChecked)
            }
        }
    }

    private fun setupFormBuilderButtons(primaryTitle: String, secondaryTitle: String, showPrimaryOnly: Boolean = false) {
        // GONE, rather than INVISIBLE, lets the layout reclaim the secondary button's space.
        binding.formBuilderSecondaryButton.visibility = if (showPrimaryOnly) GONE else VISIBLE
        binding.primaryButtonText = primaryTitle
        binding.secondaryButtonText = secondaryTitle
    }

    internal fun onPrimaryButtonClick() {
        // While the view model asks for login, the primary button opens the login route and does
        // not submit.
        if (viewModel.showLoginView.get()) {
            if (context != null) {
                val route = DestinationRoute.login()
                DestinationWidgetUiEnvironment.current.router.navigate(context, route)
            }
        } else {
            // The flag is cleared in the submit callback. A null result counts as success and
            // resets the form data. Every result, null or not, is then passed to onSubmit.
            isLoading = true
            viewModel.submitForm {
                isLoading = false
                if (it == null) {
                    viewModel.resetData()
                }
                formBuilderListener?.onSubmit?.invoke(it)
            }
        }
    }

    internal fun onSecondaryButtonClick() {
        // The cancel button clears the view model's filled data and does not submit.
        viewModel.resetData()
    }

    /**
     * It is exposed to the layout binding as the click target. Each method calls the matching
     * stored function.
     */
    data class Handler(
        val primaryButtonClick: () -> Unit,
        val secondaryButtonClick: () -> Unit
    ) {
        fun onPrimaryButtonClick() {
            primaryButtonClick()
        }

        fun onSecondaryButtonClick() {
            secondaryButtonClick()
        }
    }
}
