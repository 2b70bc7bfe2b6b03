/*
 * List element that groups chips, with an optional margin that defaults to null.
 */
package cc.belbero.skilineuikit.stdListElements

data class ChipGroup(
    override val id: Int,
    val chips: List<Chip>,
    val margin: ElementMargin? = null
) : StdElement
