/*
 * Holds one snapshot of the single-adventure screen: remote status, the list elements, the media
 * images, and whether terms must be accepted first.
 */
package com.meltero.ada.destinationgamification.v2.adventure

import cc.belbero.skilineuikit.stdListElements.StdElement
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureStatusRemote

data class SingleAdventureState(
    val status: AdventureStatusRemote?,
    val items: List<StdElement>,
    val images: List<ParametrizedAsset>,
    val mustAcceptTermsAndConditions: Boolean? = false
)
