/*
 * Backs a form that edits either the customer's billing address or their shipping address,
 * depending on a constructor flag. The view calls validateInput on each change to refresh
 * per-field flags plus the overall validInput and changedInput flags. It then calls
 * updateAddressData, which relies on the flags from that last validation. The customer and the
 * starting address are read once and compared against later form data to skip saves that change
 * nothing. Save results are returned as fresh LiveData that start in Loading.
 */
package com.meltero.ada.destinationprofileui.screens.payment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationbaseui.form.adapter.FormCountryAdapter
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationfoundationkit.form.getValidPostalCode
import com.meltero.ada.destinationfoundationkit.form.isValidName
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.PhoneNumberFormatter
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationtravellers.countrypicker.GetPersonalizationCountriesUseCase
import com.meltero.ada.destinationuser.model.Address
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.util.LocaleCountry
import com.meltero.ada.destinationuser.util.isValid
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * When shippingInsteadBilling is true, the form reads, validates and saves the shipping address;
 * otherwise it works on the billing address.
 */
class EditBillingAddressViewModel(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val userRepository: UserRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val shippingInsteadBilling: Boolean
) : ViewModel() {

    /**
     * Seeded once from the repository's main user; nothing here writes to it again, so later
     * create and update decisions use this snapshot.
     */
    private val _customer = MutableLiveData(userRepository.mainUser)
    val customer: LiveData<User?> = _customer

    /**
     * Holds a telephone country calling code derived from the chosen country, not a country index.
     */
    private val _countryChanged = MutableLiveData<Int>()
    val countryChanged: LiveData<Int> = _countryChanged

    /**
     * Evaluated once at construction, so it does not react to later address saves.
     */
    val billingAsShippingVisible: LiveData<Boolean> = MutableLiveData(
        shippingInsteadBilling && userRepository.mainUser?.billingAddress?.isValid() == true
    )

    val validFirstName = ObservableBoolean(false)
    val validLastName = ObservableBoolean(false)
    val validStreet = ObservableBoolean(false)
    val validPostalCode = ObservableBoolean(false)
    val validCity = ObservableBoolean(false)
    val validCountry = ObservableBoolean(false)
    val validPhoneNumber = ObservableBoolean(false)

    /**
     * validInput and changedInput are written only by validateInput and read by updateAddressData
     * and the view.
     */
    val validInput = ObservableBoolean(false)
    val changedInput = ObservableBoolean(false)

    /**
     * Lazy, so it captures the address from the customer snapshot at first use; the equality
     * checks in validateInput and updateAddressData compare form data against it with equals.
     */
    private val initAddressData: Address? by lazy {
        if (shippingInsteadBilling) {
            _customer.value?.shippingAddress
        } else {
            _customer.value?.billingAddress
        }
    }

    private val personalizationCountriesUseCase: GetPersonalizationCountriesUseCase by lazy {
        GetPersonalizationCountriesUseCase(personalisationRepository)
    }

    fun getCountries(): List<FormCountryAdapter.CountryItem.Country> {
        return personalizationCountriesUseCase.invoke()
    }

    fun validateInput(
        firstname: String?,
        lastname: String?,
        street: String?,
        postalCode: String?,
        city: String?,
        country: String?,
        phoneNumber: String?,
    ) {

        // The cleaned number is used both for validation and for the Address below, so the change
        // check compares the same form that would be saved.
        val cleanedPhoneNumber =
            PhoneNumberFormatter.cleanAndFormatPhoneNumberWithLeadingPlusSign(phoneNumber)

        validFirstName.set(firstname?.isValidName() ?: false)
        validLastName.set(lastname?.isValidName() ?: false)
        validStreet.set(!street.isNullOrBlank())
        validPostalCode.set(postalCode.getValidPostalCode())
        validCity.set(!city.isNullOrBlank())
        // A country counts as valid only if its name resolves to a non-blank country code.
        validCountry.set(!LocaleCountry.countryCode(country).isNullOrBlank())
        validPhoneNumber.set(
            FormValidation.phoneNumberValidator(phoneNumberUtil).isValid(cleanedPhoneNumber)
        )

        // The phone number is optional, it only has to be valid when given
        val validPhoneNumberInput = cleanedPhoneNumber.isNullOrBlank() || validPhoneNumber.get()
        // Uses non-short-circuit and; every field flag is already set above, so no evaluation
        // order matters. For example, a blank phone with all other fields valid gives true even
        // though validPhoneNumber is false.
        val validUserData = validFirstName.get() and
            validLastName.get() and
            validStreet.get() and
            validPostalCode.get() and
            validCity.get() and
            validCountry.get() and
            validPhoneNumberInput
        validInput.set(validUserData)

        val addressData = Address(
            firstName = firstname,
            lastName = lastname,
            street = street,
            city = city,
            countryId = LocaleCountry.countryCode(country),
            postcode = postalCode,
            telephone = cleanedPhoneNumber,
            type = if (shippingInsteadBilling) Address.Type.SHIPPING else Address.Type.BILLING,
        )

        // Marks the form dirty as soon as any field, after phone cleaning, differs from the
        // starting address.
        changedInput.set(initAddressData != addressData)
    }

    fun updateAddressData(
        firstname: String,
        lastname: String,
        street: String,
        postalCode: String,
        city: String,
        country: String,
        phoneNumber: String,
    ): LiveData<Resource<User>> {

        // Callers observe this new LiveData; it stays Loading until the coroutine sets a result.
        val response = MutableLiveData<Resource<User>>(Resource.Loading(null))

        viewModelScope.launch {
            // validInput is not recomputed here, so validateInput must already have run with these
            // same values.
            if (!validInput.get()) {
                response.value = Resource.Failure(
                    IllegalStateException("Input is not valid")
                )

                return@launch
            }

            val countryCode = LocaleCountry.countryCode(country)
            val cleanedAndFormattedPhoneNumberWithLeadingPlus =
                PhoneNumberFormatter.cleanAndFormatPhoneNumberWithLeadingPlusSign(phoneNumber)

            val addressData = Address(
                firstName = firstname,
                lastName = lastname,
                street = street,
                city = city,
                countryId = countryCode,
                postcode = postalCode,
                telephone = cleanedAndFormattedPhoneNumberWithLeadingPlus,
                type = if (shippingInsteadBilling) Address.Type.SHIPPING else Address.Type.BILLING,
            )

            // Unchanged data returns the current customer as success without calling the
            // repository.
            if (addressData == initAddressData) {
                response.value = Resource.Success(_customer.value)
                return@launch
            }

            // Creates the address when the snapshot has none of the edited type, otherwise updates
            // it. For example, shippingInsteadBilling true and a null shippingAddress leads to
            // createAddress.
            val result = if (shippingInsteadBilling && _customer.value?.shippingAddress == null) {
                userRepository.createAddress(addressData)
            } else if (!shippingInsteadBilling && _customer.value?.billingAddress == null) {
                userRepository.createAddress(addressData)
            } else {
                userRepository.updateAddress(addressData)
            }

            // The response receives the outcome of resolving the repository result.
            response.value = Resource.initWithCompletion {
                result!!.resolve()!!
            }
        }

        return response
    }

    /**
     * Saves a copy of the billing address, typed as shipping, as the customer's shipping address.
     */
    fun useBillingAsShipping(): LiveData<Resource<User>> {
        val response = MutableLiveData<Resource<User>>(Resource.Loading(null))
        viewModelScope.launch {
            val billingAddress = customer.value?.billingAddress
            // Fails early unless a billing address exists and passes isValid.
            if (billingAddress?.isValid() != true) {
                response.postValue(Resource.Failure(IllegalStateException("Billing address invalid!")))
                return@launch
            }

            val shippingAddress = billingAddress.copy(
                type = Address.Type.SHIPPING
            )

            // Updates an existing shipping address and creates one when none exists.
            val result = if (customer.value?.shippingAddress != null) {
                userRepository.updateAddress(shippingAddress)
            } else {
                userRepository.createAddress(shippingAddress)
            }

            response.postValue(Resource.initWithCompletion { result!!.resolve()!! })
        }

        return response
    }

    /**
     * A null locale is ignored. Otherwise the locale's region code maps to its calling code
     * through libphonenumber, for example region DE to 49.
     */
    fun countryChanged(selectedCountryLocale: Locale?) {
        if (selectedCountryLocale != null) {
            val countryISOCode = LocaleCountry.countryISOCode(selectedCountryLocale)
            _countryChanged.value = phoneNumberUtil.getCountryCodeForRegion(countryISOCode)
        }
    }

    /**
     * Builds the view model from the environment's dependencies and passes the shipping-or-billing
     * flag through.
     */
    class Factory(
        private val env: DestinationProfileUiEnvironment,
        private val shippingInsteadBilling: Boolean
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws IllegalArgumentException for any requested class this factory cannot supply.
            require(modelClass.isAssignableFrom(EditBillingAddressViewModel::class.java)) {
                "The requested ViewModel can't be initialized with this Factory."
            }
            return EditBillingAddressViewModel(
                phoneNumberUtil = env.phoneNumberUtil,
                userRepository = env.userRepository,
                personalisationRepository = env.personalisationRepository,
                shippingInsteadBilling = shippingInsteadBilling
            ) as T
        }
    }
}
