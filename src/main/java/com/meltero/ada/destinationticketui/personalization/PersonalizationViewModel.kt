/*
 * Keeps a list of editable personalization rows for one user and publishes it through the rows
 * LiveData. init looks up the user and keeps only personalizations that are not user
 * personalizations. reload fetches their stored values on the IO dispatcher, joins them by id and
 * posts one Row per personalization. save stores one value and calls reload, so rows change only
 * after that background work posts.
 */
package com.meltero.ada.destinationticketui.personalization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PersonalizationViewModel(private val userRepository: UserRepository,
                                        private val personalisationRepository: PersonalisationRepository) : ViewModel() {
    /**
     * Written with postValue from the IO coroutine, so observers receive each new list on the main
     * thread.
     */
    val rows = MutableLiveData<List<Row>>()

    private lateinit var personalizations: List<Personalization>
    private lateinit var user: User

    data class Row(val id: String,
                   val placeholder: String,
                   val visualisation: Personalization.Visualization,
                   val isValid: Boolean,
                   val validation: Personalization.Validation,
                   val value: String?)

    fun init(userId: String, personalizations: List<Personalization>) {
        /**
         * If no user is found, both fields stay unset; reload then publishes nothing, and a later
         * save throws on first access, so init must succeed first.
         */
        user = userRepository.findUser(userId) ?: return
        this.personalizations = personalizations.filterNot { it.isUserPersonalization }
    }

    fun reload() {
        // Without a user, reload returns without posting anything.
        if (!this::user.isInitialized) return
        viewModelScope.launch(Dispatchers.IO) {
            // mapNotNull drops personalizations that have no stored value, so their rows carry a
            // null value rather than failing the load.
            val values = personalizations.filterNot { it.isUserPersonalization }.mapNotNull {
                personalisationRepository.personalizationInformation(user.id, it.id)
            }.associateBy(PersonalizationValue::id)

            // Validity is checked per personalization against the user and its own scope while the
            // list is built.
            rows.postValue(personalizations.map {
                Row(
                        id = it.id,
                        // Falls back to the id when the label is missing or blank
                        placeholder = it.label.orEmpty().ifEmpty { null } ?: it.id,
                        visualisation = it.visualization,
                        isValid = personalisationRepository.isValid(it, user, it.scope),
                        validation = it.validation,
                        value = values[it.id]?.value
                )
            })
        }
    }

    /**
     * Turns each option of a select visualization into a TicketPropertyValue tagged with the given
     * row id, keeping the option's label and value.
     */
    fun options(id: String, visualisation: Personalization.Visualization.Select) = visualisation.optionList.map {
        TicketPropertyValue(id, it.label, it.value, null)
    }

    /**
     * Reads user.id, so init must have found a user first.
     */
    fun save(id: String, value: String?) {
        val personalizationValue = PersonalizationValue(id, value)
        personalisationRepository.savePersonalizationInformation(personalizationValue, user.id)
        reload()
    }
}
