/*
 * Builds and binds the debug list row that shows a survey URL and loads it into an embedded survey
 * view on demand. The listeners are attached once, when the holder is created, and they read the
 * currently bound item, so a rebind only updates the URL text and the button state. On a partial
 * rebind whose first payload is a SurveyUiItem, the row is rebound from that payload rather than
 * from the adapter's item.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class DebugSurveyHolderWrapper : ListItemHolderWrapper<SurveyUiItem, com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is SurveyUiItem
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SurveyUiItem, com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyBinding> {
        return ViewHolder(
            com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override val type: Int get() {
        return DEBUG_SURVEY
    }

    private class ViewHolder(binding: com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyBinding) : ListItemViewHolder<SurveyUiItem, com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyBinding>(binding) {

        private var currentItem: SurveyUiItem? = null

        init {
            binding.btnLoadUrl.setOnClickListener {
                // Reads the URL when the button is clicked, so a rebind between taps loads the
                // newest one.
                currentItem?.url?.let { url ->
                    binding.ssvListItemSurvey.loadUrl(url)
                }
            }

            // Only this callback sets the completion label, and bind never resets it, so a
            // recycled row keeps the last state it reported.
            binding.ssvListItemSurvey.addSurveyStateCallback { isCompleted, _ ->
                binding.tvCompleted.text = "Completed: $isCompleted"
            }
        }

        override fun bind(item: SurveyUiItem) {
            currentItem = item

            viewBinding.tvFinalUrl.text = item.url
            // A blank URL, for example one made only of spaces, disables the button.
            viewBinding.btnLoadUrl.isEnabled = item.url.isNotBlank()
        }

        override fun bind(item: SurveyUiItem, payloads: List<Any>) {
            val newItem = payloads.firstOrNull() as? SurveyUiItem

            if (newItem != null) {
                bind(newItem)
            } else {
                super.bind(item, payloads)
            }
        }
    }
}
