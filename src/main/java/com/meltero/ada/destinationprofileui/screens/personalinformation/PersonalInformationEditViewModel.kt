/*
 * Drives a profile edit screen whose form, built from stored user data, is published through
 * formData. loadData fetches the main user, refreshes the Belbero user when that profile is on,
 * and then has initFormWithValues build one card group of sections. The view supplies current row
 * values through requestFormValues, and every row gets this view model as changeObserver, so
 * formRowValueChanged can enable the single save button only for valid, changed input. saveProfile
 * reads those values, runs the Belbero and main-user update use cases, and rebuilds the form from
 * what the repository holds afterwards. Navigation and the save tap are passed on through
 * Listener.
 */
package com.meltero.ada.destinationprofileui.screens.personalinformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cc.belbero.models.common.Country
import cc.belbero.models.user.GenderEnum
import cc.belbero.models.user.User as BelberoUser
import cc.belbero.skilinekit.isValidPostCode
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.foundation.resolve as resolveBelbero
import com.meltero.ada.destinationbaseui.form.BirthdayRow
import com.meltero.ada.destinationbaseui.form.ButtonRow
import com.meltero.ada.destinationbaseui.form.CountryRow
import com.meltero.ada.destinationbaseui.form.Form
import com.meltero.ada.destinationbaseui.form.FormRow
import com.meltero.ada.destinationbaseui.form.FormRowValueChangeDelegate
import com.meltero.ada.destinationbaseui.form.GenderRow
import com.meltero.ada.destinationbaseui.form.GenderRow.FormRowGender
import com.meltero.ada.destinationbaseui.form.InputRow
import com.meltero.ada.destinationbaseui.form.MultiLineTextRow
import com.meltero.ada.destinationbaseui.form.RowConfiguration
import com.meltero.ada.destinationbaseui.form.row.FormRowUi
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.service.BelberoConnection
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationtravellers.countrypicker.GetPersonalizationCountriesUseCase
import com.meltero.ada.destinationuser.model.Address
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import com.meltero.ada.destinationuser.util.getLocalizedCountryName
import com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter
import com.meltero.ada.destinationresources.R as ResourcesR
import com.meltero.ada.destinationbaseui.R as BaseUiR
import timber.log.Timber
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Builds the profile edit form from the cached main user and, when isBelberoProfile is set, the
 * Belbero user, whose values take precedence for the shared name, email and birthday fields.
 */
