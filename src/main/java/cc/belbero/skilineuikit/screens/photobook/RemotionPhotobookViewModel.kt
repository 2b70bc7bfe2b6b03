/*
 * Loads a photobook's url into a LiveData state when the view model is created. On request, it
 * reads an smc code from that url's query and asks a render-and-poll use case for a video link,
 * which it posts as a one-shot event. The state keeps the url as its data through loading, success
 * and failure of the render, while the event is set only on success. Construction goes through
 * factory, which takes the repository from the environment and keeps the default use case.
 */
package cc.belbero.skilineuikit.screens.photobook

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilinekit.repository.RemotionPhotobookRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class RemotionPhotobookViewModel(
    photobookId: String,
    private val remotionPhotobookRepository: RemotionPhotobookRepository,
    internal val remotionPhotobookRenderAndPollUseCase: RemotionPhotobookRenderAndPollUseCase =
        RemotionPhotobookRenderAndPollUseCase(remotionPhotobookRepository),
) : ViewModel() {

    /**
     * Starts as Loading so observers see a pending state until the init coroutine posts either
     * Success with the url or Failure.
     */
    internal val _state = MutableLiveData<Resource<String>>(Resource.Loading())
    val state: LiveData<Resource<String>> = _state
    /**
     * Carries the video link from a successful render and is set only by prepareVideoToShare.
     */
    internal val _sendVideoEvent = MutableLiveData<SingleEvent<String>>()
    val sendVideoEvent: LiveData<SingleEvent<String>> = _sendVideoEvent

    /**
     * Initializes the state with the photobook url
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            val photobook = remotionPhotobookRepository.single(photobookId)
            val url = photobook?.url

            // Both a missing photobook and a photobook without a url end here, leaving no url for
            // prepareVideoToShare to use.
            if (url == null) {
                _state.postValue(Resource.Failure(IllegalStateException("url missing")))
                return@launch
            }

            _state.postValue(Resource.Success(url))
        }
    }

    /**
     * Fetches the video via the render API.
     * If the fetching is successful the link will be sent to the sendVideoEvent
     */
    fun prepareVideoToShare() {
        // Does nothing unless the current state holds a url, for example while the init load is
        // still running or after it failed.
        state.value?.data?.let { url ->
            _state.postValue(Resource.Loading(data = url))
            viewModelScope.launch(Dispatchers.IO) {
                // we send the video link as follows:
                // <url>?smc=<smcCode>
                // we now have to extract the smcCode itself
                val smcCode = runCatching {
                    Uri.parse(url).getQueryParameter("smc")
                }
                    .onFailure { Timber.e(it, "smc not found") }
                    .getOrNull()

                // A parse failure, a url without an smc parameter and an empty value such as
                // "?smc=" all stop here, before any render call.
                if (smcCode.isNullOrEmpty()) {
                    _state.postValue(Resource.Failure(IllegalStateException("smc missing")))
                    return@launch
                }

                val result = remotionPhotobookRenderAndPollUseCase.performRenderAndPoll(
                    smc = smcCode,
                    timeout = POLL_TIMEOUT,
                )
                when (result) {
                    is Result.Failure -> {
                        // Failure keeps the url as data, so a later prepareVideoToShare call still
                        // finds it and can try again.
                        _state.postValue(Resource.Failure(result.exception, data = url))
                    }
                    is Result.Success -> {
                        _state.postValue(Resource.Success(data = url))
                        _sendVideoEvent.postValue(SingleEvent(result.value))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed to the use case as the time limit for polling the render.
         */
        internal val POLL_TIMEOUT = Duration.ofMinutes(5)

        fun factory(
            photobookId: String,
            env: BelberoUIKitEnvironment,
        ): ViewModelProvider.Factory = viewModelFactory {
            // Initializer for RemotionPhotobookViewModel
            initializer {
                RemotionPhotobookViewModel(
                    photobookId = photobookId,
                    remotionPhotobookRepository = env.remotionPhotobookRepository,
                )
            }
        }
    }
}
