/*
 * Builds survey metadata by looking up a data provider for each requested key and collecting the
 * non-null strings they return. Keys with no provider, or whose provider returns null, are
 * skipped. The optional mapKey and mapValue rename keys and transform values before they are
 * stored, and each falls back to the raw key or value when absent.
 */
package cc.belbero.skilineuikit.screens.skiday.today

import com.meltero.ada.destinationcontentkit.jamesTagParser.JamesTagDataProvider
import com.meltero.ada.destinationsurvey.useCases.MetadataFactory

class ScreverMetadataFactory(private val dataProviders: Map<String, JamesTagDataProvider>) :
    MetadataFactory {
    override suspend fun createMetaData(
        keys: List<String>,
        mapKey: ((key: String) -> String)?,
        mapValue: ((key: String) -> String)?
    ): Map<String, String> {
        val metaData = mutableMapOf<String, String>()
        for (key in keys) {
            val provider = dataProviders[key] ?: continue
            val result = provider() ?: continue

            // A later key overwrites an earlier one that maps to the same name, including a key
            // repeated in the list.
            metaData[mapKey?.invoke(key) ?: key] = mapValue?.invoke(result) ?: result
        }
        return metaData
    }

    companion object {
        const val SKIRESORT_ID = "skiresortId"
        const val SPOT_ID = "spotId"
        const val USER_ID = "userId"
        const val DATE = "date"
        const val MEDIA_TYPE = "mediaType"
        const val MEDIA_ID = "mediaId"
        const val JOURNEY_FIRST_DATE = "journeyFirstDate"
        const val JOURNEY_LAST_DATE = "journeyLastDate"
        const val SURVEY_TYPE = "type"
    }
}
