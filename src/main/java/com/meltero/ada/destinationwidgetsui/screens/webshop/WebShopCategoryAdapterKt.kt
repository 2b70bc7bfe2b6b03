/*
 * Maps each WebShopCategory subtype to the tag string that WebShopCategoryAdapter writes as
 * "type". The when is exhaustive, so adding a subtype without a tag fails to compile, and each tag
 * must match a case in deserialize.
 */
@file:JvmName("WebShopCategoryAdapterKt")

package com.meltero.ada.destinationwidgetsui.screens.webshop

internal val WebShopCategory.type: String
    get() = when (this) {
        is WebShopCategory.Accommodation -> WebShopCategoryAdapter.ACCOMMODATION
        is WebShopCategory.AccommodationDetail -> WebShopCategoryAdapter.ACCOMMODATION_DETAIL
        is WebShopCategory.SportEquipmentRental -> WebShopCategoryAdapter.SPORT_EQUIPMENT_RENTAL
        is WebShopCategory.SnowSportCourse -> WebShopCategoryAdapter.SNOW_SPORT_COURSE
        is WebShopCategory.VvtTicket -> WebShopCategoryAdapter.VVT_TICKET
        is WebShopCategory.SkiPass -> WebShopCategoryAdapter.SKI_PASS
        is WebShopCategory.PackageTravel -> WebShopCategoryAdapter.PACKAGE_TRAVEL
    }
