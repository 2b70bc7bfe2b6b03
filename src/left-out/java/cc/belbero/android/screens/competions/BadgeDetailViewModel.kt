/*
 * Turns a badge key into observable detail state. Assigning badgeKey maps the repository's
 * LiveData for that key into a fresh State and keeps the latest badge entity. share() later posts
 * that entity as a single event. Observers must attach after the key is set, because the
 * assignment replaces state.
 */
package cc.belbero.android.screens.competions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.repository.BadgeRepository

import com.meltero.ada.destinationfoundationkit.SingleEvent

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.properties.Delegates

class BadgeDetailViewModel(
    private val badgeRepository: BadgeRepository
) : ViewModel() {

  companion object {
    /**
     * This formatter is shared by all State instances and is created with the default locale on
     * first use.
     */
    private val dateFormatter by lazy {
      SimpleDateFormat("dd. MMMM yyyy, HH:mm", Locale.getDefault())
    }
  }

  val shareEvent = MutableLiveData<SingleEvent<BadgeDefinitionEntity>>()
  var state: LiveData<State> = MutableLiveData<State>()
    private set

  /**
   * Every assignment builds a new mapped LiveData, even when the key is unchanged. A null key
   * leaves the previous state in place.
   */
  var badgeKey: String? by Delegates.observable(null) { _, _, _ ->
    badgeKey?.let {
      Transformations.map(badgeRepository.getBadge(it)) { badge ->
        this.badge = badge
        State().apply {
          update(badge)
        }
      }.also { state = it }
    }
  }

  // END: Properties

  // BEGIN: Inner Classes
  class State {

    var iconUrl: String? = null
    var name: String? = null
    var description: String? = null
    var completionDate = ""
    var isCompleted = false

    /**
     * The completion date is the earliest of the badge's dates, so dates of 5 March and 2 January
     * give 2 January. With no dates, completionDate keeps its previous value, which is empty at
     * first, and isCompleted stays false.
     */
    fun update(badge: BadgeDefinitionEntity?) {
      iconUrl = badge?.iconUrl
      name = badge?.name
      description = badge?.description

      badge?.badges
          ?.sortedBy { it.date }
          ?.firstOrNull()?.date
          ?.let { completionDate = dateFormatter.format(it) }

      isCompleted = completionDate.isBlank().not()
    }
  }

  // END: Inner Classes

  // BEGIN: Actions
  fun share() {
    // Nothing is shared until the mapping has run at least once and stored a badge.
    val badge = this.badge ?: return
    shareEvent.postValue(SingleEvent(badge))
  }
  // END: Actions
  private var badge: BadgeDefinitionEntity? = null

  // BEGIN: Observable Properties
  var isLoading: MutableLiveData<Boolean> = MutableLiveData()
}
