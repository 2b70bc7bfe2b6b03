/*
 * Holds one vehicle model record read from JSON with Moshi, pairing two integer tree keys with
 * brand, series, language and body type strings.
 */
package cc.belbero.skilinekit.repository.model

import com.squareup.moshi.Json

data class BMWModel(
    @Json(name = "model_tree_trans_key") val modelTreeTransKey: Int,
    @Json(name = "model_tree_key") val modelTreeKey: Int,
    @Json(name = "vehicle_brand") val vehicleBrand: String,
    @Json(name = "vehicle_series") val vehicleSeries: String,
    @Json(name = "body_type_en") val bodyTypeEn: String,
    @Json(name = "src_model_tree_trans_id") val srcModelTreeTransId: String,
    @Json(name = "iso_language_code") val isoLanguageCode: String,
    @Json(name = "brand") val brand: String,
    @Json(name = "series") val series: String,
    @Json(name = "body_type_de") val bodyTypeDe: String,
)
