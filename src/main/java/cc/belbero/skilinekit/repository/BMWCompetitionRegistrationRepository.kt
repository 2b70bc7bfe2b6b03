/*
 * Loads car models from a JSON asset, caches them in memory, and forwards competition
 * registrations to the webservice. loadBMWModels parses the asset only while the cache is empty.
 * Once a parse yields a non-empty list, later calls return that list without reading the asset
 * again.
 */
package cc.belbero.skilinekit.repository

import android.content.Context
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.networking.BMWCompetitionRegistrationWebservice
import cc.belbero.skilinekit.repository.model.BMWModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BMWCompetitionRegistrationRepository(
    private val bmwCompetitionRegistrationWebservice: BMWCompetitionRegistrationWebservice,
    private val jsonFileName: String,
    private val applicationContext: Context
) {

    private val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Set only by loadBMWModels, and stays empty until a parse yields at least one model.
     */
    var models: List<BMWModel> = emptyList()
        private set

    suspend fun loadBMWModels(): Result<List<BMWModel>> {
        return withContext(Dispatchers.IO) {
            when {
                // An empty result does not count as cached, so an asset holding [] is read and
                // parsed again on every call.
                models.isNotEmpty() -> {
                    Result.init { models }
                }
                else -> {
                    val jsonString = loadJson()

                    if (jsonString == null) {
                        return@withContext Result.init { emptyList() }
                    }

                    val type = Types.newParameterizedType(List::class.java, BMWModel::class.java)
                    val adapter: JsonAdapter<List<BMWModel>> = moshi.adapter(type)

                    // fromJson returns null for a JSON null literal, which falls back to an empty
                    // list.
                    models = adapter.fromJson(jsonString) ?: emptyList()

                    Result.init { models }
                }
            }
        }
    }

    suspend fun registerUser(carId: Int,
                             competitionId: String,
                             information: List<String>,
                             marketing: Boolean,
                             userId: String): Result<Void?> {
        return withContext(Dispatchers.IO) {
            bmwCompetitionRegistrationWebservice.registerUser(
                carId = carId,
                competitionId = competitionId,
                information = information,
                marketing = marketing,
                userId = userId
            )
        }
    }

    /**
     * Reads the whole asset as text, and use closes the reader even if reading fails.
     */
    private fun loadJson(): String? {
        return applicationContext.assets.open(jsonFileName).bufferedReader().use { it.readText() }
    }
}
