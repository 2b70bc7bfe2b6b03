/*
 * Merges per-side padding values with an optional parent padding into one DecorationPadding,
 * resolving each side once, when the object is built.
 */
package com.meltero.ada.destinationbaseui.listViewDecoration

class ContainerPadding(
    padding: Float? = null,
    startPadding: Float? = null,
    topPadding: Float? = null,
    endPadding: Float? = null,
    bottomPadding: Float? = null,
    parentPadding: DecorationPadding? = null,
) : DecorationPadding {

    /**
     * When the parent has this side, its value is added to the side-specific value, else to
     * padding, else to 0. For example, parent start 16 with padding 4 gives 20. Without a parent
     * value, the side is startPadding, else padding, else null.
     */
    override val startPadding: Float? = parentPadding?.startPadding?.let {
        parentPadding.startPadding?.plus(startPadding ?: padding ?: 0f)
    } ?: run {
        startPadding ?: padding
    }

    override val topPadding: Float? = parentPadding?.topPadding?.let {
        parentPadding.topPadding?.plus(topPadding ?: padding ?: 0f)
    } ?: topPadding ?: padding

    override val endPadding: Float? = parentPadding?.endPadding?.let {
        parentPadding.endPadding?.plus(endPadding ?: padding ?: 0f)
    } ?: endPadding ?: padding

    override val bottomPadding: Float? = parentPadding?.bottomPadding?.let {
        parentPadding.bottomPadding?.plus(bottomPadding ?: padding ?: 0f)
    } ?: bottomPadding ?: padding
}
