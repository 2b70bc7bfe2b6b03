/*
 * Keeps a refresh row's state in LiveData: the constructor seeds one State with an optional
 * "HH:mm" time (a null date leaves the string empty), and updateLastRefresh changes that same
 * object in place.
 */
package cc.belbero.skilineuikit.screens.skiday

import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RefreshViewHolderViewModel(lastRefreshDate: Date?) {
    val liveDataState = MutableLiveData<State>()

    init {
        val state = State()

        lastRefreshDate?.let { lastRefreshDate ->
            state.lastRefreshString = SimpleDateFormat("HH:mm", Locale.getDefault()).format(lastRefreshDate)
        }

        liveDataState.value = state
    }

    fun updateLastRefresh(date: Date) {
        liveDataState.value?.also { state ->
            state.lastRefreshString = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }
        // Assigning the same instance again is what notifies observers, because changing a field
        // of State does not trigger LiveData by itself.
        liveDataState.value = liveDataState.value
    }

    class State {
        var isLoading: Boolean = false
        var lastRefreshString: String = ""
    }
}
