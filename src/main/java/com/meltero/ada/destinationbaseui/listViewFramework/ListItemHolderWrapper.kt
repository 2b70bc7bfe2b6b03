package com.meltero.ada.destinationbaseui.listViewFramework

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Interface abstracting from the type of the element in the list. Its only job is to provide the type of the holder.
 */
interface ListItemHolderWrapper<LI : Any, VB : ViewBinding> {

    /**
     * Type of holder.
     */
    val type: Int

    /**
     * Checks if the specified object is an actual item of the given type.
     *
     * @param item The object to check.
     * @return true if the object is an actual item of the given type, false otherwise.
     */
    fun isActualType(item: Any): Boolean

    /**
     * Create holder with [ViewBinding]. We need for check holder type.
     */
    fun createHolder(parent: ViewGroup): ListItemViewHolder<LI, VB>
}
