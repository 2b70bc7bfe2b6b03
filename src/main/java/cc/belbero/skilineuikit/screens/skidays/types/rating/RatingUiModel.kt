/*
 * A skidays list item whose callback gets true for thumbs up and false for thumbs down.
 */
package cc.belbero.skilineuikit.screens.skidays.types.rating

import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

class RatingUiModel(val onClick: (isPositive: Boolean) -> Unit) : SkidaysItem
