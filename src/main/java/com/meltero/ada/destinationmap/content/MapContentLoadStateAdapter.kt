/*
 * Shows a single extra list row for a paged map-content list: a loading row while more items load,
 * or an error row when loading fails. getStateViewType picks a layout id for each state, and
 * onCreateViewHolder inflates the matching binding using the same split. onBindViewHolder then
 * fills in the error message, and only for error rows.
 */
package com.meltero.ada.destinationmap.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.meltero.ada.destinationbaseui.extensions.messageFromError
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemGenericErrorTopBinding
import com.meltero.ada.destinationwidgetsui.databinding.ItemMapContentLoadingBinding

/**
 * Adapter for showing the loading state of potential additional items from the [androidx.paging.PagingData].
 */
class MapContentLoadStateAdapter : LoadStateAdapter<BindingViewHolder>() {
    override fun onBindViewHolder(holder: BindingViewHolder, loadState: LoadState) {
        holder.bind { binding ->
            when (binding) {
                is ItemGenericErrorTopBinding -> {
                    // The holder's binding type and the state are checked separately, so the error
                    // text is set only when both say error.
                    if (loadState is LoadState.Error) {
                        binding.errorText.text = holder.binding.root.context.messageFromError(loadState.error)
                    }
                }

                else -> {
                    // nothing to bind
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BindingViewHolder {
        // This must split states the same way as getStateViewType, because each view type is a
        // layout id that has to match the inflated binding.
        val binding = when (loadState) {
            is LoadState.Error -> ItemGenericErrorTopBinding.inflate(LayoutInflater.from(parent.context))
            else -> ItemMapContentLoadingBinding.inflate(LayoutInflater.from(parent.context))
        }
        return BindingViewHolder(binding)
    }

    /**
     * By default LoadStateAdapter shows a row only for Loading or Error, so the NotLoading branch
     * mainly keeps this when exhaustive.
     */
    override fun getStateViewType(loadState: LoadState) = when (loadState) {
        is LoadState.Error -> R.layout.item_generic_error_top
        is LoadState.NotLoading,
        LoadState.Loading -> R.layout.item_map_content_loading
    }
}
