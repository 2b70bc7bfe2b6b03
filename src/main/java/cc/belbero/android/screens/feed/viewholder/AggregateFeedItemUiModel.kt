/*
 * Builds the display state for one feed entry that groups a user's items, and picks the date text
 * shown for the item currently in view. The constructor calls updateCurrentItem(0) so State.date
 * is set for the first item, and later calls with another index overwrite that same mutable field.
 * State also supplies an id and a content comparison.
 */
package cc.belbero.android.screens.feed.viewholder

import cc.belbero.skilinekit.networking.model.FeedItemType
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class AggregateFeedItemUiModel(val state: State) {

  private val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
  private val dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm")

  init {
    updateCurrentItem(0)
  }

  data class State(
    val userId: String,
    val userName: String,
    val userInitials: String,
    val userPhotoUrl: String,
    val items: List<FeedItemUiModel>,
    val showPagingIndicator: Boolean,
    val resortImageUrl: String?,
    var itemDate: LocalDateTime?,
    val myUserId: String
  ) {
    val hideResortImage: Boolean
      get() = resortImageUrl == null

    var date: String? = null

    // id is derived from the user, item count and item date (or creation time when no date is set)
    private val idGenDate = itemDate ?: LocalDateTime.now()
    /**
     * When itemDate is null, idGenDate is the construction time, so equal data built in different
     * seconds gets different ids. Example: userId "u", 3 items, epoch second 100 hashes the string
     * "u3100".
     */
    val id: Int = (userId + items.size + idGenDate.toEpochSecond(ZoneOffset.UTC)).hashCode()

    /**
     * Items are compared by feedItemId only, and userInitials, myUserId and date are not compared.
     */
    fun areContentsTheSame(other: State): Boolean =
      userId == other.userId &&
          userName == other.userName &&
          userPhotoUrl == other.userPhotoUrl &&
          items.map { it.state.feedItemId } == other.items.map { it.state.feedItemId } &&
          showPagingIndicator == other.showPagingIndicator &&
          resortImageUrl == other.resortImageUrl &&
          itemDate == other.itemDate
  }

  fun updateCurrentItem(index: Int) {
    // Without itemDate nothing changes, so date stays null after the first call.
    state.itemDate?.let { date ->
      val baseDate = date.format(dateTimeFormatter)
      state.items.getOrNull(index)?.state?.let { item ->
        state.date = if (item.feedItemType === FeedItemType.SKIING_DAY) {
          date.format(dateFormatter)
        } else {
          item.feedItemDate?.format(dateTimeFormatter) ?: baseDate
        }
      } ?: let {
        state.date = baseDate
      }
    }
  }
}
