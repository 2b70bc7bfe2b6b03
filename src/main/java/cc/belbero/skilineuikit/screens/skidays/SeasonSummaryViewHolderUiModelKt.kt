@file:JvmName("SeasonSummaryViewHolderUiModelKt")

package cc.belbero.skilineuikit.screens.skidays

import android.view.View
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilineuikit.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The month name follows the device's default locale.
 */
internal fun SkiingDayEntity.seasonSummaryTitle(): String =
    "$resortName - " +
            SimpleDateFormat("dd. MMMM yyyy", Locale.getDefault()).format(date)

/**
 * The unit text comes from string resources.
 */
internal fun View.getBelberoKm(): String = resources.getString(R.string.belbero_km)

internal fun View.getBelberoM(): String = resources.getString(R.string.belbero_m)
