/*
 * Holds snow texts for display; the snow type shows only together with a last update, and the
 * whole block hides when nothing would show.
 */
package com.meltero.ada.destinationscreens.serviceprovider

data class SnowInformationUiModel(
    val valley: String?,
    val mountain: String?,
    val snowType: String?,
    val lastUpdate: String?
) {
    val isSnowTypeVisible: Boolean
        get() = snowType != null && lastUpdate != null

    val isVisible: Boolean
        get() = !(valley == null && mountain == null && !isSnowTypeVisible)
}
