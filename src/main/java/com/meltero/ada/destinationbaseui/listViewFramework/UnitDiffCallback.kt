package com.meltero.ada.destinationbaseui.listViewFramework

import androidx.recyclerview.widget.DiffUtil

/**
 * A diff callback implementation for comparing two `Unit` objects.
 */
class UnitDiffCallback : DiffUtil.ItemCallback<Unit>() {
    /**
     * Checks whether two Unit objects have the same content.
     *
     * @param oldItem The old object to compare.
     * @param newItem The new object to compare.
     * @return A Boolean value indicating whether the two objects have the same content.
     */
    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        // Unit has a single value, so there is never content that changed.
        return true
    }

    /**
     * Checks whether two Unit objects represent the same item.
     *
     * @param oldItem The old object to compare.
     * @param newItem The new object to compare.
     * @return A Boolean value indicating whether the two objects represent the same item.
     */
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        // Every Unit is the same item, so only a change in list length produces updates.
        return true
    }
}
