/*
 * List element that carries one XML text, identified by its id.
 */
package cc.belbero.skilineuikit.stdListElements

import com.meltero.ada.destinationfoundationkit.XMLText

data class ClickableText(
    override val id: Int,
    val xmlText: XMLText
) : StdElement
