/*
 * Builds an ACTION_SEND intent that shares a badge as text plus a cached copy of its icon.
 * createShareIntent first looks up the badge's competition for a link. downloadImage then fetches
 * and decodes the icon on the IO dispatcher, and saveTo writes it as a JPEG into the cache
 * directory, exposed as a Uri through filePaths. If the download fails, the text is still sent
 * with a null stream extra.
 */
package cc.belbero.skilineuikit.screens.competions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import cc.belbero.skilinekit.model.BadgeDefinitionEntity
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment

import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.tree.FilePaths

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import timber.log.Timber

class BadgeShareHelper(
    private val context: Context,
    private val badgeDefinitionEntity: BadgeDefinitionEntity,
    private val competitionRepository: CompetitionRepository
) {
    private val filePaths: FilePaths = BelberoUIKitEnvironment.current.filePaths
    var trackingId: String = badgeDefinitionEntity.key
    /**
     * Built once at construction, so later changes to trackingId do not reach it.
     */
    var trackingEvent: Event.Share = Event.Share(trackingType, trackingId)

    suspend fun createShareIntent(): Intent {
        val competition = competitionRepository.getCompetitionWithRelationsByIdEntity(
                badgeDefinitionEntity
                        .competitionId
        )?.competition
        val uri = badgeDefinitionEntity.iconUrl?.let { downloadImage(it).await() }

        return Intent(Intent.ACTION_SEND).apply {
            type = "image/*"

            // The badge name fills the resource string and a space is added; the competition link
            // is appended only when linkName is non-null.
            var text =
                context.getString(R.string.I_achieved_the_badge___, badgeDefinitionEntity.name) + " "
            competition?.linkName?.let {
                text += "https://www.winterscores.example/competition/$it/badges"
            }
            putExtra(Intent.EXTRA_TEXT, text)

            putExtra(Intent.EXTRA_STREAM, uri)
        }
    }

    /**
     * withContext waits for its child async to finish, so the returned Deferred is already
     * complete and the await in createShareIntent does not suspend for the download.
     */
    private suspend fun downloadImage(urlString: String) = (withContext(Dispatchers.IO) {
        val fileName = kotlin.run {
            // A URL ending in /gold.png gives gold.png.jpg, and a URL with no last segment gives
            // image.jpg. A repeat share of the same icon overwrites that file.
            val filename = Uri.parse(urlString).lastPathSegment ?: "image"
            filename.plus(".jpg")
        }
        async {
            try {
                URL(urlString).openStream().let {
                    val bitmap = BitmapFactory.decodeStream(it)
                    it.close()
                    bitmap
                }.let {
                    saveTo(filePaths.cacheDirectory, fileName, it!!)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                null
            }
        }
    })

    private fun saveTo(path: File, fileName: String, bitmap: Bitmap): Uri {
        val image = File(path, fileName)
        val outputStream = FileOutputStream(image)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.close()

        return filePaths.uriForFile(context, image)
    }

    companion object {
        const val trackingType = "badge"
    }
}
