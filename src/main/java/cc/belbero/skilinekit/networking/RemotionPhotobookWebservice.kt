/*
 * Exposes the photobook API's render and progress requests as suspend functions that run on the IO
 * dispatcher, pass the Retrofit call to the caller and return its Result, using one lambda to turn
 * error bodies into ApiException.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.networking.data.ProgressResponse
import cc.belbero.skilinekit.networking.data.RenderResponse
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemotionPhotobookWebservice(private val caller: RemotionPhotobookCaller) {
    /**
     * Lazy, so the Retrofit service is only created on the first request.
     */
    private val service: RemotionPhotobookApi by lazy {
        caller.createService(RemotionPhotobookApi::class.java)
    }

    /**
     * Parses the error body with a freshly built Moshi and passes it, with the HTTP code, to
     * ApiException.
     */
    private val parseApiException: (code: Int, json: String) -> ApiException = { code, json ->
        ApiException(
            code,
            Moshi.Builder().build().adapter(ApiException::class.java).fromJson(json)
        )
    }

    suspend fun render(smc: String): Result<RenderResponse> {
        return withContext(Dispatchers.IO) {
            val call = service.render(smc)
            caller.execute(call, parseApiException)
        }
    }

    suspend fun progress(smc: String, renderId: String, bucketName: String?): Result<ProgressResponse> {
        return withContext(Dispatchers.IO) {
            val call = service.progress(smc, renderId, bucketName)
            caller.execute(call, parseApiException)
        }
    }
}
