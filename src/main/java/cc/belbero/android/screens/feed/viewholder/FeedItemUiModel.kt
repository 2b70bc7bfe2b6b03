/*
 * Turns a network FeedItem and its poster into the state one feed page displays, and keeps that
 * state current. The constructor fills a mutable State from the item, the resort and the signed-in
 * user id. toggleLike edits it locally, and fetchGraphIfNeeded loads a ski-day graph on the IO
 * dispatcher, from the repository cache or from the ticket API. Every async result is written on
 * the main dispatcher through updateStateOnMain, which then calls didUpdateStateListener.
 * Description formats the subtitle for each item kind, and the top-level extensions pick title,
 * description and image ratio by FeedItem subtype.
 */
package cc.belbero.android.screens.feed.viewholder

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import cc.belbero.android.R
import cc.belbero.skilinekit.extensions.formattedKmh
import cc.belbero.skilinekit.extensions.millisecondsToTime
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemType
import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.sync.FeedRepository
import cc.belbero.skilineuikit.views.graph.FeedGraphUiModel
import java.time.LocalDateTime
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * resort is used only during setup and is not kept; isLikeable is copied into State there.
 */
@SuppressLint("NewApi")
class FeedItemUiModel(
  val feedItem:     FeedItem,
  val feedUser:     FeedItemUser,
  val myUserId:     String,
  resort:           ResortEntity?,
  private val ticketApi:        MagicTicketWebservice,
  private val feedRepository:   FeedRepository,
  private val authTokenRepository: AuthTokenRepository,
  private val isLikeable:       Boolean,
  private val coroutineScope:   CoroutineScope,
) {

  sealed class Description {
    companion object {
      /**
       * Shared by all descriptions and created on first use; "0.0" keeps one decimal, so 12345 m
       * becomes "12.3", and the decimal separator follows the default locale.
       */
      private val decimalFormatFloating: DecimalFormat by lazy {
        DecimalFormat("0.0")
      }

      fun formattedMetersInKilometers(meters: Int): String =
        decimalFormatFloating.format(meters / 1000f)
    }

    data class Speed(val speed: Double) : Description()

    data class SkiMovie(val duration: Double) : Description()

    data class SkiingDay(val vm: Int, val lifts: Int, val slope: Int, val showSkiingDay: Boolean) : Description()

    /**
     * Reads localized strings from the view's own context and writes the result straight into that
     * view.
     */
    fun setDescription(textView: TextView) {
      with(textView.context) {
        when (this@Description) {
          is Speed ->
            with(this@Description) {
              textView.text = getString(com.meltero.ada.destinationresources.R.string.Speed____, speed.formattedKmh())
            }
          is SkiMovie ->
            with(this@Description) {
              textView.text = getString(com.meltero.ada.destinationresources.R.string.Time____, duration.millisecondsToTime())
            }
          is SkiingDay -> {
            with(this@Description) {
              // Only more than one lift takes the plural label, so 0 and 1 both use the singular.
              val liftsText = if (lifts > 1) {
                getString(R.string.Lifts)
              } else {
                getString(R.string.Lift)
              }
              // For example, vm = 1200, lifts = 5 and slope = 23400 give "1200 <VM> • 5 <Lifts> •
              // 23.4 km".
              val text = if (showSkiingDay) {
                "$vm ${getString(R.string.VM)} • $lifts $liftsText • ${formattedMetersInKilometers(slope)} km"
              } else {
                // Values are masked when the skiing day is not to be shown
                "** ${getString(R.string.VM)} ** ${getString(R.string.Lifts)} ** km"
              }
              textView.text = text
            }
          }
        }
      }
    }
  }

  /**
   * Views read this object, and setupUI, toggleLike and the graph fetch change its fields in place
   * rather than replacing it.
   */
  data class State(
    var feedItemId: String? = null,
    var feedItemType: FeedItemType? = null,
    var feedItemUserId: String? = null,
    var feedItemDate: LocalDateTime? = null,
    var title: String? = null,
    var description: Description? = null,
    var previewUrl: String? = null,
    var url: String? = null,
    var imageAspectRatio: String = "H,16:9",
    var showVerticalMetersNotAvailable: Boolean = false,
    var showGraph: Boolean = false,
    var likedByMe: Boolean = false,
    var numberOfLikesVisible: Boolean = false,
    var numberOfLikes: String = "",
    var isLikeable: Boolean = true,
  ) {
    /**
     * Declared in the body, so these fields are left out of the data class's equals, hashCode and
     * copy.
     */
    var graphUiModel: FeedGraphUiModel? = null
    /**
     * Starts true; setupUI and the unavailable paths of fetchGraph set it to false, and
     * ObservableBoolean lets bound layouts react without a rebind.
     */
    var isLoading: ObservableBoolean = ObservableBoolean(true)
    /**
     * True only once loading has stopped and the graph has not been marked unavailable.
     */
    val graphLoaded: Boolean
      get() {
        return !isLoading.get() && !showVerticalMetersNotAvailable
      }
    var isMediaLoadingFailed = ObservableBoolean(false)
  }

  var parent: AggregateFeedItemUiModel? = null

  /**
   * Fired on the main dispatcher after each async state write; setupUI and toggleLike do not fire
   * it.
   */
  var didUpdateStateListener: (() -> Unit)? = null

  var state: State

  var didLikeFeedItem: ((feedItemUiModel: FeedItemUiModel) -> Unit)? = null

  var didClickFeedItem: ((aggregateFeedItemUiModel: AggregateFeedItemUiModel, feedItemUiModel: FeedItemUiModel) -> Unit)? = null

  private fun setupUI(feedItem: FeedItem, feedItemUser: FeedItemUser, myUserId: String, resort: ResortEntity?) {
    with(state) {
      feedItemId = feedItem.id
      feedItemType = feedItem.type
      feedItemUserId = feedItemUser.id
      feedItemDate = feedItem.date
      title = feedItem.title()
      description = feedItem.description(resort)
      // likes holds user ids: likes = [a, b] with myUserId = b gives likedByMe true, count "2",
      // and a visible count.
      likedByMe = feedItem.likes.contains(myUserId)
      numberOfLikes = feedItem.likes.size.toString()
      numberOfLikesVisible = feedItem.likes.isNotEmpty()
      previewUrl = feedItem.previewUrl
      url = feedItem.url
      imageAspectRatio = feedItem.imageAspectRatio()
      // A missing resort counts as showing the graph. Only showTicketGraph = false marks it
      // unavailable, and then loading stops at once because fetchGraphIfNeeded will skip the
      // fetch.
      showVerticalMetersNotAvailable = !(resort?.showTicketGraph ?: true)
      if (showVerticalMetersNotAvailable) {
        isLoading.set(false)
      }
      showGraph = feedItem is FeedItem.SkiingDayFeedItem
      this.isLikeable = this@FeedItemUiModel.isLikeable
    }
  }

  /**
   * The count is parsed back from its string, and a non-numeric value counts as 0. For example "3"
   * while liked becomes "2" and not liked; "1" while liked becomes "0" and the count is hidden.
   */
  fun toggleLike() {
    if (myUserId == state.feedItemUserId) return
    val likesInc = if (state.likedByMe) -1 else 1
    val likes = (state.numberOfLikes.toIntOrNull() ?: 0) + likesInc
    with(state) {
      numberOfLikes = likes.toString()
      likedByMe = !likedByMe
      numberOfLikesVisible = likes > 0
    }
  }

  /**
   * Needs a numeric item id, used as the skiing-day id, and a poster id, and returns silently
   * without them. It also skips when the graph is unavailable or already present.
   */
  fun fetchGraphIfNeeded() {
    with(state) {
      val feedItemId = state.feedItemId ?: return
      val skiingDayId = feedItemId.toLongOrNull() ?: return
      val userId = feedItemUserId ?: return
      if (!showVerticalMetersNotAvailable && graphUiModel == null) {
        fetchGraph(skiingDayId, feedItemId, userId)
      }
    }
  }

  /**
   * Tries the repository cache first and stops on a hit; otherwise it needs an auth token, queries
   * the ticket API and caches the result under feedItemId.
   */
  private fun fetchGraph(skiingDayId: Long, feedItemId: String, userId: String): Job = coroutineScope.launch(Dispatchers.IO) {
    val cachedTicketGraph = feedRepository.cachedTicketGraph(feedItemId)
    if (cachedTicketGraph != null) {
      updateStateOnMain {
        graphUiModel = FeedGraphUiModel(cachedTicketGraph)
      }
      return@launch
    }

    val token = authTokenRepository.getToken()
    // Without a token the graph is marked unavailable and loading stops.
    if (token == null) {
      updateStateOnMain {
          isLoading.set(false)
          showVerticalMetersNotAvailable = true
      }
      return@launch
    }

    when (val response = ticketApi.findTicketGraphs(userId, skiingDayId, null, token)) {
      is Result.Success -> {
        // Only the first returned graph is used, and an empty list is handled like a failure.
        val entity = response.value.ticketGraphs.firstOrNull()
        if (entity != null) {
          val graph = TicketGraphEntity()
          // Mapped to a TicketGraphEntity and cached, so a later fetch for this item is served
          // from the cache path above.
          graph.mapFrom(entity)
          feedRepository.cacheTicketGraph(feedItemId, graph)
          updateStateOnMain {
              graphUiModel = FeedGraphUiModel(graph)
          }
        } else {
          updateStateOnMain {
              showVerticalMetersNotAvailable = true
              isLoading.set(false)
          }
        }
      }
      is Result.Failure -> {
        // Errors are logged and shown as unavailable; nothing retries them.
        Timber.e(response.exception)
        updateStateOnMain {
            showVerticalMetersNotAvailable = true
            isLoading.set(false)
        }
      }
    }
  }


  /**
   * Every state write from fetchGraph goes through here, so the State and the listener are touched
   * only on the main dispatcher, listener after the write.
   */
  private fun updateStateOnMain(op: State.() -> Unit) {
    coroutineScope.launch(Dispatchers.Main) {
      state.op()
      didUpdateStateListener?.invoke()
    }
  }

  init {
    // state must exist before setupUI, which writes into it through with(state).
    state = State()
    setupUI(feedItem, feedUser, myUserId, resort)
  }
}

