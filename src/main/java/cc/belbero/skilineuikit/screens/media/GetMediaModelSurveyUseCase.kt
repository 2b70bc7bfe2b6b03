/*
 * Decides whether a survey link can be offered for a media item and fetches it. loadSurvey runs on
 * the IO dispatcher and returns an empty DailySurveyUIModel in three cases: the survey feature is
 * off, the media isn't the user's own, or the media is older than the configured period. Otherwise
 * it asks a media survey use case for a URL. The metadata factory and the survey use case are
 * created on the first call that passes those checks. Both are kept in fields and reused by later
 * calls on the same instance.
 */
package cc.belbero.skilineuikit.screens.media

import cc.belbero.skilineuikit.screens.media.MediaNavigation.ExtendedMediaEvent
import cc.belbero.skilineuikit.screens.media.MediaNavigation.SkiFileType
import cc.belbero.skilineuikit.screens.skiday.today.ScreverMetadataFactory
import cc.belbero.skilineuikit.screens.skiday.today.BelberoMediaIdDataProvider
import cc.belbero.skilineuikit.screens.skiday.uiModels.DailySurveyUIModel

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.jamesTagParser.SimpleValueDataProvider
import com.meltero.ada.destinationcontentkit.jamesTagParser.UserIdEncryptedDataProvider
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.MetadataFactory
import com.meltero.ada.destinationsurvey.useCases.media.GetMediaSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.media.MediaType
import com.meltero.ada.destinationsurvey.useCases.media.toCustomerInsightType

import java.time.LocalDate
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMediaModelSurveyUseCase(
    private val surveyFeature: Configurations.Configuration.Features.Survey
) {
    private var mediaSurveyUseCase: GetSurveyUseCase? = null
    private var mediaSurveyMetaDataFactory: MetadataFactory? = null

    suspend fun loadSurvey(mediaEvent: ExtendedMediaEvent): DailySurveyUIModel = withContext(Dispatchers.IO) {
        val returnNoResult = DailySurveyUIModel(false, null)
        // Positive for past dates: media from 3 days ago gives 3, while a future date gives a
        // negative count that passes the period check.
        val daysToMediaDate = ChronoUnit.DAYS.between(mediaEvent.date, LocalDate.now())
        // With no options or no mediaMaxPeriod, the age check never rejects.
        val mediaMaxPeriodInDays = surveyFeature.options?.mediaMaxPeriod ?: Int.MAX_VALUE

        if (!surveyFeature.enabled || !mediaEvent.isUserMedia || daysToMediaDate>mediaMaxPeriodInDays) {
            return@withContext returnNoResult
        }

        val surveyMediaType = toSurveyMediaType(SkiFileType.fromEventType(mediaEvent.mediaEventType))
        // Each metadata value is taken from the event handled when the factory is first built.
        if (mediaSurveyMetaDataFactory == null) {
            mediaSurveyMetaDataFactory = ScreverMetadataFactory(mapOf(
                "skiresortId" to SimpleValueDataProvider(mediaEvent.resortId),
                "userId" to UserIdEncryptedDataProvider(),
                "type" to SimpleValueDataProvider(surveyMediaType.toCustomerInsightType()),
                "spotId" to SimpleValueDataProvider(mediaEvent.spotId),
                "mediaId" to BelberoMediaIdDataProvider(mediaEvent.mediaEventId),
                "mediaType" to SimpleValueDataProvider(mediaEvent.mediaEventType.value),
                "date" to SimpleValueDataProvider(mediaEvent.date.format(DateFormatter.dateFormatter))
            ))
        }

        if (mediaSurveyUseCase == null) {
            // The !! holds because the factory was assigned above whenever it was null.
            mediaSurveyUseCase = GetMediaSurveyUseCase(
                mediaSurveyMetaDataFactory!!,
                surveyMediaType
            )
        }
        // A null result or a null URL leads to the no-result model.
        val surveyUrl = mediaSurveyUseCase?.invoke()?.finalUrlWithResultReloading

        return@withContext surveyUrl?.let { DailySurveyUIModel(true, it) } ?: returnNoResult
    }

    companion object {
        /**
         * Maps each ski file type to the survey media type of the same name.
         */
        fun toSurveyMediaType(skiFileType: SkiFileType): MediaType {
            return when (skiFileType) {
                SkiFileType.Photo -> MediaType.Photo
                SkiFileType.Speed -> MediaType.Speed
                SkiFileType.Skimovie -> MediaType.Skimovie
            }
        }
    }
}
