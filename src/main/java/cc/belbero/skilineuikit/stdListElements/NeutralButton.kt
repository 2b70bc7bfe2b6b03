/*
 * Neutral button list element with an XML text title and an optional margin.
 */
package cc.belbero.skilineuikit.stdListElements

import androidx.annotation.StringRes
import com.meltero.ada.destinationfoundationkit.XMLText

data class NeutralButton(
    override val id: Int,
    val title: XMLText,
    val margin: ElementMargin? = null
) : StdElement {

    /**
     * Wraps the string resource as the title; the margin stays null.
     */
    constructor(
        id: Int,
        @StringRes titleResId: Int
    ) : this(id = id, title = XMLText.Resource(titleResId))
}