/**
 * Ski days and any kind not listed use the resort name; movie and photo kinds use spotName.
 */
fun FeedItem.title(): String? = if (this is FeedItem.SkiingDayFeedItem) {
    resort?.name
} else if (this is FeedItem.SkiMovieFeedItem) {
    spotName
} else if (this is FeedItem.SpeedPhotoFeedItem) {
    spotName
} else if (this is FeedItem.PhotostartPhotoFeedItem) {
    spotName
} else if (this is FeedItem.Photobook) {
    spotName
} else {
    resort?.name
}

/**
 * Only ski days, movies and speed photos get a description; any other kind yields null, which the
 * aggregate holder shows as empty text. A missing resort leaves the ski-day values unmasked.
 */
fun FeedItem.description(resort: ResortEntity?): FeedItemUiModel.Description? = if (this is FeedItem.SkiingDayFeedItem) {
    FeedItemUiModel.Description.SkiingDay(vm, lifts, slopeDistance, resort?.showTicketGraph ?: true)
} else if (this is FeedItem.SkiMovieFeedItem) {
    FeedItemUiModel.Description.SkiMovie(duration)
} else if (this is FeedItem.SpeedPhotoFeedItem) {
    FeedItemUiModel.Description.Speed(speed)
} else {
    null
}
/**
 * Values use ConstraintLayout's "H,w:h" dimension-ratio form: 31:14 for ski days, 1280:852 for
 * Photopoint photos, and 16:9 for everything else.
 */
fun FeedItem.imageAspectRatio(): String {
    return if (this is FeedItem.SkiingDayFeedItem) "H,31:14"
    else if (this is FeedItem.PhotopointPhotoFeedItem) "H,1280:852"
    else "H,16:9"
}
