/*
 * Runs a screen that lists the followers or followed users of one loaded profile and has a search
 * box that finds a user by email or username. Repository calls run on the IO dispatcher. Profile
 * results are then stored on the main thread, where the list items and the empty-text visibility
 * are rebuilt together. After a successful follow or confirmed unfollow, the feed is synced and
 * the shown profile is fetched again. One-shot navigation, alert and error events go out through
 * navigationEvent.
 */
package cc.belbero.android.screens.feed

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.model.FeedUserProfile
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.FeedRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConnectionsViewModel(
    private val userRepository: UserRepository,
    private val feedRepository: FeedRepository,
) : ViewModel() {

    // region Data Members

    private var fetchedItemsOnce = false

    /**
     * Last profile loaded by fetchProfile(userId). It is null before the first load or after a
     * failed one, and the list is then empty.
     */
    private var profile: FeedUserProfile? = null

    /**
     * Chooses which list of profile is shown. The click handlers change it and rebuild the items
     * right away.
     */
    var selection: Selection = Selection.FOLLOWERS
        private set

    sealed class NavigationEvent {
        class PresentProfile(val profile: FeedUserProfile) : NavigationEvent()
        class UnfollowAlert(val userId: String, val name: String?) : NavigationEvent()
        object PresentNoUserFoundInfo : NavigationEvent()
        class PresentUserFollowed(val name: String) : NavigationEvent()
        class Error(val exception: Exception) : NavigationEvent()
    }

    enum class Selection {
        FOLLOWING, FOLLOWERS,
    }

    /**
     * Posted from IO coroutines, so postValue is used rather than a direct set.
     */
    val navigationEvent: MutableLiveData<SingleEvent<NavigationEvent>> = MutableLiveData()

    // endregion

    // region Observable Data Members

    var searchText: ObservableField<String> = ObservableField()

    var searchLoadingVisibility: ObservableField<Int> = ObservableField()

    var items: MutableLiveData<List<ConnectionItem>> = MutableLiveData()

    var emptyTextVisibility: ObservableField<Int> = ObservableField()

    // endregion

    init {
        // Starts GONE. After any search it ends INVISIBLE.
        searchLoadingVisibility.set(View.GONE)

        items.postValue(emptyList())
        emptyTextVisibility.set(View.GONE)
    }

    /**
     * Matches the data-binding text-change signature. Only s is used.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        searchText.set(s.toString())
    }

    /**
     * If nothing has been typed yet, the text is null and no search starts.
     */
    fun performSearch() {
        searchText.get()?.let {
            searchByEmailOrUsername(searchText = it)
        }
    }

    /**
     * Only the repository call runs on IO. Fields and items.value are written on the main thread,
     * since LiveData setValue must run there.
     */
    fun fetchProfile(userId: String) = viewModelScope.launch(Dispatchers.IO) {
        val result = feedRepository.profile(userId)

        withContext(Dispatchers.Main.immediate) {
            // Set even when the load fails, so the empty text can appear after the first attempt.
            fetchedItemsOnce = true

            // Any result other than Success clears the profile, which empties the list.
            profile = when (result) {
                is Result.Success -> result.value
                else -> null
            }
            updateState()
        }
    }

    fun onClickFollowing() {
        selection = Selection.FOLLOWING
        updateState()
    }

    fun onClickFollowers() {
        selection = Selection.FOLLOWERS
        updateState()
    }

    fun follow(userId: String) = viewModelScope.launch(Dispatchers.IO) {
        // Without a signed-in main user, nothing is followed and no event is posted.
        val currentUserId = userRepository.mainUser.value?.id ?: return@launch

        when (val result = feedRepository.follow(userId)) {
            is Result.Success -> {
                // Syncs, then fetches the current user's profile and discards that result, then
                // reloads the shown profile in a separate coroutine.
                feedRepository.sync()
                feedRepository.profile(currentUserId)
                fetchProfile()

                // Falls back to username when the display name is null.
                val name = result.value.name ?: result.value.username
                navigationEvent.postValue(SingleEvent(NavigationEvent.PresentUserFollowed(name)))
            }
            is Result.Failure -> {
                navigationEvent.postValue(SingleEvent(NavigationEvent.Error(result.exception)))
            }
        }
    }

    /**
     * Only raises the confirmation alert. The name comes from the current items and is null if the
     * user isn't listed.
     */
    fun unfollow(userId: String) {
        val item = items.value?.find { it.userId == userId }
        navigationEvent.postValue(SingleEvent(NavigationEvent.UnfollowAlert(userId = userId, name = item?.name)))
    }

    /**
     * Success posts no event. The refreshed list is the only feedback.
     */
    fun confirmUnfollow(userId: String) = viewModelScope.launch(Dispatchers.IO) {
        val currentUserId = userRepository.mainUser.value?.id ?: return@launch

        when (val result = feedRepository.unfollow(userId)) {
            is Result.Success -> {
                feedRepository.sync()
                feedRepository.profile(currentUserId)
                fetchProfile()
            }
            is Result.Failure -> {
                navigationEvent.postValue(SingleEvent(NavigationEvent.Error(result.exception)))
            }
        }
    }

    /**
     * Does nothing until a profile has been loaded.
     */
    private fun fetchProfile() {
        profile?.id?.let {
            fetchProfile(it)
        }
    }

    /**
     * Order matters: the empty-text check reads the items just rebuilt.
     */
    private fun updateState() {
        updateItems()
        updateEmptyTextVisibility()
    }

    private fun updateItems() {
        val profile = this.profile
        val currentUserId = userRepository.mainUser.value?.id
        if (profile == null || currentUserId == null) {
            items.value = emptyList()
            return
        }

        val users = when (selection) {
            Selection.FOLLOWING -> profile.followed
            Selection.FOLLOWERS -> profile.followers
        }
        // Sorting is case-insensitive, so "bob" and "Alice" become Alice, bob.
        items.value = users
            .map { ConnectionItem(user = it, myUserId = currentUserId) }
            .sortedBy { it.name.lowercase() }
    }

    private fun updateEmptyTextVisibility() {
        // Before any fetch, an empty list keeps the text INVISIBLE. After a fetch returns no
        // users, it becomes VISIBLE.
        val isVisible = items.value.orEmpty().isEmpty() && fetchedItemsOnce

        val visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
        emptyTextVisibility.set(visibility)
    }

    private fun searchByEmailOrUsername(searchText: String) =
            viewModelScope.launch(Dispatchers.IO) {
                // Shown on the main thread before the network lookup starts.
                withContext(Dispatchers.Main.immediate) {
                    searchLoadingVisibility.set(View.VISIBLE)
                }

                // Two steps: the search returns a user id, then the full profile is fetched.
                // Either failure posts PresentNoUserFoundInfo, so the screen cannot tell which
                // step failed.
                when (val user = userRepository.searchByEmailOrUsername(searchText)) {
                    is Result.Success -> {
                        val userId = user.value.id
                        when (val result = feedRepository.profile(userId)) {
                            is Result.Success -> {
                                navigationEvent.postValue(SingleEvent(NavigationEvent.PresentProfile(result.value)))
                            }
                            is Result.Failure -> {
                                navigationEvent.postValue(SingleEvent(NavigationEvent.PresentNoUserFoundInfo))
                            }
                        }
                    }
                    is Result.Failure -> {
                        navigationEvent.postValue(SingleEvent(NavigationEvent.PresentNoUserFoundInfo))
                    }
                }

                // Hidden again after any of the three outcomes.
                withContext(Dispatchers.Main.immediate) {
                    searchLoadingVisibility.set(View.INVISIBLE)
                }
            }
}
