/*
 * Holds the state of one form. Fields are kept in maps: primary fields keyed by a string resource
 * id turned to text, additional fields keyed by entry id, and survey choices keyed by position.
 * The state drives the submit button and the login prompt, and submitForm turns it into a
 * FormBuilderPostData for FormBuilderApiClient. Call setFormBuilder before setup, because setup
 * builds the maps from that item and then checks the main user and validates. The view model
 * listens to UserRepository for main user changes and re-checks authentication on each change;
 * resetData rebuilds everything from the same item.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder.FormBuilderBrazeAppGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Survey
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationformbuilderapi.formbuilder.FormBuilderApiClient
import com.meltero.ada.destinationformbuilderapi.formbuilder.FormBuilderPostData
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.viewModel.FormBuilderItemParser
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.SurveyChoiceItem
import java.time.LocalDateTime
import kotlinx.coroutines.launch

/**
 * channelsAndroid is sent as its List.toString() text, not as separate values, and the two
 * Contentful ids are passed through unchanged into every post.
 */
class FormBuilderViewModel(private val userRepository: UserRepository,
                                    private val formBuilderApiClient: FormBuilderApiClient,
                                    private val cfSpaceId: String,
                                    private val cfEnvironment: String,
                                    private val channelsAndroid: List<String>?) : ViewModel(), UserRepository.MainUserChangeObserver {

    /**
     * Null until setFormBuilder is called; while null, setup creates empty maps and the survey
     * step is skipped.
     */
    private var formBuilder: ContentViewItem.FormBuilder? = null
    /**
     * Stays null before setup and after clearData, so writes through updatePrimaryField are then
     * dropped and validate reports the fields as invalid.
     */
    var filledPrimaryFields: HashMap<String, DataField>? = null
        private set
    var filledAdditionalFields: HashMap<String, DataField>? = null
        private set
    /**
     * Keys 0 to 5 match multipleChoiceAnswer1 to 6; an answer with no localized text leaves its
     * index missing.
     */
    var filledSurveyMultipleChoices: HashMap<Int, SurveyChoiceItem>? = null
        private set
    var filledSurveyText: String? = null
        private set
    private var surveyId: String? = null
    /**
     * Kept so generatePostData can walk the additional fields in content order; the map alone has
     * no order.
     */
    private var additionalFormFields: List<GenericFormItem>? = null
    /**
     * Stored by checkAuthenticationStatus and reused on main user changes; generatePostData treats
     * null as the primary group.
     */
    private var appGroup: FormBuilderBrazeAppGroup? = null

    val showLoginView = ObservableBoolean(false)
    /**
     * The button starts disabled. Only validate() recomputes it, and that runs in setup(), on a
     * main user change and on primary field, additional field or terms changes. While the login
     * view shows, it stays enabled, as it then opens the login.
     */
    val submitButtonEnable = ObservableBoolean(false)
    /**
     * Starts as AnonymousRequireLogin until setup or a user change recomputes it.
     */
    private val _authenticationState = MutableLiveData<FormBuilderAuthenticationState>(FormBuilderAuthenticationState.AnonymousRequireLogin)
    val authenticationState: LiveData<FormBuilderAuthenticationState> = _authenticationState
    val userAgreesTermAndCondition  = ObservableBoolean(false)
    val subscribeNewsletter  = ObservableBoolean(false)

    init {
        // Paired with the removal in onCleared; without it this view model would stay registered
        // after it is cleared.
        userRepository.addMainUserChangeObserver(this)
    }

    override fun onCleared() {
        userRepository.removeMainUserChangeObserver(this)
        clearData()

        super.onCleared()
    }

    /**
     * The login view shows only when there is no main user and the group is the primary one. For a
     * signed-in user, name and email are pushed into fields that already exist, so setup must
     * build the maps first.
     */
    private fun checkAuthenticationStatus(brazeAppGroup: FormBuilderBrazeAppGroup?) {
        appGroup = brazeAppGroup

        val hasMainUser = userRepository.mainUser != null
        val showLoginView = !hasMainUser && brazeAppGroup == FormBuilderBrazeAppGroup.PRIMARY_APP_GROUP
        this.showLoginView.set(showLoginView)

        if (hasMainUser) {
            userRepository.mainUser?.let {
                filledPrimaryFields?.get(R.string.First_Name.toString())?.updateValue(it.firstName)
                filledPrimaryFields?.get(R.string.Last_Name.toString())?.updateValue(it.lastName)
                filledPrimaryFields?.get(R.string.Email.toString())?.updateValue(it.email)
            }

            _authenticationState.value = FormBuilderAuthenticationState.Authenticated
        } else {
            // No user with the primary group gives AnonymousRequireLogin; no user with any other
            // group, or with a null group, gives Anonymous.
            _authenticationState.value = if (showLoginView) FormBuilderAuthenticationState.AnonymousRequireLogin else FormBuilderAuthenticationState.Anonymous
        }
    }

    /**
     * Updating field with value and optional set validation.
     */
    fun updatePrimaryField(id: String, value: DataField) {
        // validate runs even when the map is null, and then leaves the button disabled unless the
        // login view shows.
        filledPrimaryFields?.set(id, value)
        validate()
    }

    /**
     * Updating field with value and optional set validation.
     */
    fun updateAdditionalField(id: String, value: DataField) {
        filledAdditionalFields?.set(id, value)
        validate()
    }

    /**
     * Updating field with value.
     */
    fun updateSurveyChoiceField(id: Int, value: SurveyChoiceItem) {
        // Survey answers never call validate, so they can't change whether submit is enabled.
        filledSurveyMultipleChoices?.set(id, value)
    }

    /**
     * Updating field with value.
     */
    fun updateSurveyTextField(text: String) {
        filledSurveyText = text
    }

    /**
     * Update term and condition status.
     */
    fun onTermAndConditionCheckChanges(agree: Boolean) {
        userAgreesTermAndCondition.set(agree)
        validate()
    }

    /**
     * Update newsletter status.
     */
    fun onNewsletterCheckChanges(subscribe: Boolean) {
        subscribeNewsletter.set(subscribe)
    }

    /**
     * Sending data to the form builder service and returns possible error as parameter.
     */
    fun submitForm(result: (Throwable?) -> Unit) {
        // Runs in viewModelScope, so if the view model is cleared before the response comes back,
        // the coroutine is cancelled and the callback is not called.
        viewModelScope.launch {
            // The post data is read from the state at the time the coroutine runs, not at the time
            // submitForm is called.
            val postData = generatePostData()
            // Only Result.Success passes null. An ApiError is wrapped in a new Throwable that
            // holds the code and body, and network or unknown errors pass on their own error.
            when (val response = formBuilderApiClient.submitForm(postData)) {
                is Result.Success -> result.invoke(null)
                is Result.ApiError -> result.invoke(Throwable("FormBuilder ApiError: code: ${response.code}; body: ${response.body}"))
                is Result.NetworkError -> result.invoke(response.error)
                is Result.UnknownError -> result.invoke(response.error)
            }
        }
    }

    /**
     * Setting form builder entity.
     */
    fun setFormBuilder(formBuilderItem: ContentViewItem.FormBuilder) {
        formBuilder = formBuilderItem
    }

    /**
     * Preparing form builder. Should be called after initialization.
     */
    fun setup() {
        // Fields must exist before checkAuthenticationStatus, which fills name and email into
        // them, and validate runs last so it sees the new showLoginView value.
        preparePrimaryFields()
        prepareAdditionalFields()

        // Without a survey, surveyId keeps whatever value it had before and the choice map stays
        // null.
        formBuilder?.survey?.let { survey ->
            surveyId = survey.id
            prepareSurveyChoices(survey)
        }

        checkAuthenticationStatus(formBuilder?.brazeGroup)
        validate()
    }

    /**
     * Clears all data.
     */
    private fun clearData() {
        // Setting the maps to null is what lets the prepare functions rebuild them. formBuilder,
        // surveyId, additionalFormFields and appGroup are kept.
        filledPrimaryFields = null
        filledAdditionalFields = null
        filledSurveyMultipleChoices = null
        filledSurveyText = null
        userAgreesTermAndCondition.set(false)
        subscribeNewsletter.set(false)
    }

    /**
     * Reload list with all primary/additional fields from scratch.
     */
    fun resetData() {
        // Does nothing until a form builder item has been set.
        formBuilder?.let {
            clearData()
            setup()
        }
    }

    private fun validate() {
        // An empty map counts as valid and a null map as invalid. For example, with First Name
        // passed but Email not passed, the result is false.
        val primaryFieldsValid = filledPrimaryFields?.let {  it.isEmpty() || it.all { it.value.isPassed } } ?: false
        val additionalFieldsValid = filledAdditionalFields?.let {  it.isEmpty() || it.all { it.value.isPassed } } ?: false

        // While the login view shows, the button is always enabled, whatever the terms and field
        // state.
        submitButtonEnable.set(showLoginView.get() || (userAgreesTermAndCondition.get() && primaryFieldsValid && additionalFieldsValid))
    }

    private fun preparePrimaryFields() {
        if (filledPrimaryFields == null) {
            filledPrimaryFields = HashMap()
            // Date-time picker fields share the map with the primary fields. Items without a
            // titleRes get no entry, and a repeated titleRes replaces the earlier entry.
            formBuilder?.let { it.primaryFields + it.dateTimePickerFields }?.forEach {
                it.titleRes?.let { titleRes ->
                    DataField(null, !it.isRequired).apply {
                        filledPrimaryFields?.set(titleRes.toString(), this)
                    }
                }
            }
        }
    }

    private fun prepareAdditionalFields() {
        if (filledAdditionalFields == null) {
            filledAdditionalFields = HashMap()
            val additionalFields = formBuilder?.additionalFields
            additionalFormFields = additionalFields
            additionalFields?.forEach {
                // A null requiredField is treated as not required.
                val dataField = DataField(null, !(it.requiredField ?: false))
                filledAdditionalFields?.set(it.id, dataField)
            }
        }
    }

    private fun prepareSurveyChoices(survey: Survey) {
        if (filledSurveyMultipleChoices == null) {
            filledSurveyMultipleChoices = HashMap()
            // Each present answer becomes an unchecked choice at its fixed index, so
            // updateSurveyChoiceField must use the same 0-based index.
            survey.multipleChoiceAnswer1?.getLocalized()?.let { filledSurveyMultipleChoices?.set(0, SurveyChoiceItem(it)) }
            survey.multipleChoiceAnswer2?.getLocalized()?.let { filledSurveyMultipleChoices?.set(1,  SurveyChoiceItem(it)) }
            survey.multipleChoiceAnswer3?.getLocalized()?.let { filledSurveyMultipleChoices?.set(2,  SurveyChoiceItem(it)) }
            survey.multipleChoiceAnswer4?.getLocalized()?.let { filledSurveyMultipleChoices?.set(3,  SurveyChoiceItem(it)) }
            survey.multipleChoiceAnswer5?.getLocalized()?.let { filledSurveyMultipleChoices?.set(4,  SurveyChoiceItem(it)) }
            survey.multipleChoiceAnswer6?.getLocalized()?.let { filledSurveyMultipleChoices?.set(5,  SurveyChoiceItem(it)) }
        }
    }

    private fun generatePostData(): FormBuilderPostData {
        // Sent as the group type text; a null appGroup falls back to the primary group's type.
        val brazeGroup = appGroup?.type ?: FormBuilderBrazeAppGroup.PRIMARY_APP_GROUP.type
        val isPrimaryGroup = brazeGroup == FormBuilderBrazeAppGroup.PRIMARY_APP_GROUP.type
        // The Travel Dates text must match DateFormatter.fullDateTimeFormatter, or
        // LocalDateTime.parse throws inside the submit coroutine. A parsed value is split below
        // into datepickerDay and datepickerTime.
        val travelDate = filledPrimaryFields?.let { getFieldValue(it, R.string.Travel_Dates.toString())?.let { LocalDateTime.parse(it, DateFormatter.fullDateTimeFormatter) } }
        // For multiple choice, the checked titles are sent as a list, in the map's iteration
        // order. For any other survey type, or no survey, the free text is sent, which may be
        // null.
        val surveyAnswer: Any? = if (formBuilder?.survey?.type == Survey.SurveyType.MULTIPLE_CHOICE) {
            filledSurveyMultipleChoices?.values?.filter { it.isCheck }?.map { it.title }
        } else {
            filledSurveyText
        }

        // The newsletter flag is sent as true only when the group is primary and the box is
        // checked.
        return FormBuilderPostData(
            cfSpaceId = cfSpaceId,
            cfEnvironment = cfEnvironment,
            jamesChannel = channelsAndroid?.toString(),
            brazeAppGroup = brazeGroup,
            supportEmail = formBuilder?.supportEmail,
            surveyTitle = formBuilder?.survey?.title?.getLocalized(),
            surveyId = surveyId,
            company = filledPrimaryFields?.let { getFieldValue(it, R.string.Company.toString()) },
            datepickerDay = travelDate?.toLocalDate()?.toString(),
            datepickerTime = travelDate?.toLocalTime()?.toString(),
            surveyQuestion = formBuilder?.survey?.question?.getLocalized(),
            surveyAnswer = surveyAnswer,
            newsletter = isPrimaryGroup && subscribeNewsletter.get(),
            additionalFields = generateFormBuilderAdditionalFields(),
            customer = generateFormBuilderCustomer()
        )
    }

    /**
     * Each value is looked up by its string resource id as text. A field the form did not define,
     * or left without a value, is sent as null.
     */
    private fun generateFormBuilderCustomer(): FormBuilderPostData.FormBuilderCustomer =
        FormBuilderPostData.FormBuilderCustomer(
            email = filledPrimaryFields?.let { getFieldValue(it, R.string.Email.toString()) },
            first_name = filledPrimaryFields?.let { getFieldValue(it, R.string.First_Name.toString()) },
            last_name = filledPrimaryFields?.let { getFieldValue(it, R.string.Last_Name.toString()) },
            gender = filledPrimaryFields?.let { getFieldValue(it, R.string.Gender.toString()) },
            dob = filledPrimaryFields?.let { getFieldValue(it, R.string.formDateOfBirth.toString()) },
            street = filledPrimaryFields?.let { getFieldValue(it, R.string.Street.toString()) },
            street_number = filledPrimaryFields?.let { getFieldValue(it, R.string.StreetNumber.toString()) },
            zip = filledPrimaryFields?.let { getFieldValue(it, R.string.zipCode.toString()) },
            home_city = filledPrimaryFields?.let { getFieldValue(it, R.string.City.toString()) },
            country = filledPrimaryFields?.let { getFieldValue(it, R.string.Country.toString()) },
            phone = filledPrimaryFields?.let { getFieldValue(it, R.string.phone.toString()) },
            language = filledPrimaryFields?.let { getFieldValue(it, R.string.Language.toString()) }
        )

    /**
     * Fields whose value is null are left out of the list. The label falls back to a blank string
     * when no localized label exists, and entry_id repeats the map key.
     */
    private fun generateFormBuilderAdditionalFields(): List<FormBuilderPostData.AdditionalField>? =
        additionalFormFields?.mapNotNull { filledField ->
            val fieldValue = filledAdditionalFields?.let { getFieldValue(it, filledField.id) }
            if (fieldValue != null) {
                FormBuilderPostData.AdditionalField(
                    label = filledField.labelText?.getLocalized() ?: "",
                    value = fieldValue,
                    entry_id = filledField.id
                )
            } else {
                null
            }
        }

    /**
     * Gender, language and country picks are sent as their code, and any other value as its
     * toString(). A missing key or a null value gives null.
     */
    private fun getFieldValue(map: HashMap<String, DataField>, key: String): String? {
        return when(val fieldValue = map[key]?.fieldValue) {
            is FormBuilderItemParser.FormBuilderGender -> fieldValue.code
            is ConfigGeneral.Language.Item -> fieldValue.code
            is ConfigGeneral.Country.Item -> fieldValue.code
            else -> fieldValue?.toString()
        }
    }

    /**
     * The context and user arguments are not used; the main user is read again from the
     * repository, and the app group from the last setup.
     */
    override fun mainUserDidChange(context: Context, user: User?) {
        checkAuthenticationStatus(appGroup)
        validate()
    }

    class Factory(private val env: DestinationWidgetUiEnvironment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only FormBuilderViewModel or a supertype of it is accepted; any other class throws
            // IllegalArgumentException.
            return if (modelClass.isAssignableFrom(FormBuilderViewModel::class.java)) {

                FormBuilderViewModel(
                    env.userRepository,
                    env.formBuilderApiClient,
                    env.configuration.contentful.spaceId,
                    env.configuration.contentful.environmentId,
                    env.configuration.content.channelsAndroid
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
