/*
 * Declares two POSTs to one path. The leading slash makes Retrofit resolve it against the base
 * URL's host root, not its path.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.networking.data.ProgressResponse
import cc.belbero.skilinekit.networking.data.RenderResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

internal interface RemotionPhotobookApi {

    @POST("/php/tools/remotion?mode=RENDER&JSON_MODE=true")
    fun render(@Query("smc") smc: String): Call<RenderResponse>

    /**
     * Uses the same path and mode as render and adds renderId and bucketName; a null bucketName is
     * omitted from the query.
     */
    @POST("/php/tools/remotion?mode=RENDER&JSON_MODE=true")
    fun progress(
        @Query("smc") smc: String,
        @Query("renderId") renderId: String,
        @Query("bucketName") bucketName: String?,
    ): Call<ProgressResponse>
}
