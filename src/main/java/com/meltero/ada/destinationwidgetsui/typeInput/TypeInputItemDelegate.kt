/*
 * Fills the dialog's list of input types: on create it builds a diffing adapter that knows only
 * TypeInputItem rows and attaches it to the binding. It then submits each list the provider emits
 * to that adapter.
 */
package com.meltero.ada.destinationwidgetsui.typeInput

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationbaseui.listViewFramework.AllFieldsDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationwidgetsui.databinding.FragmentTypeInputBinding

internal class TypeInputItemDelegate(
    private var binding: FragmentTypeInputBinding? = null,
    private val itemsProvider: TypeInputItemProvider
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Maps each item class to its diff rule; only TypeInputItem is registered.
        val diffCallback = JamesItemDiffCallback(
            mapOf(
                TypeInputItem::class to AllFieldsDiffCallback()
            )
        )

        val listAdapter =
            JamesListAdapter(
                diffCallback,
                ListItemAdapterDelegateImpl(
                    listOf(
                        TypeInputHolderWrapper()
                    )
                )
            )

        // If the binding is already null, the adapter is never attached, yet the list is still
        // observed.
        binding?.rvVariants?.adapter = listAdapter

        itemsProvider.items.observe(owner, listAdapter::submitList)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the binding so the delegate keeps no views after the owner is destroyed.
        binding = null
        super.onDestroy(owner)
    }
}
