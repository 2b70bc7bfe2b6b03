/*
 * Pairs an optional localized title with the list of service provider infos grouped under it.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderInfo

data class GroupedReferenceWithTitle(val title: LocalizedString?, val references: List<ServiceProviderInfo>)
