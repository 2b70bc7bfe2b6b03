/*
 * Turns share clicks into one-shot navigation events, each wrapped in SingleEvent and exposed as a
 * read-only Flow.
 */
package cc.belbero.skilineuikit.screens.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.SingleEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MediaCarouselViewModel : ViewModel() {

    sealed class NavigationEvent {
        object Share : NavigationEvent()
    }

    /**
     * With no replay, events emitted while nothing collects are lost; the one-slot DROP_OLDEST
     * buffer stops emit from suspending on a slow collector.
     */
    private val _navigationFlow = MutableSharedFlow<SingleEvent<NavigationEvent>>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val navigationEvent : Flow<SingleEvent<NavigationEvent>>
        get() = _navigationFlow

    fun clickShare() {
        this.viewModelScope.launch {
            _navigationFlow.emit(SingleEvent(NavigationEvent.Share))
        }
    }


}
