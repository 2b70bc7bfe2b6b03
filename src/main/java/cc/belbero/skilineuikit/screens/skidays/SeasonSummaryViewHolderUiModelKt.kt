/*
 * Looks up the km and m unit labels from the view's resources for the summary's distance texts.
 */
@file:JvmName("SeasonSummaryViewHolderUiModelKt")

package cc.belbero.skilineuikit.screens.skidays

import android.view.View
import cc.belbero.skilineuikit.R

internal fun View.getBelberoKm(): String = resources.getString(R.string.belbero_km)

internal fun View.getBelberoM(): String = resources.getString(R.string.belbero_m)
