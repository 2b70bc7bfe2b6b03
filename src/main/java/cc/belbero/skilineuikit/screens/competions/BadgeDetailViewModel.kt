/*
 * Turns a badge key into observable display state and a share event for a badge detail screen.
 * Setting badgeKey replaces state with a repository LiveData mapped into a fresh State, and that
 * mapping also caches the entity that share() posts. Observers must attach to state after badgeKey
 * is set, because the property is reassigned rather than updated.
 */
package cc.belbero.skilineuikit.screens.competions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.repository.BadgeRepository

import com.meltero.ada.destinationfoundationkit.SingleEvent

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.properties.Delegates

class BadgeDetailViewModel(private val badgeRepository: BadgeRepository) : ViewModel() {
    class State {
        var name: String? = null
        var iconUrl: String? = null
        var description: String? = null
        var completionDate: String = ""

        // Set by update(): true once a completion date is known
        var isCompleted: Boolean = false

        /**
         * Sorts the badges by date and takes the first, so the earliest date wins. A null entity
         * or no dated badge leaves completionDate empty, and isCompleted then stays false.
         */
        fun update(badgeDefinitionEntity: BadgeDefinitionEntity?) {
            iconUrl = badgeDefinitionEntity?.iconUrl
            name = badgeDefinitionEntity?.name
            description = badgeDefinitionEntity?.description
            badgeDefinitionEntity?.badges?.sortedBy {
                it.date
            }
                ?.firstOrNull()?.date?.let {
                    completionDate = dateFormatter.format(it)
                }
            isCompleted = completionDate.isBlank().not()
        }
    }

    private var badge: BadgeDefinitionEntity? = null
    val shareEvent = MutableLiveData<SingleEvent<BadgeDefinitionEntity>>()
    /**
     * A null key is ignored and the previous state is kept.
     */
    var badgeKey: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        newValue?.let {
            state = badgeRepository.getBadge(it).map {
                badge = it
                State().also { state -> state.update(it) }
            }
        }
    }

    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    var state: LiveData<State> =
            MutableLiveData()
        private set

    /**
     * Does nothing until the mapped state has emitted, because badge is only assigned inside that
     * mapping.
     */
    fun share() {
        badge?.let { shareEvent.postValue(SingleEvent(it)) }
    }

    companion object {
        /**
         * Shared by all instances and created on first use, so the default locale is fixed at that
         * moment.
         */
        private val dateFormatter by lazy {
            SimpleDateFormat(
                    "dd. MMMM yyyy, HH:mm",
                    Locale
                            .getDefault()
            )
        }
    }
}