class PersonalInformationEditViewModel(
    private val userRepository: UserWithBelberoRepository,
    private val belberoUserRepository: UserRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val belberoConnection: BelberoConnection,
    private val isBelberoProfile: Boolean
) : ViewModel(), FormRowValueChangeDelegate {

    /**
     * Row click handlers reach the screen through this. While it is null, those clicks do nothing.
     */
    var listener: Listener? = null
    /**
     * Set by the view to read the current row values. While it is null, formRowValueChanged and
     * inputChanged return early and saveProfile ends in Failure.
     */
    var requestFormValues: (() -> List<FormRowUi.FormRowValue>)? = null
    /**
     * Each initFormWithValues call, including the one after every save, replaces this with a whole
     * new Form.
     */
    val formData = MutableLiveData<Form>()

    /**
     * One lazily created instance is reused by every rebuild, so its enabled flag carries across
     * forms. It starts disabled and only formRowValueChanged and the save paths change it.
     */
    private val buttonRow by lazy {
        ButtonRow(
            id = "saveButton",
            changeObserver = this,
            onCLickListener = { listener?.saveProfile() },
            title = ResourcesR.string.Save_Changes,
            colorStateList = ResourcesR.color.form_button_text_color,
            isEnabled = false
        )
    }

    /**
     * The use cases are created on first use and then reused for every save or country lookup.
     */
    private val updateJamesUserUseCase by lazy { UpdateJamesUserUseCase(userRepository) }
    private val updateBelberoUserUseCase by lazy { UpdateBelberoUserUseCase(belberoUserRepository) }
    private val getPersonalizationCountriesUseCase by lazy { GetPersonalizationCountriesUseCase(personalisationRepository) }

    /**
     * Calls the use case afresh each time. Nothing is cached here.
     */
    fun getCountries(): List<FormCountryAdapter.CountryItem.Country> = getPersonalizationCountriesUseCase()

    /**
     * The returned LiveData starts as Loading and gets one final value from the coroutine: Failure
     * when a needed user is missing, otherwise the outcome of the main-user fetch.
     */
    fun loadData(): LiveData<Resource<Unit>> {
        val liveData = MutableLiveData<Resource<Unit>>(Resource.Loading(null))
        viewModelScope.launch {
            // The fetch result only decides the final status. The form is built from the cached
            // mainUser, so a failed fetch with a cached user still yields a filled form plus a
            // Failure.
            val fetchMainUserResult = userRepository.fetchMainUser()
            // The Belbero profile is read from the Belbero user that this refresh stores.
            if (isBelberoProfile) belberoConnection.refreshBelberoUser(belberoUserRepository.mainUserEntity()?.authToken?.value)

            val mainUser = userRepository.mainUser
            if (mainUser == null) {
                liveData.value = Resource.Failure(IllegalStateException("mainUser was null"))
                return@launch
            }

            val billingAddress = mainUser.billingAddress
            val shippingAddress = mainUser.shippingAddress

            val belberoUser = userRepository.belberoUser
            if (isBelberoProfile && belberoUser == null) {
                liveData.value = Resource.Failure(IllegalStateException("belberoUser was null"))
                return@launch
            }

            initFormWithValues(
                mainUser = mainUser,
                belberoUser = belberoUser,
                billingAddress = billingAddress,
                shippingAddress = shippingAddress
            )

            // map { } drops the fetched value so only the fetch's success or failure reaches the
            // Resource. formData is already set when this is posted.
            liveData.value = Resource.initWithCompletion { fetchMainUserResult.map { }.resolve() }
        }
        return liveData
    }

    private fun initFormWithValues(
        mainUser: User,
        belberoUser: BelberoUser?,
        billingAddress: Address?,
        shippingAddress: Address?
    ) {
        // Guards the rebuild after a save, where the Belbero user is read again and may now be
        // null.
        if (isBelberoProfile && belberoUser == null) {
            Timber.e("belberoUser was null")
            return
        }

        // For the Belbero profile these four values come only from the Belbero user, so a null
        // field there stays null rather than falling back to the main user.
        val email = if (isBelberoProfile) belberoUser?.email else mainUser.email
        val firstName = if (isBelberoProfile) belberoUser?.firstName else mainUser.firstName
        val lastName = if (isBelberoProfile) belberoUser?.lastName else mainUser.lastName
        val birthDate = if (isBelberoProfile) belberoUser?.birthDate else mainUser.birthday

        // List order is display order: email, first name, last name, birthday. Email has no
        // validator and is not required.
        val list = mutableListOf<FormRow>(
            InputRow(
                id = Fields.EMAIL.name,
                changeObserver = this,
                text = FormRow.TextElement.TextString(email),
                configuration = RowConfiguration.Icon(ResourcesR.drawable.ic_mail_background),
                placeHolder = FormRow.TextElement.TextRes(ResourcesR.string.Email)
            ),
            InputRow(
                id = Fields.FIRSTNAME.name,
                changeObserver = this,
                text = FormRow.TextElement.TextString(firstName),
                configuration = RowConfiguration.Icon(ResourcesR.drawable.ic_name),
                placeHolder = FormRow.TextElement.TextRes(ResourcesR.string.First_Name),
                validator = FormValidation.nameValidator::isValid,
                required = true
            ),
            InputRow(
                id = Fields.LASTNAME.name,
                changeObserver = this,
                text = FormRow.TextElement.TextString(lastName),
                placeHolder = FormRow.TextElement.TextRes(ResourcesR.string.Last_Name),
                validator = FormValidation.nameValidator::isValid,
                required = true
            ),
            BirthdayRow(
                id = Fields.BIRTHDAY.name,
                changeObserver = this,
                configuration = RowConfiguration.Icon(ResourcesR.drawable.ic_calendar_birthday),
                date = birthDate,
                validator = FormValidation.dateStringValidatorWithMinMax(
                    minDate = Date().addTimeUnit(Calendar.YEAR, -100),
                    maxDate = Date()
                )::isValid,
                required = true
            )
        )

        // Only the Belbero profile gets these rows. Username goes in at index 0 so it sits above
        // email, and gender, post code and country are appended after birthday.
        if (isBelberoProfile && belberoUser != null) {
            list.add(
                0,
                InputRow(
                    id = Fields.USERNAME.name,
                    changeObserver = this,
                    text = FormRow.TextElement.TextString(belberoUser.username),
                    configuration = RowConfiguration.Icon(ResourcesR.drawable.ic_name),
                    placeHolder = FormRow.TextElement.TextRes(ResourcesR.string.Username),
                    validator = FormValidation.userNameValidator::isValid
                )
            )
            // toFormRowGender turns any gender other than male or female into null, so the row
            // starts with no gender set.
            list.add(
                GenderRow(
                    id = Fields.GENDER.name,
                    changeObserver = this,
                    configuration = RowConfiguration.Icon(ResourcesR.drawable.ic_gender),
                    placeholder = FormRow.TextElement.TextRes(ResourcesR.string.Gender),
                    gender = belberoUser.gender.toFormRowGender()
                )
            )
            // The validator returns false for a null value, so an empty post code makes the row
            // invalid and keeps saving off.
            list.add(
                InputRow(
                    id = Fields.POST_CODE.name,
                    changeObserver = this,
                    text = FormRow.TextElement.TextString(belberoUser.address.zipCode),
                    configuration = RowConfiguration.Icon(ResourcesR.drawable.ic_postcode),
                    placeHolder = FormRow.TextElement.TextRes(ResourcesR.string.Postal_Code),
                    validator = { it?.isValidPostCode() ?: false }
                )
            )
            // The chosen country is handled by the screen through listener.selectCountry. The
            // stored code reaches the row as a Locale holding only the region.
            list.add(
                CountryRow(
                    id = Fields.COUNTRY.name,
                    changeObserver = this,
                    onCLickListener = { listener?.selectCountry(it) },
                    configuration = RowConfiguration.Icon(ResourcesR.drawable.ic_country),
                    name = FormRow.TextElement.TextRes(ResourcesR.string.Country),
                    selectedCountry = belberoUser.address.country.toLocale()
                ),
            )
        }

        val personalInfoSection = Form.Section(
            header = FormRow.TextElement.TextRes(ResourcesR.string.Personal_Information),
            null,
            rows = list
        )

        // Address rows show formatted text and open a separate editor on click. A null address
        // passes null text, so only the placeholder is set.
        val billingAddressSection = Form.Section(
            header = FormRow.TextElement.TextRes(ResourcesR.string.Billing_Address),
            null,
            rows = listOf(
                MultiLineTextRow(
                    id = Fields.BILLING_ADDRESS.name,
                    changeObserver = this,
                    text = billingAddress?.getAsString()
                        ?.let { FormRow.TextElement.TextString(it) },
                    placeholder = FormRow.TextElement.TextRes(ResourcesR.string.Add_Billing_Address),
                    clickListener = { listener?.openBillingAddressEdit() }
                )
            )
        )

        val shippingAddressSection = Form.Section(
            header = FormRow.TextElement.TextRes(ResourcesR.string.Shipping_Address),
            null,
            rows = listOf(
                MultiLineTextRow(
                    id = Fields.SHIPPING_ADDRESS.name,
                    changeObserver = this,
                    text = shippingAddress?.getAsString()
                        ?.let { FormRow.TextElement.TextString(it) },
                    placeholder = FormRow.TextElement.TextRes(ResourcesR.string.Add_Shipping_Address),
                    clickListener = { listener?.openShippingAddressEdit() }
                )
            )
        )

        val buttonSection = Form.Section(
            header = null,
            null,
            rows = listOf(buttonRow)
        )

        // Section order here is the order on screen. All four sections share one Form.Group that
        // uses the card layout with llRowContainer as the row container.
        val sections = listOf(personalInfoSection, billingAddressSection, shippingAddressSection, buttonSection)
        val groups = listOf(
            Form.Group(
                parentLayout = BaseUiR.layout.view_form_group_card_view,
                containerId = BaseUiR.id.llRowContainer,
                sections = sections
            )
        )

        formData.value = Form(groups = groups)
        // Recomputes the button state against the newly built form and the users just read. It
        // does nothing while requestFormValues is unset.
        formRowValueChanged()
    }

    /**
     * The button is turned off before the coroutine starts, so a second tap cannot start another
     * save. Each early-failure branch turns it back on.
     */
    fun saveProfile(): LiveData<Resource<Unit>> {
        val liveData = MutableLiveData<Resource<Unit>>(Resource.Loading(null))
        buttonRow.isEnabled = false

        viewModelScope.launch {
            // The values come from the view at save time, not from the Form held in formData.
            val formRowValues = requestFormValues?.invoke()
            val mainUser = userRepository.mainUser
            val belberoUser = userRepository.belberoUser

            if (formRowValues == null || mainUser == null) {
                buttonRow.isEnabled = true
                liveData.value = Resource.Failure(IllegalStateException("Values or customer was null"))
                return@launch
            }

            if (isBelberoProfile && belberoUser == null) {
                buttonRow.isEnabled = true
                liveData.value = Resource.Failure(IllegalStateException("Belbero user was null"))
                return@launch
            }

            // With the Belbero profile both users are updated. Otherwise only the main user is.
            if (isBelberoProfile && belberoUser != null) {
                handleSave(formRowValues, belberoUser, mainUser, liveData)
            } else {
                handleJamesSave(formRowValues, mainUser, liveData)
            }

            // The form is rebuilt from whatever the repository now holds, after success and after
            // failure alike. The rebuild then sets the button through formRowValueChanged.
            val updatedUser = userRepository.mainUser
            if (updatedUser != null) {
                initFormWithValues(
                    mainUser = updatedUser,
                    belberoUser = userRepository.belberoUser,
                    billingAddress = updatedUser.billingAddress,
                    shippingAddress = updatedUser.shippingAddress
                )
            } else {
                // With no user there is no rebuild to reset the button, so it is turned back on
                // here to allow another try.
                buttonRow.isEnabled = true
            }
        }

        return liveData
    }

    /**
     * Each resolve call is relied on to throw when its update failed, and the catch turns that
     * into Failure. Success is set only when both calls return. The same liveData that was passed
     * in is returned.
     */
    private suspend fun handleSave(
        values: List<FormRowUi.FormRowValue>,
        belberoUser: BelberoUser,
        jamesUser: User,
        liveData: MutableLiveData<Resource<Unit>>
    ): LiveData<Resource<Unit>> {
        // The Belbero update runs first. The main user update runs only if that step does not
        // throw, so a later failure can leave the Belbero profile changed while the main user is
        // not.
        return try {
            updateBelberoUserUseCase(values, belberoUser).resolveBelbero()
            updateJamesUserUseCase(values, jamesUser).resolve()
            liveData.value = Resource.Success(Unit)
            liveData
        } catch (e: Exception) {
            Timber.e(e)
            liveData.value = Resource.Failure(e)
            liveData
        }
    }

    /**
     * Main-user-only save. On failure the button is turned back on so the user can retry. On
     * success it stays off until the rebuild recomputes it.
     */
    private suspend fun handleJamesSave(
        values: List<FormRowUi.FormRowValue>,
        user: User,
        liveData: MutableLiveData<Resource<Unit>>
    ): LiveData<Resource<Unit>> {
        try {
            updateJamesUserUseCase(values, user).resolve()
            liveData.value = Resource.Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            buttonRow.isEnabled = true
            liveData.value = Resource.Failure(e)
        }
        return liveData
    }

    /**
     * Called for row edits and after each rebuild. The button is on only when no value is an
     * InvalidRowValue and inputChanged finds a difference. The delegate is told only when the
     * state flips, so one more letter typed into an already changed, valid name does not notify
     * again.
     */
    override fun formRowValueChanged() {
        val formRowValues = requestFormValues?.invoke() ?: return
        val isValid = formRowValues.filterIsInstance<FormRowUi.FormRowValue.InvalidRowValue>().isEmpty() && inputChanged()

        if (isValid != buttonRow.isEnabled) {
            buttonRow.isEnabled = isValid
            buttonRow.buttonStateChangedDelegate?.invoke()
        }
    }

    /**
     * Compares form values with the stored users. It returns false when the values, the main user
     * or any compared row are missing, so such a gap never turns saving on. Email, username and
     * the address rows are never compared.
     */
    private fun inputChanged(): Boolean {
        val formRowValues = requestFormValues?.invoke() ?: return false
        val mainUser = userRepository.mainUser ?: return false
        val belberoUser = userRepository.belberoUser

        if (belberoUser == null && isBelberoProfile) return false

        // A non-null Belbero user supplies these three values first. The main user fills in only
        // where the Belbero field is null or no Belbero user exists.
        val firstName = belberoUser?.firstName ?: mainUser.firstName
        val lastName = belberoUser?.lastName ?: mainUser.lastName
        val birthDate = belberoUser?.birthDate ?: mainUser.birthday

        val firstNameValue = formRowValues.find { it.id == Fields.FIRSTNAME.name }?.getSaveValue() as? String ?: return false
        val lastNameValue = formRowValues.find { it.id == Fields.LASTNAME.name }?.getSaveValue() as? String ?: return false
        // The birthday value must be a LocalDate. Any other type, or a missing row, counts as
        // unchanged.
        val localDateValue = formRowValues.find { it.id == Fields.BIRTHDAY.name }?.getSaveValue() as? LocalDate ?: return false

        // For example, a stored first name "Ann" against a row value "Anna" returns true here,
        // before the Belbero-only fields are looked at.
        if (firstName != firstNameValue || lastName != lastNameValue || birthDate != localDateValue) return true

        if (isBelberoProfile && belberoUser != null) {
            val gender = belberoUser.gender
            val postCode = belberoUser.address.zipCode
            val country = belberoUser.address.country.toLocale()

            // Gender has no early return, so a missing gender row gives null. A stored gender
            // other than male or female also maps to null, and two nulls count as equal.
            val currentGender = formRowValues.find { it.id == Fields.GENDER.name }?.getSaveValue() as? GenderRow.FormRowGender
            val currentPostCode = formRowValues.find { it.id == Fields.POST_CODE.name }?.getSaveValue() as? String ?: return false
            val currentCountry = formRowValues.find { it.id == Fields.COUNTRY.name }?.getSaveValue() as? Locale ?: return false

            // Only the country part of the two Locales is compared, so locales with the same
            // region but different language count as equal.
            if (gender.toFormRowGender() != currentGender || postCode != currentPostCode || country.country != currentCountry.country) return true
        }

        return false
    }

    /**
     * Produces four lines: name, street, postcode with city, and the localized country. trimIndent
     * removes the shared leading indentation of the raw string.
     */
    private fun Address.getAsString() = """
        $firstName $lastName
        $street
        $postcode $city
        ${getLocalizedCountryName()}
    """.trimIndent()

    /**
     * Implemented by the screen. The save button's click handler calls saveProfile here, not this
     * class's own saveProfile.
     */
    interface Listener {
        fun openBillingAddressEdit()
        fun openShippingAddressEdit()
        fun saveProfile()
        fun selectCountry(selected: Locale?)
    }

    /**
     * Each constant's name is used as a row id, and inputChanged finds values by those same names.
     * Renaming a constant therefore changes the id on both sides.
     */
    enum class Fields {
        USERNAME,
        EMAIL,
        FIRSTNAME,
        LASTNAME,
        BIRTHDAY,
        BILLING_ADDRESS,
        SHIPPING_ADDRESS,
        GENDER,
        POST_CODE,
        COUNTRY
    }

    class Factory(
        private val env: DestinationProfileUiEnvironment
    ) : ViewModelProvider.Factory {
        /**
         * Throws for any class that PersonalInformationEditViewModel cannot be assigned to, then
         * casts the new instance to T. The Belbero flag is read from the configuration each time a
         * view model is created.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val isAssignable = modelClass.isAssignableFrom(PersonalInformationEditViewModel::class.java)
            if (!isAssignable) {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
            return PersonalInformationEditViewModel(
                userRepository = env.userRepository,
                isBelberoProfile = env.configuration().features.belberoProfile,
                belberoUserRepository = env.belberoUserRepository,
                personalisationRepository = env.personalisationRepository,
                belberoConnection = env.belberoConnection
            ) as T
        }
    }
}

/**
 * Male and female map across. Every other value becomes null, and inputChanged compares it as
 * null.
 */
fun GenderEnum.toFormRowGender() = when (this) {
    GenderEnum.MALE -> FormRowGender.MALE
    GenderEnum.FEMALE -> FormRowGender.FEMALE
    else -> null
}

/**
 * The when has no else, so as an expression it must cover every FormRowGender case. Male and
 * female are therefore the only two values.
 */
fun FormRowGender.toGenderEnum() = when (this) {
    FormRowGender.MALE -> GenderEnum.MALE
    FormRowGender.FEMALE -> GenderEnum.FEMALE
}

/**
 * Uses the country code as the region, with empty language and variant. For example, code "fr"
 * gives a Locale whose country is "FR", because Locale stores the region in upper case.
 */
fun Country.toLocale() = Locale("", code, "")
