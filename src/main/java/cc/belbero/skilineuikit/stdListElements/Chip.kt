/*
 * Chip data: title text, text colour as a resource id, and background as a raw colour int.
 */
package cc.belbero.skilineuikit.stdListElements

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.meltero.ada.destinationfoundationkit.XMLText

data class Chip(
    val title: XMLText,
    @ColorRes val textColorRes: Int,
    @ColorInt val bgColor: Int
)
