/*
 * A ViewHolder over a data binding: bind runs a block on the binding, then executes pending
 * bindings immediately.
 */
package com.meltero.ada.destinationbaseui.util

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(objectBind: ViewDataBinding.(ViewDataBinding) -> Unit) {
        objectBind.invoke(binding, binding)
        binding.executePendingBindings()
    }
}
