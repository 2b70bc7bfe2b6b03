/*
 * Reads stored photobooks from the DAO and forwards render and progress requests to the web
 * service. The web service's Result values are returned as they come, with nothing cached here.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.model.RemotionPhotobookEntity
import cc.belbero.skilinekit.model.RemotionPhotobookEntityDao
import cc.belbero.skilinekit.networking.RemotionPhotobookWebservice
import cc.belbero.skilinekit.networking.data.ProgressResponse
import cc.belbero.skilinekit.networking.data.RenderResponse
import com.meltero.ada.destinationfoundationkit.Result

public class RemotionPhotobookRepository(
    private val dao: RemotionPhotobookEntityDao,
    private val webservice: RemotionPhotobookWebservice
) {

    public suspend fun single(id: String): RemotionPhotobookEntity? = dao.single(id)

    public suspend fun render(smc: String): Result<RenderResponse> = webservice.render(smc)

    /**
     * bucketName may be null and is passed to the web service unchanged.
     */
    public suspend fun progress(smc: String, renderId: String, bucketName: String?): Result<ProgressResponse> = webservice.progress(smc, renderId, bucketName)

}
