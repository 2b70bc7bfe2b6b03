/*
 * Loads one media item for a skiing event and turns it into a shareable URL plus display details
 * for a screen. On construction, fetchMedia runs on the IO dispatcher. It reads the event's type
 * from the database, or from the navigation event if there is no row. It then fetches either a ski
 * movie or a photo, classifies it as EventMedia, picks a file to build a Medium, and hands that to
 * setup on the main thread. The same State instance is changed in place, and notifyStateChange
 * re-emits it. didClickShare downloads the file and emits a one-shot Share event, and failures go
 * to errorEvent.
 */
package cc.belbero.skilineuikit.screens.media

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.model.MediaEntity
import cc.belbero.skilinekit.model.MediaFile
import cc.belbero.skilinekit.model.MediaFileType
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.SpotType
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.repository.MediaRepository
import cc.belbero.skilinekit.repository.SkiMovieRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.Sync
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import timber.log.Timber

class MediaViewModel(
    private val mediaEvent: MediaNavigation.MediaEvent,
    private val appDatabase: AppDatabase,
    private val mediaRepository: MediaRepository,
    private val skiMovieRepository: SkiMovieRepository,
    private val userRepository: UserRepository,
    private val sync: Sync
) : ViewModel() {

    /**
     * The loaded entity classified by kind, before any file is chosen from it.
     */
    sealed class EventMedia {
        class SkiMovie(val movie: SkimovieEntity) : EventMedia()
        class Cross(val movie: SkimovieEntity) : EventMedia()
        class Speed(val movie: SkimovieEntity) : EventMedia()
        class Photo(val media: MediaEntity) : EventMedia()

        companion object {
            /**
             * PHOTOSTART and SKIMOVIE events defer to the movie's spotType, so a SKIMOVIE event at
             * a SPEED spot becomes Speed. CROSS and SPEED events map directly whatever the spot
             * type. PHOTO and any other type throw.
             */
            fun from(skiingEvent: SkiingEventEntity, skiMovie: SkimovieEntity): EventMedia {
                return when (skiingEvent.type) {
                    SkiingEventEntity.EventType.PHOTOSTART, SkiingEventEntity.EventType.SKIMOVIE -> when (skiMovie.spotType) {
                        SpotType.SPEED -> Speed(skiMovie)
                        SpotType.CROSS -> Cross(skiMovie)
                        else -> SkiMovie(skiMovie)
                    }
                    SkiingEventEntity.EventType.CROSS -> Cross(skiMovie)
                    SkiingEventEntity.EventType.SPEED -> Speed(skiMovie)
                    SkiingEventEntity.EventType.PHOTO -> throw Exception("Use EventMedia.from(media) for Photos")
                    else -> throw Exception("EventType not expected")
                }
            }

            fun from(media: MediaEntity): EventMedia = Photo(media)
        }
    }

    /**
     * setup only ever assigns Photo or Video. Unknown makes didClickShare return early.
     */
    @Parcelize
    enum class BelberoUiMediaType : Parcelable {
        Photo,
        Video,
        Unknown
    }

    /**
     * isLoading starts true, so the screen shows loading until setup or the error path clears it.
     */
    class State {
        var extendedMediaEvent: MediaNavigation.ExtendedMediaEvent? = null
        var uri: String? = null
        var isLoading: Boolean = true
    }

    /**
     * The item that is actually shown. The three ski-movie variants carry the file chosen in
     * createMedium, and Media wraps a photo entity.
     */
    sealed class Medium {
        class Photo(val skiMovie: SkimovieEntity, val file: MediaFile) : Medium()
        class Speed(val skiMovie: SkimovieEntity, val file: MediaFile) : Medium()
        class Video(val skiMovie: SkimovieEntity, val file: MediaFile) : Medium()
        class Media(val media: MediaEntity) : Medium()

        val skimovieEntity: SkimovieEntity?
            get() = when (this) {
                is Speed -> skiMovie
                is Photo -> skiMovie
                is Video -> skiMovie
                is Media -> null
            }

        fun url(): String? = when (this) {
            is Speed -> file.url
            is Photo -> file.url
            is Video -> file.url
            is Media -> media.url
        }

        val trackingType: String
            get() = when (this) {
                is Speed -> "speed"
                is Photo -> "photo"
                is Video -> "video"
                is Media -> "media"
            }

        val mediaEventId: String
            get() = when (this) {
                is Speed -> skiMovie.id.toString()
                is Photo -> skiMovie.id.toString()
                is Video -> skiMovie.id.toString()
                is Media -> media.id
            }

        val mediaEventDate: Date
            get() = when (this) {
                is Speed -> skiMovie.creationDate
                is Photo -> skiMovie.creationDate
                is Video -> skiMovie.creationDate
                is Media -> media.date
            }

        val resortId: String
            get() = when (this) {
                is Speed -> skiMovie.resortId.toString()
                is Photo -> skiMovie.resortId.toString()
                is Video -> skiMovie.resortId.toString()
                is Media -> media.resortId.toString()
            }

        /**
         * For Media the camera id stands in as the spot id.
         */
        val spotId: String
            get() = when (this) {
                is Speed -> skiMovie.spotId.toString()
                is Photo -> skiMovie.spotId.toString()
                is Video -> skiMovie.spotId.toString()
                is Media -> media.cameraId.toString()
            }
    }

    sealed class NavigationEvent {
        class Share(
            val uri: Uri,
            val mediaType: BelberoUiMediaType,
            val trackingType: String?,
            val trackingId: String?
        ) : NavigationEvent()
    }

    /**
     * Observers always receive this same State object. Change its fields, then call
     * notifyStateChange.
     */
    internal val _state = MutableLiveData(State())
    val state: LiveData<State> = _state

    private val _navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val navigationEvent: LiveData<SingleEvent<NavigationEvent>> = _navigationEvent

    internal val _errorEvent = MutableLiveData<SingleEvent<Exception>>()
    val errorEvent: LiveData<SingleEvent<Exception>> = _errorEvent

    /**
     * Assigned only in setup, so it stays null if loading failed. didClickShare then falls back to
     * state.uri.
     */
    private var medium: Medium? = null

    init {
        fetchMedia(mediaEvent.mediaEventId)
    }

    /**
     * The placeholder event carries the navigation's type and is used only when the database has
     * no row for this id.
     */
    private fun fetchMedia(skiingEventId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val skiingEvent = SkiingEventEntity().apply {
                    id = skiingEventId
                    date = Date()
                    type = mediaEvent.mediaEventType
                }

                val dbSkiingEvent = appDatabase.skiingEventEntityDao().findByIdAsObject(skiingEventId) ?: skiingEvent
                // These four types need the id to parse as a number in fetchSkiMovie. Every other
                // type, including PHOTO, takes the photo path, so the PHOTO throw in
                // EventMedia.from is not reached from here.
                val medium = when (dbSkiingEvent.type) {
                    SkiingEventEntity.EventType.SKIMOVIE,
                    SkiingEventEntity.EventType.CROSS,
                    SkiingEventEntity.EventType.PHOTOSTART,
                    SkiingEventEntity.EventType.SPEED -> {
                        val skiMovie = fetchSkiMovie(dbSkiingEvent)
                        createMedium(EventMedia.from(dbSkiingEvent, skiMovie))
                    }
                    else -> {
                        val media = fetchPhoto(dbSkiingEvent.id)
                        createMedium(EventMedia.from(media))
                    }
                }

                // Switches to the main thread because setup and notifyStateChange call LiveData
                // setValue, which must run on the main thread.
                withContext(Dispatchers.Main.immediate) {
                    medium.skimovieEntity?.also { sync.syncAccessForSkimovie(it.id) }
                    setup(medium)
                }
            } catch (e: Exception) {
                // On any failure, loading is cleared so the screen stops waiting, and the
                // exception is delivered once through errorEvent.
                withContext(Dispatchers.Main.immediate) {
                    state.value?.isLoading = false
                    _state.postValue(state.value)
                    _errorEvent.postValue(SingleEvent(e))
                }
            }
        }
    }

    /**
     * Requires a signed-in user. A lookup that resolves to null becomes Api501Exception.
     */
    private suspend fun fetchPhoto(skiingEventId: String): MediaEntity {
        val currentUser = userRepository.currentUser.value
            ?: throw IllegalStateException("Current user must be defined.")

        val media: MediaEntity? = mediaRepository.findByIdSync(skiingEventId, currentUser.id).resolve()
        return media ?: throw MediaRepository.Api501Exception()
    }

    /**
     * The event id must be a Long, so "12345" works and "abc" throws before the repository is
     * called.
     */
    private suspend fun fetchSkiMovie(skiingEvent: SkiingEventEntity): SkimovieEntity {
        val skiMovieId = skiingEvent.id.toLongOrNull()
            ?: throw IllegalStateException("Unexpected skiMovieId - ${skiingEvent.id}")

        return skiMovieRepository.findById(skiMovieId).resolve()
            ?: throw IllegalStateException("Unexpected skiMovieId - ${skiingEvent.id}")
    }

    private fun createMedium(media: EventMedia): Medium = when (media) {
        is EventMedia.Cross, is EventMedia.SkiMovie -> {
            val entity = (if(media is EventMedia.SkiMovie) media.movie else (media as EventMedia.Cross).movie)

            // Prefer the phone video, then the previews from largest to smallest, then any file
            val file = (entity.mediaFiles.firstOrNull { it.type == MediaFileType.IPHONE }
                ?: entity.mediaFiles.firstOrNull { it.type == MediaFileType.PREVIEW }
                ?: entity.mediaFiles.firstOrNull { it.type == MediaFileType.PREVIEW_HUGE }
                ?: entity.mediaFiles.firstOrNull { it.type == MediaFileType.PREVIEW_LARGE }
                ?: entity.mediaFiles.firstOrNull { it.type == MediaFileType.PREVIEW_MEDIUM }
                ?: entity.mediaFiles.firstOrNull { it.type == MediaFileType.PREVIEW_SMALL }
                ?: entity.mediaFiles.firstOrNull()) ?: throw MediaRepository.Api501Exception()

            // Any preview size becomes a Photo. IPHONE, or whatever first file was taken, becomes
            // a Video.
            when (file.type) {
                MediaFileType.PREVIEW,
                MediaFileType.PREVIEW_HUGE,
                MediaFileType.PREVIEW_LARGE,
                MediaFileType.PREVIEW_MEDIUM,
                MediaFileType.PREVIEW_SMALL -> Medium.Photo(entity, file)
                else -> Medium.Video(entity, file)
            }
        }
        is EventMedia.Speed -> {
            // The code is computed before the file lists are checked and is only used by the
            // synthesized fallback URL.
            val code = encodeVideoId(media.movie.id)
            // Prefers the finish picture, then any file. If the movie has no files, a new
            // MediaFile is built whose URL carries the encoded id.
            val file = (media.movie.mediaFiles.firstOrNull { it.type == MediaFileType.FINISH_PICTURE }
                ?: media.movie.mediaFiles.firstOrNull()
                ?: MediaFile().apply {
                    this.url = "https://www.speed-photos.example/speed_photo?code=$code"
                })
            Medium.Speed(media.movie, file)
        }
        is EventMedia.Photo -> Medium.Media(media.media)
    }

    // Prefixes the reversed id with "1" and encodes it in base 32
    private fun encodeVideoId(id: Long?): String? {
        // Example: id 123 becomes "1321", which in base 32 is "199" (1·1024 + 9·32 + 9 = 1321). An
        // id of 19 digits gives 20 digits after the prefix, which overflows Long and makes toLong
        // throw NumberFormatException.
        return if (id == null) null
        else "1${id.toString().reversed()}".toLong().toString(32)
    }

    /**
     * Only Medium.Video is treated as a video, so Speed, Photo and Media are all shown and shared
     * as photos.
     */
    internal fun setup(medium: Medium) {
        this.medium = medium

        val mediaType = when(medium) {
            is Medium.Video -> BelberoUiMediaType.Video
            else -> BelberoUiMediaType.Photo
        }
        // Combines the id, date, resort and spot derived from the medium with the type and user
        // flag from the navigation event.
        state.value?.extendedMediaEvent = MediaNavigation.ExtendedMediaEvent(
            medium.mediaEventId,
            mediaEvent.mediaEventType,
            medium.mediaEventDate.asLocalDate,
            medium.resortId,
            medium.spotId,
            mediaEvent.isUserMedia,
            mediaType
        )

        // A medium without a URL leaves state.uri null, but loading still ends below.
        medium.url()?.also { mediaUrl ->
            val fixedUrl = mediaUrl.replace("http://", "https://")
            val uri = Uri.parse(fixedUrl).let { uri ->
                if (mediaType == BelberoUiMediaType.Photo) {
                    uri.buildUpon()
                        .appendQueryParameter("type", "JPG")
                        .build()
                } else uri
            }
            state.value?.uri = uri.toString()
        }

        state.value?.isLoading = false
        notifyStateChange()
    }

    /**
     * Ignores taps while loading, which includes a share already in progress, or when the type is
     * Unknown.
     */
    fun didClickShare() {
        val mediaType = state.value?.extendedMediaEvent?.uiMediaType
        if (state.value?.isLoading == true || mediaType == BelberoUiMediaType.Unknown)
            return

        // Takes the medium's URL without the JPG query before the stored state URI. If neither
        // exists, nothing happens and loading is not set.
        val url = (medium?.url() ?: state.value?.uri ?: return).replace("http://", "https://")
        // Loading is set before the download starts, so repeated taps return at the guard until
        // share clears it.
        state.value?.isLoading = true
        notifyStateChange()

        when(mediaType) {
           BelberoUiMediaType.Photo -> mediaRepository.downloadImage(url) {
                share(it, BelberoUiMediaType.Photo, medium?.trackingType, medium?.mediaEventId)
           }
           BelberoUiMediaType.Video -> mediaRepository.downloadVideo(url) {
                share(it, BelberoUiMediaType.Video, medium?.trackingType, medium?.mediaEventId)
           }
            else -> Timber.w("Do not know what to share: MediaType is unknown.")
        }
    }

    /**
     * A resolved non-null Uri emits a Share event, and a thrown exception goes to errorEvent. In
     * every case loading is cleared afterwards. It uses setValue, so it has to be called on the
     * main thread.
     */
    private fun share(result: Result<Uri>, mediaType: BelberoUiMediaType, trackingType: String?, trackingId: String?) {
        try {
            result.resolve()?.also {
                _navigationEvent.value = SingleEvent(NavigationEvent.Share(it, mediaType, trackingType, trackingId))
            }
        } catch (e: Exception) {
            _errorEvent.value = SingleEvent(e)
        }
        state.value?.isLoading = false
        notifyStateChange()
    }

    /**
     * Re-assigning the same instance is enough to make LiveData dispatch to its observers again.
     */
    private fun notifyStateChange() {
        _state.value = _state.value
    }
}
