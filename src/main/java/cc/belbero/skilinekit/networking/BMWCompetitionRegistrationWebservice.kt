/*
 * Turns registration parameters into a request object and sends it through a Retrofit service made
 * by the shared caller. The caller creates the service once, when this object is built. It then
 * executes each call on the IO dispatcher and returns a Result built from the response body or the
 * error.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.data.BMWCompetitionRegistrationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BMWCompetitionRegistrationWebservice(private val caller: BMWCompetitonCaller, private val apiKey: String) {

    /**
     * Built once per instance, so every registration reuses this service and the caller's client.
     */
    private val webservice: BMWCompetitionRegistrationApi = caller.createService(BMWCompetitionRegistrationApi::class.java)

    suspend fun registerUser(carId: Int,
                             competitionId: String,
                             information: List<String>,
                             marketing: Boolean,
                             userId: String): Result<Void?> {

        return withContext(Dispatchers.IO) {
            // Maps to the wire format: the car id is sent as a string, and the marketing flag is
            // sent as "1" or "0".
            val request = BMWCompetitionRegistrationRequest(
                car = carId.toString(),
                competitionId = competitionId,
                information = information,
                marketing = if (marketing) "1" else "0",
                userId = userId
            )

            val call = webservice.registerUser(request, apiKey)
            // Retrofit's execute is synchronous and blocks, which is why the whole body runs on
            // the IO dispatcher.
            caller.execute(call)
        }
    }
}
