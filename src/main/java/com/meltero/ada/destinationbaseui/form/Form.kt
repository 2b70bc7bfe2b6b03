/*
 * Describes a form as groups, each naming a parent layout and container id, that hold sections of
 * optional header, optional footer and rows.
 */
package com.meltero.ada.destinationbaseui.form

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

data class Form(
    val groups: Collection<Group>
) {
    /**
     * Flattens every group's sections in group order and is recomputed on each read.
     */
    val sections: Collection<Section>
        get() = groups.flatMap { group -> group.sections }

    data class Section(
        val header: FormRow.TextElement?,
        val footer: FormRow.TextElement?,
        val rows: List<FormRow>,
        val hasSeparator: Boolean = false
    )

    data class Group(
        @LayoutRes val parentLayout: Int,
        @IdRes val containerId: Int,
        val sections: Collection<Section>
    )
}
