/*
 * Describes element margins as dimension resource ids and writes them into a view's margin layout
 * params. Each subclass fills some of the base sides. For each side, apply uses the shared margin
 * first, then that side's own value, and otherwise keeps the view's current margin.
 */
package cc.belbero.skilineuikit.stdListElements

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

sealed class ElementMargin(
    open val margin: Int? = null,
    open val topMargin: Int? = null,
    open val bottomMargin: Int? = null,
    open val leftMargin: Int? = null,
    open val rightMargin: Int? = null
) {

    fun apply(view: View) {
        // The cast throws if the view's layout params are not MarginLayoutParams.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            (margin ?: leftMargin).setupOrFallback(view.resources, params.leftMargin),
            (margin ?: topMargin).setupOrFallback(view.resources, params.topMargin),
            (margin ?: rightMargin).setupOrFallback(view.resources, params.rightMargin),
            (margin ?: bottomMargin).setupOrFallback(view.resources, params.bottomMargin))
        // Assigning the params back makes the view pick up the changed margins.
        view.layoutParams = params
    }

    /**
     * Reads the value as a dimension resource id; toInt truncates the pixel size, so 12.7 becomes
     * 12.
     */
    private fun Int?.setupOrFallback(resources: Resources, fallback: Int): Int =
        this?.let { resources.getDimension(this).toInt() } ?: fallback

    data class General(
        override val margin: Int
    ) : ElementMargin(margin = margin)

    data class Vertical(
        val value: Int
    ) : ElementMargin(topMargin = value, bottomMargin = value)

    data class Horizontal(
        val value: Int
    ) : ElementMargin(leftMargin = value, rightMargin = value)

    data class Custom(
        override val topMargin: Int? = null,
        override val bottomMargin: Int? = null,
        override val leftMargin: Int? = null,
        override val rightMargin: Int? = null
    ) : ElementMargin(
        topMargin = topMargin,
        bottomMargin = bottomMargin,
        leftMargin = leftMargin,
        rightMargin = rightMargin
    )
}
