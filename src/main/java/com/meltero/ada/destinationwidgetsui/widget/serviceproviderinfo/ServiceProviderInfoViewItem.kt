/*
 * Holds a service provider's asset, title and subtitle, and derives whether to hide the title.
 */
package com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo

data class ServiceProviderInfoViewItem(
    val assetUrl: String?,
    val title: String?,
    val subTitle: String
) {

    val hideTitle = title.isNullOrBlank()
}
