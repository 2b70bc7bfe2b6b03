/*
 * Holds one award row's ready-to-show data: formatted texts, a progress percent, an optional tint
 * (null keeps the default card color), an icon URL and the ids for opening its detail.
 */
package com.meltero.ada.destinationgamification.v2.myrewards.list

import cc.belbero.skilineuikit.stdListElements.StdElement

data class MyRewardsAwardUiModel(
    override val id: Int,
    val contentId: String,
    val stepId: String,
    val title: String,
    val subtitle: String,
    val current: String,
    val ofMaximum: String,
    val percent: Int,
    val backgroundTint: Int?,
    val iconUrl: String
): StdElement
