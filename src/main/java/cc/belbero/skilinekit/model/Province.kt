package cc.belbero.skilinekit.model

/**
 * Kept as JSON in the resorts table (ProvinceConverter), so every field is a constructor property
 * with a default for Moshi's reflective adapter.
 */
class Province(
    var id: Int = 0,
    var countryCode: String? = null,
    var name: String? = null,
    var provinceCode: String? = null
)
