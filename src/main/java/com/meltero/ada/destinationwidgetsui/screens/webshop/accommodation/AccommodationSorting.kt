package com.meltero.ada.destinationwidgetsui.screens.webshop.accommodation

import com.google.gson.annotations.SerializedName

enum class AccommodationSorting(val value: String?) {
    /**
     * Sort orders, each holding its sort parameter string. RANDOM holds none, while SerializedName
     * gives Gson a stored name for every constant, RANDOM included.
     */
    @SerializedName("rating-desc")
    RATING("rating-desc"),

    @SerializedName("price-asc")
    PRICE_ASCENDING("price-asc"),

    @SerializedName("price-desc")
    PRICE_DESCENDING("price-desc"),

    @SerializedName("random")
    RANDOM(null),
}
