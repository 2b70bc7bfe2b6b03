/*
 * Wraps a caller-supplied callback so grid items report clicks as an id, a content type string and
 * an optional extras map. The companion turns those same three values into a Route, picking the
 * route builder by content type and returning null for any type it does not know.
 */
package com.meltero.ada.destinationwidgetsui.screens.content.adapter

import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.model.ProductRouteModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import java.time.ZonedDateTime

class ClickContentGridListener(val clickListener: (itemId: String, contentTypeId: String, extra: Map<String, Any>?) -> Unit) {

    fun onClick(item: GridItem) {
        clickListener.invoke(item.itemId, item.contentType, item.createExtra())
    }

    companion object {
        /**
         * Extras may be null and so may its values; anything missing just becomes null where it is
         * read. Example: contentTypeId "article" matches no branch, so the result is null.
         */
        fun getDefaultClickMapping(itemId: String, contentTypeId: String, extras: Map<String, Any?>?): Route? {
            return when (contentTypeId) {
                "serviceProvider" -> {
                    DestinationRoute.serviceProvider(itemId)
                }
                "product" -> {
                    // The safe cast leaves startDate null when the key is absent or holds
                    // something other than a ZonedDateTime.
                    val startDate = extras?.get("EventGridItem_START_DATE") as? ZonedDateTime
                    val routeModel = ProductRouteModel(
                        itemId,
                        startDate
                    )
                    DestinationRoute.product(routeModel)
                }
                "staticContentPage" -> DestinationRoute.pages(ContentIdentifier.IdOrSlug(itemId))
                "tour" -> DestinationRoute.tour(itemId, DestinationWidgetUiEnvironment.current.configuration.features.tour)
                "story" -> DestinationRoute.story(ContentIdentifier.IdOrSlug(itemId))
                else -> null
            }
        }
    }
}
