/*
 * Serves media entities from a local DAO, fetching from the web service when the DAO has none. It
 * also passes CRUD calls straight through and downloads images and videos into the cache
 * directory. findByIdSync checks the DAO first; on a miss it fetches with the user's token and
 * stores the mapped entity. The two download methods work on AsyncTask's executor and post their
 * Result back through a Handler. That Handler is bound to the calling thread's Looper, so callers
 * need a thread that has one.
 */
package cc.belbero.skilinekit.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import cc.belbero.api.media.GetMediaRequest
import cc.belbero.api.media.MediaWebService
import cc.belbero.api.util.TokenProvider
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.MediaEntity
import cc.belbero.skilinekit.model.MediaEntityDao
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

public class MediaRepository(
    private val mediaEntityDao: MediaEntityDao,
    private val mediaWebservice: MediaWebService,
    private val filePaths: FilePaths,
    private val tokenProvider: TokenProvider,
    private val context: Context
) {

    public suspend fun findByIdSync(
        id: String,
        userId: String
    ): cc.belbero.skilinekit.foundation.Result<MediaEntity> {
        // Any exception from the DAO, the token lookup, the web call or the mapping becomes a
        // Failure instead of propagating.
        return try {
            val mediaEntity = mediaEntityDao.findByIdEntity(id)
            if (mediaEntity != null) {
                cc.belbero.skilinekit.foundation.Result.Success(mediaEntity)
            } else {
                val getMediaRequest = GetMediaRequest()
                getMediaRequest.mediaId = id
                getMediaRequest.authToken = tokenProvider.getToken(userId)
                val response = mediaWebservice.getMedia(getMediaRequest)
                val newMediaEntity = MediaEntity()
                newMediaEntity.mapFrom(response.media)
                // Storing the fetched entity lets later lookups for this id be answered from the
                // DAO.
                mediaEntityDao.insertOrUpdate(newMediaEntity)
                cc.belbero.skilinekit.foundation.Result.Success(newMediaEntity)
            }
        } catch (exception: Exception) {
            cc.belbero.skilinekit.foundation.Result.Failure(exception)
        }
    }

    // region Public: CRUD

    public fun insert(entity: MediaEntity): Long {
        return mediaEntityDao.insert(entity)
    }

    public fun update(entity: MediaEntity): Int {
        return mediaEntityDao.update(entity)
    }

    public fun insertOrUpdate(entity: MediaEntity) {
        return mediaEntityDao.insertOrUpdate(entity)
    }

    public fun delete(entity: MediaEntity) {
        return mediaEntityDao.delete(entity)
    }
    // endregion

    public fun downloadImage(urlString: String, completion: (cc.belbero.skilinekit.foundation.Result<Uri>) -> Unit) {
        // The Handler is made on the caller's thread, so each completion runs back on that thread.
        val handler = Handler()
        // The name is the URL's last path segment plus ".jpg". For example, .../pics/a1 gives
        // a1.jpg and .../b.png gives b.png.jpg; with no segment the name is image.jpg. A cached
        // file with the same name is overwritten.
        val fileName = when (val name = Uri.parse(urlString).lastPathSegment) {
            null -> "image"
            else -> name
        } + ".jpg"
        val uri = Uri.parse(urlString)

        AsyncTask.execute {
            try {
                val url = URL(uri.toString())
                val inputStream = url.openStream()
                // The stream is closed after decoding. If decodeStream returns null, the not-null
                // assertion below throws, and the catch turns that into a Failure.
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                val path: File = filePaths.cacheDirectory
                // saveTo builds its own Result, which goes to the completion as is.
                val result = saveTo(path, fileName, bitmap!!)
                handler.post { completion(result) }
            } catch (exception: Exception) {
                handler.post { completion(cc.belbero.skilinekit.foundation.Result.Failure(exception)) }
            }
        }
    }

    public fun downloadVideo(urlString: String, completion: (cc.belbero.skilinekit.foundation.Result<Uri>) -> Unit) {
        val handler = Handler()
        AsyncTask.execute {
            try {
                val uri = Uri.parse(urlString)
                val url = URL(uri.toString())
                // Unlike images, the segment is used as it stands, and video.mp4 is used only when
                // the URL has no path segment.
                val fileName = when (val name = Uri.parse(urlString).lastPathSegment) {
                    null -> "video.mp4"
                    else -> name
                }
                val outputFile = File(filePaths.cacheDirectory, fileName)
                val urlConnection = url.openConnection()
                // Bytes are copied in 5120-byte chunks (1024 * 5). read returns -1 at the end of
                // the stream, and count says how many bytes of the buffer each write must take.
                val input = BufferedInputStream(urlConnection.getInputStream(), 1024 * 5)
                input.use {
                    val output = FileOutputStream(outputFile)
                    output.use {
                        val data = ByteArray(1024 * 5)

                        var count: Int
                        while (input.read(data).also { count = it } != -1) {
                            output.write(data, 0, count)
                        }

                        // Both streams are closed by use, even when the copy throws.
                        output.flush()
                    }
                }

                val uriForDownloadedFile = filePaths.uriForFile(context, outputFile)
                handler.post { completion(cc.belbero.skilinekit.foundation.Result.Success(uriForDownloadedFile)) }
            } catch (exception: Exception) {
                // Only the video download logs the exception before reporting it.
                Timber.e(exception)
                handler.post { completion(cc.belbero.skilinekit.foundation.Result.Failure(exception)) }
            }
        }

    }

    /**
     * Encodes the bitmap as JPEG at quality 100, the highest setting, into path/fileName. The
     * file's Uri comes from filePaths.
     */
    private fun saveTo(path: File, fileName: String, bitmap: Bitmap): cc.belbero.skilinekit.foundation.Result<Uri> {
        return cc.belbero.skilinekit.foundation.Result.init {
            val file = File(path, fileName)
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

            filePaths.uriForFile(context, file)
        }
    }

    /**
     * The message is fixed, whatever the cause.
     */
    public class Api501Exception : Exception() {
        override val message: String
            get() = "API_ERROR_CODE_501"
    }
}
