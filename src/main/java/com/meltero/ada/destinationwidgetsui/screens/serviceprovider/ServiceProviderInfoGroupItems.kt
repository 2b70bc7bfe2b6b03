/*
 * Groups view items under a nullable title, and is itself a List that delegates each call to
 * viewItems.
 */
package com.meltero.ada.destinationwidgetsui.screens.serviceprovider

import com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem

data class ServiceProviderInfoGroupItems(
        val title: String?,
        val viewItems: List<ServiceProviderInfoViewItem>
) : List<ServiceProviderInfoViewItem> by viewItems
