/*
 * Keeps a list of feed items as a JSON-encoded FeedResponse in a named file in the cache
 * directory, for subclasses to save and restore. The suspend methods writeCache and readCache pass
 * their work through the same SingleRunner and run the file I/O on ioDispatcher. The blocking
 * writeToFile and readFromFile do the encoding with the shared Moshi instance from FeedCaller.
 * They turn errors into Result.Failure, which the suspend wrappers only log.
 */
package cc.belbero.skilinekit.sync

import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.exception
import cc.belbero.skilinekit.networking.FeedCaller
import cc.belbero.skilinekit.networking.data.FeedResponse
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import com.meltero.ada.destinationfoundationkit.util.SingleRunner
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

abstract class CacheFileRepository(
    filePaths: FilePaths,
    fileName: String,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val singleRunner = SingleRunner()
    private val cacheFile = File(filePaths.cacheDirectory, fileName)

    /**
     * After deletion the next readCache returns null, because a missing file reads as success with
     * no items.
     */
    open fun resetCache() {
        cacheFile.delete()
    }

    /**
     * A null list is stored as an empty one, so a later read returns an empty list rather than
     * null. Failures are only logged, and the caller is not told.
     */
    protected suspend fun writeCache(aggregateFeedItems: List<AggregateFeedItem>?) {
        singleRunner.afterPrevious {
            withContext(ioDispatcher) {
                val items = aggregateFeedItems ?: emptyList()
                val result = writeToFile(items)
                if (result.exception != null) {
                    Timber.e(result.exception)
                }
            }
        }
    }

    internal fun writeToFile(aggregateFeedItems: List<AggregateFeedItem>): Result<File> {
        // The file is created outside the try, so an I/O error here escapes writeToFile instead of
        // becoming a Failure.
        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }

        return try {
            val feedResponse = FeedResponse(aggregateFeedItems)
            val adapter = FeedCaller.moshi.adapter(FeedResponse::class.java)
            val json = adapter.toJson(feedResponse)
            // If the adapter yields no JSON, "{}" is written in its place.
            cacheFile.writeText(json ?: "{}")
            Result.Success(cacheFile)
        } catch (ex: Exception) {
            Timber.e(ex)
            Result.Failure(Exception("Error on writeToFile happened."))
        }
    }

    /**
     * Returns null both when no cache file exists and when reading or parsing fails, so callers
     * cannot tell an empty cache from a broken one.
     */
    suspend fun readCache(): List<AggregateFeedItem>? {
        return withContext(ioDispatcher) {
            singleRunner.afterPrevious {
                val result = readFromFile()
                when (result) {
                    is Result.Success -> result.value
                    is Result.Failure -> {
                        Timber.e(result.exception)
                        null
                    }
                }
            }
        }
    }

    internal fun readFromFile(): Result<List<AggregateFeedItem>?> {
        if (!cacheFile.exists()) {
            return Result.Success(null)
        }

        return try {
            val jsonString = cacheFile.readText()
            val adapter = FeedCaller.moshi.adapter(FeedResponse::class.java)
            val feedResponse = adapter.fromJson(jsonString)
            // fromJson returns null for a JSON null literal; that case is reported as a failure,
            // not as an empty cache.
            if (feedResponse != null) {
                Result.Success(feedResponse.items)
            } else {
                Result.Failure(Exception("Could not read from file."))
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            Result.Failure(Exception("Error on readFromFile happened."))
        }
    }
}
