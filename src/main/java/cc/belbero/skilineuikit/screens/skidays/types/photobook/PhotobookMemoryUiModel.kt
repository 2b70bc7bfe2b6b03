/*
 * A skidays list item holding only a photobook memory id; models with equal ids compare equal.
 */
package cc.belbero.skilineuikit.screens.skidays.types.photobook

import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

data class PhotobookMemoryUiModel(
    val id: String
) : SkidaysItem
