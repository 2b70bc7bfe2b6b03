package com.meltero.ada.destinationtravellers

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationbaseui.form.BirthdayRow
import com.meltero.ada.destinationbaseui.form.ButtonRow
import com.meltero.ada.destinationbaseui.form.CountryRow
import com.meltero.ada.destinationbaseui.form.Form
import com.meltero.ada.destinationbaseui.form.FormRow
import com.meltero.ada.destinationbaseui.form.FormRowValueChangeDelegate
import com.meltero.ada.destinationbaseui.form.GenderRow
import com.meltero.ada.destinationbaseui.form.InputRow
import com.meltero.ada.destinationbaseui.form.LanguageRow
import com.meltero.ada.destinationbaseui.form.RowConfiguration
import com.meltero.ada.destinationbaseui.form.SingleSelectRow
import com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter
import com.meltero.ada.destinationbaseui.form.row.FormRowUi.FormRowValue
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.PersonalizationChangedEvent
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.util.PhoneNumberFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.TravellerTemplate
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.useCases.AddTravellerUseCase
import com.meltero.ada.destinationshopkit.useCases.UpdateUserPersonalisationUseCase
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.BIRTHDAY
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.COUNTRY
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.EMAIL
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.FIRST_NAME
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.GENDER
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.KEYCARD_ID
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.LANGUAGE
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.LAST_NAME
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.LICENSE_PLATE
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.PHONE
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.POST_CODE
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.STREET
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.STREET_NUMBER
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.SWISSPASS_ID
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.TELEPHONE
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.TOWN
import com.meltero.ada.destinationtravellers.countrypicker.GetPersonalizationCountriesUseCase
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationuser.model.Gender
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.util.isMain
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class AddEditTravellerViewModel(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val userRepository: UserRepository,
    internal val personalisationRepository: PersonalisationRepository,
    internal val activeGuestCards: Collection<TicketGuestCardVariant>?,
    private val eventBus: JamesEventBus
) : ViewModel(),
    FormRowValueChangeDelegate {
    private var user: User? = null
    private var initialUser: User? = null
    private var initialPersonalizations: List<PersonalizationValue>? = null
    private var ignoreAdvantages: Boolean = activeGuestCards == null || activeGuestCards.isEmpty()
    var requestFormValues: (() -> List<FormRowValue>)? = null
    internal var isValidToSave: Boolean = false
    var listener: Listener? = null

    private val updateUserPersonalisationUseCase: UpdateUserPersonalisationUseCase by lazy {
        UpdateUserPersonalisationUseCase(personalisationRepository, userRepository)
    }

    private val addTravellerUseCase: AddTravellerUseCase by lazy {
        AddTravellerUseCase(personalisationRepository, userRepository)
    }

    private val getPersonalizationCountriesUseCase: GetPersonalizationCountriesUseCase by lazy {
        GetPersonalizationCountriesUseCase(personalisationRepository)
    }

    val countries: List<FormCountryAdapter.CountryItem.Country> get() = getPersonalizationCountriesUseCase()

    internal val buttonRow: ButtonRow by lazy {
        ButtonRow(
            id = "saveButton",
            changeObserver = this,
            onCLickListener = ButtonRowSaveAction(this),
            title = R.string.saveInformation,
            colorStateList = R.color.form_button_text_color
        )
    }

    fun loadData(
        configuration: TravellersActivityConfiguration,
        userID: String?
    ): LiveData<Resource<Form>> {
        val data = MutableLiveData<Resource<Form>>(Resource.Loading(null))
        viewModelScope.launch {
            user = if (userID != null) userRepository.findUser(userID) else null
            val form = loadFormWithConfigAndUserData(configuration, user)
            data.value = Resource.initWithCompletion(throwingExpression = { form })
            initialUser = getUserFromState()
            initialPersonalizations = getPersonalizationsFromState()
            formRowValueChanged()
        }
        return data
    }

    private suspend fun loadFormWithConfigAndUserData(
        configuration: TravellersActivityConfiguration,
        user: User?,
    ): Form {
        return withContext(Dispatchers.Default) {
            this@AddEditTravellerViewModel.buildFormWithConfigAndUserData(configuration, user)
        }
    }

    internal fun rowToField(
        field: PersonViewModel.Field,
        user: User?,
        required: Boolean,
        configuration: TravellersActivityConfiguration
    ): FormRow =
        if (field == EMAIL) {
            val personalization =
                personalisationRepository.personalization(field.personalizationId.id)
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(user?.email),
                configuration = RowConfiguration.Icon(R.drawable.ic_mail_background),
                placeHolder = FormRow.TextElement.TextRes(R.string.Email),
                keyboardInputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                keyboardIMEOption = EditorInfo.IME_ACTION_NEXT,
                validator = PersonalizedEmailValidator(personalization?.validation, required),
                required = required,
                readOnly = user != null &&
                        user.isMain(userRepository)
            )
        } else if (field == FIRST_NAME) {
            val personalization =
                personalisationRepository.personalization(field.personalizationId.id)
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(
                    user?.firstName ?: configuration.initialTravellerData?.firstName
                ),
                configuration = RowConfiguration.Icon(R.drawable.ic_name),
                placeHolder = FormRow.TextElement.TextRes(R.string.First_Name),
                keyboardInputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                validator = NameFieldValidator(personalization?.validation, required),
                required = required,
                readOnly = user != null
            )
        } else if (field == LAST_NAME) {
            val personalization =
                personalisationRepository.personalization(field.personalizationId.id)
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(
                    text = user?.lastName ?: configuration.initialTravellerData?.lastName
                ),
                placeHolder = FormRow.TextElement.TextRes(R.string.Last_Name),
                keyboardInputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                keyboardIMEOption = EditorInfo.IME_ACTION_NEXT,
                validator = LastNameFieldValidator(personalization?.validation, required),
                required = required,
                readOnly = user?.lastName.isNullOrBlank().not()
            )
        } else if (field == GENDER) {
            val gender = when (user?.gender) {
                Gender.MALE -> GenderRow.FormRowGender.MALE
                Gender.FEMALE -> GenderRow.FormRowGender.FEMALE
                else -> null
            }
            GenderRow(
                id = field.personalizationId.id,
                changeObserver = this,
                configuration = RowConfiguration.Icon(R.drawable.ic_gender),
                placeholder = FormRow.TextElement.TextRes(R.string.Gender),
                gender = gender,
                required = required
            )
        } else if (field == BIRTHDAY) {
            val birthday = user?.birthday
                ?: configuration.initialTravellerData?.birthDate?.let { LocalDate.parse(it) }
            BirthdayRow(
                id = field.personalizationId.id,
                changeObserver = this,
                configuration = RowConfiguration.Icon(R.drawable.ic_calendar_birthday),
                date = birthday,
                keyboardIMEOption = EditorInfo.IME_ACTION_DONE,
                validator = FormValidation.dateStringValidatorWithMinMax(
                    Date().addTimeUnit(1, -100),
                    Date()
                )::isValid,
                required = required,
                readOnly = user?.birthday != null
            )
        } else if (field == COUNTRY) {
            val currentCountry = user?.let {
                personalisationRepository.personalizationInformation(
                    userId = it.id,
                    id = PersonalizationId.COUNTRY.id
                )?.value?.let { country ->
                    Locale("", country)
                }
            }
            CountryRow(
                id = field.personalizationId.id,
                changeObserver = this,
                onCLickListener = { locale -> listener?.openCountryPicker(locale) },
                configuration = RowConfiguration.Icon(R.drawable.ic_country),
                name = FormRow.TextElement.TextRes(R.string.Country),
                selectedCountry = currentCountry,
                required = required
            )
        } else if (field == STREET) {
            val personalization =
                personalisationRepository.personalization(field.personalizationId.id)
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(
                    user?.let {
                        personalisationRepository.personalizationInformation(
                            userId = it.id,
                            id = PersonalizationId.STREET.id
                        )?.value
                    }
                ),
                placeHolder = FormRow.TextElement.TextRes(R.string.Street),
                keyboardIMEOption = EditorInfo.IME_ACTION_NEXT,
                validator = NotEmptyFieldValidator(personalization?.validation, required),
                required = required
            )
        } else if (field == STREET_NUMBER) {
            val personalization =
                personalisationRepository.personalization(field.personalizationId.id)
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(
                    user?.let {
                        personalisationRepository.personalizationInformation(
                            userId = it.id,
                            id = PersonalizationId.STREETNUMBER.id
                        )?.value
                    }
                ),
                placeHolder = FormRow.TextElement.TextRes(R.string.StreetNumber),
                keyboardIMEOption = EditorInfo.IME_ACTION_NEXT,
                validator = StreetNumberFieldValidator(personalization?.validation, required),
                required = required
            )
        } else if (field == POST_CODE) {
            val personalization =
                personalisationRepository.personalization(field.personalizationId.id)
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(
                    user?.let {
                        personalisationRepository.personalizationInformation(
                            userId = it.id,
                            id = PersonalizationId.POST_CODE.id
                        )?.value
                    }
                ),
                placeHolder = FormRow.TextElement.TextRes(R.string.Postal_Code),
                keyboardIMEOption = EditorInfo.IME_ACTION_NEXT,
                validator = PostCodeFieldValidator(personalization?.validation, required),
                required = required
            )
        } else if (field == TOWN) {
            val personalization =
                personalisationRepository.personalization(field.personalizationId.id)
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(
                    user?.let {
                        personalisationRepository.personalizationInformation(
                            userId = it.id,
                            id = PersonalizationId.TOWN.id
                        )?.value
                    }
                ),
                placeHolder = FormRow.TextElement.TextRes(R.string.City),
                keyboardIMEOption = EditorInfo.IME_ACTION_NEXT,
                validator = TownFieldValidator(personalization?.validation, required),
                required = required
            )
        } else if (field == PHONE || field == TELEPHONE) {
            val phone = user?.let {
                personalisationRepository.personalizationInformation(
                    userId = it.id,
                    id = PersonalizationId.PHONE.id
                )?.value
            }
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(phone),
                configuration = RowConfiguration.Icon(R.drawable.ic_phone_background),
                placeHolder = FormRow.TextElement.TextRes(R.string.Phonenumber_mask_with_country_code),
                keyboardInputType = InputType.TYPE_CLASS_PHONE,
                keyboardIMEOption = EditorInfo.IME_ACTION_NEXT,
                validator = FormValidation.phoneNumberValidator(phoneNumberUtil)::isValid,
                required = required
            )
        } else if (field == LANGUAGE) {
            LanguageRow(
                id = field.personalizationId.id,
                changeObserver = this,
                configuration = RowConfiguration.Icon(R.drawable.ic_language),
                name = FormRow.TextElement.TextRes(R.string.Language),
                availableLanguages = personalisationRepository.getAvailableLanguages()?.map {
                    Pair(it.value, it.label)
                } ?: listOf(),
                selectedLanguageCode = user?.let {
                    personalisationRepository.personalizationInformation(
                        userId = it.id,
                        id = PersonalizationId.LANGUAGE.id
                    )?.value
                },
                required = required
            )
        } else if (field == KEYCARD_ID) {
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = user?.let {
                    personalisationRepository.personalizationInformation(
                        userId = it.id,
                        id = PersonalizationId.KEYCARD_ID.id
                    )?.value?.let { cardId ->
                        FormRow.TextElement.TextResWithArg(R.string.Keycard_Id, cardId)
                    }
                },
                placeHolder = FormRow.TextElement.TextRes(R.string.Keycard),
                readOnly = true
            )
        } else if (field == SWISSPASS_ID) {
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextResWithTwoArgs(
                    R.string.SwissPass__Post_Code_,
                    user?.let {
                        personalisationRepository.personalizationInformation(
                            userId = it.id,
                            id = PersonalizationId.SWISSPASS_ID.id
                        )?.value
                    } ?: "--",
                    user?.let {
                        personalisationRepository.personalizationInformation(
                            userId = it.id,
                            id = PersonalizationId.SWISSPASS_POST_CODE.id
                        )?.value
                    } ?: "--"
                ),
                placeHolder = FormRow.TextElement.TextRes(R.string.SwissPass),
                readOnly = true
            )
        } else if (field == LICENSE_PLATE) {
            InputRow(
                id = field.personalizationId.id,
                changeObserver = this,
                text = FormRow.TextElement.TextString(
                    user?.let {
                        personalisationRepository.personalizationInformation(
                            userId = it.id,
                            id = PersonalizationId.LICENSE_PLATE.id
                        )?.value
                    }
                ),
                placeHolder = FormRow.TextElement.TextRes(R.string.License_Plate),
                configuration = RowConfiguration.Icon(R.drawable.ic_car),
                keyboardInputType = InputType.TYPE_CLASS_TEXT,
                validator = LicensePlateValidator,
                required = required,
                readOnly = false
            )
        } else {
            throw NoWhenBranchMatchedException()
        }

    fun saveProfile(): LiveData<Resource<ResultTraveller>> {
        Timber.i("Saving profile")
        val data = MutableLiveData<Resource<ResultTraveller>>(Resource.Loading(null))
        viewModelScope.launch {
            val result: Result<String> = if (isFreshUser(user).not()) {
                Timber.i("Updating user: ${getUserFromState()}")
                updateUser()
            } else {
                Timber.i("Saving fresh user: ${getUserFromState()}")
                addUser()
            }
            eventBus.emitEvent(
                PersonalizationChangedEvent(
                    oldUserId = user?.id,
                    newUserId = result.getValue(),
                )
            )
            data.postValue(Resource.initWithCompletion(throwingExpression = SaveProfileTravellerBuilder(result, this@AddEditTravellerViewModel)))
        }
        return data
    }

    private fun isFreshUser(user: User?) =
        user == null || user.id.isEmpty() || user.isLocalOnly

    private suspend fun addUser(): Result<String> {
        val localUser = getUserFromState() ?: return Result.Failure(
            IllegalStateException("User not valid to save")
        )

        val travellerTemplate = TravellerTemplate.fromUser(user = localUser) ?: return Result.Failure(
            IllegalStateException("User not valid to save")
        )
        val personalizationValues = getPersonalizationsFromState()
        val savedUser = userRepository.allUsers.firstOrNull {
            it.firstName == localUser.firstName &&
                it.lastName == localUser.lastName &&
                it.birthday == localUser.birthday
        }
        val remoteUser: Result<User> = when {
            savedUser != null -> Result.Success(savedUser)
            else -> {
                addTravellerUseCase(
                    travellerTemplate = travellerTemplate,
                    personalisation = personalizationValues
                )
            }
        }
        if (remoteUser is Result.Success) {
            userRepository.addUser(remoteUser.value)
            for (personalizationValue in personalizationValues) {
                personalisationRepository.savePersonalizationInformation(
                    personalization = personalizationValue,
                    travellerId = remoteUser.value.id,
                )
            }
        }
        return remoteUser.map { it.id }
    }

    private suspend fun updateUser(): Result<String> {
        val localUser =
            getUserFromState() ?: return Result.Failure(IllegalStateException("User not valid to save"))
        val personalizationValues = getPersonalizationsFromState()
        val remoteUser: Result<User> = updateUserPersonalisationUseCase(
            user = localUser,
            personalisation = personalizationValues
        )
        if (remoteUser is Result.Success) {
            userRepository.updateUser(remoteUser.value)
            for (personalizationValue in personalizationValues) {
                personalisationRepository.savePersonalizationInformation(
                    personalization = personalizationValue,
                    travellerId = remoteUser.value.id
                )
            }
        }
        return remoteUser.map { it.id }
    }

    private fun getUserFromState(): User? {
        val formRowValues = requestFormValues?.invoke() ?: return null
        val firstName = formRowValues
            .firstOrNull { it.id == FIRST_NAME.personalizationId.id }
            ?.getSaveValue() as? String ?: return null
        val lastName =
            formRowValues.firstOrNull { it.id == LAST_NAME.personalizationId.id }?.getSaveValue() as? String
        val email =
            formRowValues.firstOrNull { it.id == EMAIL.personalizationId.id }?.getSaveValue() as? String
        val birthday = formRowValues
            .firstOrNull { it.id == BIRTHDAY.personalizationId.id }?.getSaveValue() as? LocalDate
        val gender: Gender? = when (formRowValues
            .firstOrNull { it.id == GENDER.personalizationId.id }?.getSaveValue() as? GenderRow.FormRowGender) {
            null -> null
            GenderRow.FormRowGender.MALE -> Gender.MALE
            else -> Gender.FEMALE
        }
        return User(
            user?.id ?: UUID.randomUUID().toString(),
            firstName,
            lastName,
            birthday,
            gender,
            email,
            null,
            null,
            user?.externalId
        )
    }

    private fun getPersonalizationsFromState(): List<PersonalizationValue> {
        val formRowValues = requestFormValues?.invoke() ?: emptyList()
        return PersonViewModel.Field.values().mapNotNull { field ->
            val id = field.personalizationId.id
            val row = formRowValues.firstOrNull { it.id == field.personalizationId.id }
            when (id) {
                FIRST_NAME.personalizationId.id,
                LAST_NAME.personalizationId.id,
                BIRTHDAY.personalizationId.id -> null

                GENDER.personalizationId.id -> {
                    val gender = row?.getSaveValue() as? GenderRow.FormRowGender
                    if (gender == null) {
                        null
                    } else {
                        PersonalizationValue(
                            id = id,
                            value = if (gender == GenderRow.FormRowGender.MALE) {
                                com.meltero.ada.destinationshopkit.common.model.Gender.MALE.identifier
                            } else {
                                com.meltero.ada.destinationshopkit.common.model.Gender.FEMALE.identifier
                            }
                        )
                    }
                }

                COUNTRY.personalizationId.id -> {
                    val locale = row?.getSaveValue() as? Locale
                    val value = locale?.country ?: initialPersonalizations?.find { it.id == id }?.value
                    value?.let { PersonalizationValue(id, it) }
                }

                EMAIL.personalizationId.id -> {
                    val save = row?.getSaveValue() as? String
                    (save ?: user?.email)?.let { PersonalizationValue(id, it) }
                }

                PHONE.personalizationId.id -> {
                    val save = row?.getSaveValue() as? String
                    save?.let { PersonalizationValue(id, PhoneNumberFormatter.cleanAndFormatPhoneNumberWithLeadingPlusSign(it)) }
                }

                TELEPHONE.personalizationId.id,
                STREET.personalizationId.id,
                STREET_NUMBER.personalizationId.id,
                POST_CODE.personalizationId.id,
                TOWN.personalizationId.id,
                LANGUAGE.personalizationId.id -> {
                    (row?.getSaveValue() as? String
                        ?: initialPersonalizations?.find { it.id == id }?.value)?.let { PersonalizationValue(id, it) }
                }

                LICENSE_PLATE.personalizationId.id -> {
                    val plate = row?.getSaveValue() as? String
                    // An emptied plate is saved without a value
                    val personalizationValue = if (plate != null && plate.isEmpty()) null else plate
                        ?: initialPersonalizations?.find { it.id == id }?.value
                        ?: return@mapNotNull null
                    PersonalizationValue(id, personalizationValue)
                }

                else -> null
            }
        }
    }

    internal fun getGuestCardFromForms(): SingleSelectRow.Item? {
        val formRowValues = requestFormValues?.invoke() ?: emptyList()
        formRowValues.firstOrNull { it.id == "ignorePriceAdvantage" }
            ?: run {
                return if (activeGuestCards.isNullOrEmpty()) {
                    null
                } else {
                    ignoreAdvantages = false
                    formRowValues.firstOrNull { it.id == "priceAdvantage" }
                        ?.getSaveValue() as? SingleSelectRow.Item
                }
            }
        ignoreAdvantages = true
        return null
    }

    override fun formRowValueChanged() {
        val formRowValues = requestFormValues?.invoke() ?: return
        val newUserFromState = getUserFromState()
        val newUserPers = getPersonalizationsFromState()
        val phone =
            newUserPers.find { it.id == PersonalizationId.PHONE.id }?.value
        val isValidPhone = if (phone.isNullOrEmpty()) true else {
            FormValidation.phoneNumberValidator(phoneNumberUtil)
                .isValid(newUserPers.find { it.id == PersonalizationId.PHONE.id }?.value)
        }
        val newGuestCardFromForms = getGuestCardFromForms()

        val disableButton = (
            // New user, but no user.
            user == null ||
                // Updating user, user != user created without new data
                (initialUser != null && newUserFromState != initialUser && isValidPhone) ||
                // Updating user, user personalizations != user personalizations without new data
                (initialPersonalizations != null && newUserPers != initialPersonalizations && isValidPhone) ||
                // Saving traveller, when price advantage is picked or presented
                (ignoreAdvantages || newGuestCardFromForms != null)
            ).not() || formRowValues.filterIsInstance<FormRowValue.InvalidRowValue>().isNotEmpty()
        isValidToSave = disableButton.not()
    }

    interface Listener {
        fun openCountryPicker(currentSelectedCountry: Locale?)
        fun saveProfile()
        fun validateForm()
    }

    class Factory(
        private val environment: DestinationTravellersEnvironment,
        private val activeGuestCards: Collection<TicketGuestCardVariant>?
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AddEditTravellerViewModel::class.java)) {
                return AddEditTravellerViewModel(
                    phoneNumberUtil = environment.phoneNumberUtil,
                    userRepository = environment.userRepository,
                    personalisationRepository = environment.personalisationRepository,
                    activeGuestCards = activeGuestCards,
                    eventBus = environment.eventBus
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel - Maybe forgot to add in ViewModelFactory?")
            }
        }
    }
}
