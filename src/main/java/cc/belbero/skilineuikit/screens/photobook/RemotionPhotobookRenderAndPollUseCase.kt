/*
 * Starts a render for an smc value and resolves the video URL, polling for progress until one
 * appears, all within a caller-given time limit. performRenderAndPoll returns at once if the
 * render response already holds a URL. Otherwise it requires a renderId and a bucketName and hands
 * them to pollForUrl. Every outcome, including timeouts and thrown exceptions, comes back as
 * Success with the URL or as Failure.
 */
package cc.belbero.skilineuikit.screens.photobook

import cc.belbero.skilinekit.networking.data.ProgressResponse
import cc.belbero.skilinekit.networking.data.RenderResponse
import cc.belbero.skilinekit.repository.RemotionPhotobookRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.Result.Failure
import com.meltero.ada.destinationfoundationkit.Result.Success
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.Logger
import java.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.time.withTimeout

class RemotionPhotobookRenderAndPollUseCase(private val repository: RemotionPhotobookRepository){

    suspend fun performRenderAndPoll(smc: String, timeout: Duration): Result<String> {
        return try {
            withTimeout(timeout) {
                // A resolved value of another type makes this cast throw, and the general catch
                // below turns that into a Failure.
                val initialResponse = repository.render(smc).resolve() as RenderResponse

                if (initialResponse.data == null) {
                    return@withTimeout Failure(Exception("data missing"))
                }

                if (!initialResponse.data?.videoUrl.isNullOrEmpty()) {
                    return@withTimeout Success(initialResponse.data?.videoUrl ?: "")
                }else {
                    // renderId is checked before bucketName, so when both are null the failure
                    // names renderId.
                    if (initialResponse.data?.renderId == null) {
                        return@withTimeout Failure(Exception("renderId missing"))
                    } else if (initialResponse.data?.bucketName == null) {
                        return@withTimeout Failure(Exception("bucketName missing"))
                    }
                }

                val url = pollForUrl(
                    smc,
                    initialResponse.data!!.renderId!!,
                    initialResponse.data!!.bucketName!!) ?: ""

                if (url.isNotEmpty()) {
                    return@withTimeout Success(url)
                } else {
                    return@withTimeout Failure(Exception("Polling completed but no URL was returned"))
                }
            }
        } catch (ex: TimeoutCancellationException) {
            // This handler must precede the general Exception one, because
            // TimeoutCancellationException is itself an Exception. For a 30-second timeout, the
            // message reads "Operation timed out after 30000 milliseconds".
            return Failure(Exception("Operation timed out after ${timeout.toMillis()} milliseconds"))
        } catch (ex: Exception) {
            return Failure(ex)
        }
    }

    private suspend fun pollForUrl(
        smc: String,
        renderId: String,
        bucketName: String
    ): String {
        val interval = 1.seconds

        var isFetched = false
        var videoUrl = ""
        // Start time, used to report how long polling took
        val pollingStart = System.currentTimeMillis()

        // The loop has no attempt limit. It ends only when a non-empty URL arrives, when a
        // repository call throws, or when the enclosing withTimeout cancels it at a suspension
        // point.
        while (!isFetched) {
            // The delay comes before each request, including the first, so a 5-second timeout
            // allows no more than five progress calls.
            delay(interval)

            val progressResponse = repository.progress(
                smc,
                renderId,
                bucketName
            ).resolve() as ProgressResponse

            if (!progressResponse.data?.videoUrl.isNullOrEmpty()) {
                isFetched = true
                videoUrl = progressResponse.data?.videoUrl ?: ""

                Logger.logException(Exception("Polling took ${System.currentTimeMillis() - pollingStart} ms. Remove this once we know a nice timeout."), true)
            }
        }

        return videoUrl
    }
}
