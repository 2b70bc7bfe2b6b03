/*
 * Builds the list of display rows for one traveller's personal data, shaped by a travellers
 * configuration, and publishes it through LiveData as a Resource that moves from Loading to
 * Success. On creation it loads once, then listens to personalization change events; each event
 * may switch the tracked user id and always triggers a reload. Each load cancels the previous job,
 * looks up the user, and builds rows on the Default dispatcher. Rows come in three blocks, each
 * ordered by field rank: required fields, then optional fields, then persisted fields.
 * rowToUiModel turns one field into a row, or returns null when there is nothing to show.
 */
package com.meltero.ada.destinationtravellers.personification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.PersonalizationChangedEvent
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationtravellers.PersonViewModel.Field.*
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationtravellers.personalizationId
import com.meltero.ada.destinationuser.model.Gender
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class UserDataWithConfigViewModel(
    initialUserId: String?,
    private val configuration: TravellersActivityConfiguration?,
    private val userRepository: UserRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val eventBus: JamesEventBus
) : ViewModel() {

    /**
     * Public reads get the id currently shown. Only the event handler changes it, and only when an
     * event's oldUserId matches the current value.
     */
    var userId: String? = initialUserId
        private set

    /**
     * Each load first posts Loading and then posts Success. The Success value wraps a newly built
     * list in a new SingleEvent.
     */
    private val _personDataList = MutableLiveData<Resource<SingleEvent<List<PersonDataInterface>>>>()
    val personDataList: LiveData<Resource<SingleEvent<List<PersonDataInterface>>>> = _personDataList

    /**
     * Holds the most recent load. It is cancelled before a new one is launched, so an older load
     * stopped at a suspension point cannot post over a newer result.
     */
    private var loadJob: Job? = null

    private fun loadData(userId: String?) {
        // Without a configuration nothing is posted at all, not even Loading, so observers never
        // receive a value.
        configuration ?: return

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _personDataList.postValue(Resource.Loading())
            // A null id gives a null user. Every branch of rowToUiModel then yields null and the
            // persisted block is skipped, so the posted list holds only the edit row.
            val currentUser = userId?.let { userRepository.findUser(it) }
            val personDataList = loadFormWithConfigAndUserData(configuration, currentUser)
            // The edit row is always appended last, after all data rows.
            _personDataList.postValue(Resource.Success(SingleEvent(personDataList + PersonEdit(XMLText.Resource(R.string.Edit)))))
        }
    }

    init {
        loadData(userId)
        viewModelScope.launch {
            eventBus.subscribe(PersonalizationChangedEvent::class).collectLatest {
                // Events about some other user keep the current id, but loadData still runs and
                // refreshes the list.
                userId = if (userId == it.oldUserId) it.newUserId else userId
                loadData(userId)
            }
        }
    }

    private suspend fun loadFormWithConfigAndUserData(
        configuration: TravellersActivityConfiguration,
        user: User?,
    ): List<PersonData> = withContext(Dispatchers.Default) {
        // mapNotNull drops fields for which the user has no value, so required fields can be
        // missing from the result.
        val requiredData = configuration.requiredFields
            .sortedBy(PersonViewModel.Field::rank)
            .mapNotNull { field -> rowToUiModel(field, user) }
        // Optional fields already shown as required data are skipped
        val visibleOptionalFields = configuration.optionalFields
            .filterNot { optionalField ->
                val optionalPersonId = optionalField.personalizationId.id
                // The check compares against the personalization ids of rows already built. A
                // required field that produced no row does not hide an optional field with the
                // same id.
                requiredData.any { it.personalisationId == optionalPersonId }
            }
            .sortedBy(PersonViewModel.Field::rank)
            .mapNotNull { field -> rowToUiModel(field, user) }
        // Persisted rows need both a user and the showPersistedPersonalizations flag. Stored ids
        // that Field.from does not recognise are dropped. Fields that appear in either
        // configuration list are excluded by field equality, not by id.
        val visiblePersistedFields = if (user != null && configuration.showPersistedPersonalizations) {
            personalisationRepository.personalizationInformation(user.id)
                .orEmpty()
                .mapNotNull { personalizationValue ->
                    PersonViewModel.Field.from(personalizationValue.id)
                }
                .filterNot { persistedField ->
                    persistedField in configuration.requiredFields || persistedField in configuration.optionalFields
                }
                .sortedBy(PersonViewModel.Field::rank)
                .mapNotNull { field -> rowToUiModel(field, user) }
        } else emptyList()

        // Example: required [EMAIL], optional [EMAIL, TOWN], and a persisted PHONE value. The
        // result is EMAIL, TOWN, PHONE. The extra EMAIL is filtered out, and PHONE appears because
        // neither list names it.
        requiredData + visibleOptionalFields + visiblePersistedFields
    }

    private fun rowToUiModel(
        field: PersonViewModel.Field,
        user: User?,
    ): PersonData? {
        // A row carries the field's own personalization id, even when its value is read under
        // another id, as TELEPHONE is.
        val id = field.personalizationId.id
        return when (field) {
            FIRST_NAME -> user?.firstName?.let { PersonData(id, R.drawable.ic_name, XMLText.Text(it)) }
            LAST_NAME -> user?.lastName?.let { PersonData(id, null, XMLText.Text(it)) }
            EMAIL -> user?.email?.let { PersonData(id, R.drawable.ic_mail_background, XMLText.Text(it)) }
            // Any gender other than MALE or FEMALE produces no row.
            GENDER -> user?.gender?.let {
                when (it) {
                    Gender.MALE -> PersonData(id, R.drawable.ic_gender, XMLText.Resource(R.string.Male))
                    Gender.FEMALE -> PersonData(id, R.drawable.ic_gender, XMLText.Resource(R.string.Female))
                    else -> null
                }
            }
            BIRTHDAY -> user?.birthday?.format(DateFormatter.localDateFormatter)?.let {
                PersonData(id, R.drawable.ic_calendar_birthday, XMLText.Text(it))
            }
            // The stored value is used as a region code in a Locale with an empty language. For
            // example, "DE" is shown as the country's name in the device's default language.
            COUNTRY -> user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.COUNTRY.id) }
                ?.value?.let { Locale("", it) }?.displayCountry?.let {
                    PersonData(id, R.drawable.ic_country, XMLText.Text(it))
                }
            // Both TELEPHONE and PHONE read the PHONE personalization, so each of them shows the
            // same stored number.
            TELEPHONE, PHONE -> user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.PHONE.id) }
                ?.value?.let {
                    PersonData(id, R.drawable.ic_phone_background, XMLText.Text(it))
                }
            STREET -> user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.STREET.id) }
                ?.value?.let {
                    PersonData(id, null, XMLText.Text(it))
                }
            STREET_NUMBER -> user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.STREETNUMBER.id) }
                ?.value?.let {
                    PersonData(id, null, XMLText.Text(it))
                }
            POST_CODE -> user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.POST_CODE.id) }
                ?.value?.let {
                    PersonData(id, null, XMLText.Text(it))
                }
            TOWN -> user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.TOWN.id) }
                ?.value?.let {
                    PersonData(id, null, XMLText.Text(it))
                }
            LANGUAGE -> {
                val value = user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.LANGUAGE.id) }?.value
                // The available languages are fetched for every LANGUAGE row, even when there is
                // no user. A stored value is shown as the label of the first language whose value
                // matches it. A value with no matching language gives no row.
                val languagesByValue = personalisationRepository.getAvailableLanguages()
                    ?.groupBy { it.value }
                    .orEmpty()
                value?.let { languagesByValue[it] }?.firstOrNull()?.label?.let {
                    PersonData(id, R.drawable.ic_language, XMLText.Text(it))
                }
            }
            LICENSE_PLATE -> user?.let { personalisationRepository.personalizationInformation(it.id, PersonalizationId.LICENSE_PLATE.id) }
                ?.value?.let {
                    PersonData(id, R.drawable.ic_car, XMLText.Text(it))
                }
            else -> null
        }
    }

    class Factory(
        private val environment: DestinationTravellersEnvironment,
        private val userId: String?,
        private val configuration: TravellersActivityConfiguration?
    ) : ViewModelProvider.Factory {
        /**
         * Only this ViewModel class can be created. Any other requested class reaches the
         * IllegalArgumentException below.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(UserDataWithConfigViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UserDataWithConfigViewModel(
                    userId,
                    configuration,
                    environment.userRepository,
                    environment.personalisationRepository,
                    environment.eventBus
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel - Maybe forgot to add in ViewModelFactory?")
        }
    }
}
