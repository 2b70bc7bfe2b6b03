/*
 * Lists the navigation targets a product or service provider screen can request, with each case
 * carrying only the data its destination needs. Because the class is sealed, an exhaustive when
 * over it must handle all five cases.
 */
package com.meltero.ada.destinationwidgetsui.screens.product

import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationrouting.Route

sealed class ProductServiceProviderNavigation {
    data class OnRoute(val route: Route) : ProductServiceProviderNavigation()
    data class OnSeeAllEventDates(val productId: String) : ProductServiceProviderNavigation()
    data class OnBusinessHours(val businessHoursIds: List<String>) : ProductServiceProviderNavigation()
    data class OnDescriptionDetails(val fullDescription: RichTextDocument) : ProductServiceProviderNavigation()
    data class OnOfferMenu(val offerMenuId: String) : ProductServiceProviderNavigation()
}
