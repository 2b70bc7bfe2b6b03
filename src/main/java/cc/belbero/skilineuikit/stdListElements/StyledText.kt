/*
 * Describes one styled text list element: its text source, appearance style, text color and
 * optional margin, plus a constructor that loads the text from a string resource.
 */
package cc.belbero.skilineuikit.stdListElements

import cc.belbero.skilineuikit.R
import com.meltero.ada.destinationfoundationkit.XMLText

data class StyledText(
    override val id: Int,
    val xmlText: XMLText,
    val styleRes: Int,
    val textColorRes: Int = R.color.belbero_black,
    val margin: ElementMargin? = null,
): StdElement {
    /**
     * resId serves as both the element id and the text resource, so two elements built from the
     * same string share an id.
     */
    constructor(resId: Int, styleRes: Int, textColorRes: Int = R.color.belbero_black, margin: ElementMargin? = null)
            : this(resId, XMLText.Resource(resId), styleRes, textColorRes, margin)
}
