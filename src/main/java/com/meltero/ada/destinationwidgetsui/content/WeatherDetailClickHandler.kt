/*
 * Turns a tapped weather id into a weather detail route for the item's weather group, wraps it in
 * a DeepLink and sends it to the renderer's callback.onClick.
 */
package com.meltero.ada.destinationwidgetsui.content

import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.route.DestinationRoute

internal class WeatherDetailClickHandler(
    private val item: ContentViewItem.WeatherGroup,
    private val renderer: ContentViewItemRenderer,
) : (String) -> Unit {

    override fun invoke(weatherId: String) {
        val route = DestinationRoute.weatherDetail(item.weatherGroupId, weatherId)
        val deepLink = DeepLink(route)
        renderer.callback.onClick(deepLink)
    }
}
