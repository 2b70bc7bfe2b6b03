package cc.belbero.skilineuikit.screens.skiday

import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RefreshViewHolderUiModel constructor(lastRefreshDate: Date?) {

    val liveDataState: MutableLiveData<State>

    /**
     * A null date leaves lastRefreshString as the empty string.
     */
    init {
        val state = State()

        if (lastRefreshDate != null) {
            state.lastRefreshString = SimpleDateFormat("HH:mm", Locale.getDefault()).format(lastRefreshDate)
        }

        // The initial value is set synchronously, so it is readable straight after construction.
        liveDataState = MutableLiveData(state)
    }

    fun updateLastRefresh(date: Date) {

        // The state object is changed in place.
        liveDataState.value?.lastRefreshString = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

        // setValue notifies observers even for the same instance. It must run on the main thread.
        liveDataState.value = liveDataState.value // for triggering databind
    }

    class State {
        var isLoading = false
        var lastRefreshString: String = ""
    }
}
