/*
 * A single stateless object marks the header row among skiday list items.
 */
package cc.belbero.skilineuikit.screens.skidays.types.singleSkidayHeader

import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

object SingleSkidayHeaderUiModel : SkidaysItem
