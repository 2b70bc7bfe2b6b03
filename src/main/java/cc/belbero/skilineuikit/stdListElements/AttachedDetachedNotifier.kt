/*
 * List element that carries only an id, with no content or styling.
 */
package cc.belbero.skilineuikit.stdListElements

data class AttachedDetachedNotifier(
    override val id: Int
) : StdElement
