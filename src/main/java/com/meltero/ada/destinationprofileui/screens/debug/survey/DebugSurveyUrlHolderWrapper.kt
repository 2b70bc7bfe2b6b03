/*
 * Builds and binds the debug row for editing a survey URL and a reload-result checkbox. The text
 * watcher and the checkbox listener both report the URL text, a cursor position, the checkbox
 * state and the item to the same onChange. bind detaches both listeners, writes the item's URL,
 * cursor and checked state, then reattaches them, so filling the views from the item does not
 * trigger onChange.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.SimpleTextWatcher
import com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyUrlBinding

class DebugSurveyUrlHolderWrapper : ListItemHolderWrapper<SurveyUrlUiItem, ListItemDebugSurveyUrlBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is SurveyUrlUiItem
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SurveyUrlUiItem, ListItemDebugSurveyUrlBinding> {
        return ViewHolder(ListItemDebugSurveyUrlBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override val type: Int get() {
        return DEBUG_SURVEY_URL
    }

    private class ViewHolder(binding: ListItemDebugSurveyUrlBinding) : ListItemViewHolder<SurveyUrlUiItem, ListItemDebugSurveyUrlBinding>(binding) {

        private var currentItem: SurveyUrlUiItem? = null

        private val textWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                currentItem?.let { item ->
                    item.onChange?.invoke(s?.toString() ?: "", viewBinding.etSurveyUrl.selectionEnd, viewBinding.cbReloadResult.isChecked, item)
                }
            }
        }

        private val reloadResultListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            currentItem?.let { item ->
                item.onChange?.invoke(viewBinding.etSurveyUrl.text?.toString() ?: "", item.urlCursorPosition, isChecked, item)
            }
        }

        override fun bind(item: SurveyUrlUiItem) {
            currentItem = item

            with(viewBinding) {
                etSurveyUrl.removeTextChangedListener(textWatcher)
                cbReloadResult.setOnCheckedChangeListener(null)

                // EditTexts
                etSurveyUrl.setText(item.url)
                // urlCursorPosition must be within the URL's length, or setSelection throws.
                etSurveyUrl.setSelection(item.urlCursorPosition)

                // Checkboxes
                cbReloadResult.isChecked = item.reloadResult

                etSurveyUrl.addTextChangedListener(textWatcher)
                cbReloadResult.setOnCheckedChangeListener(reloadResultListener)
            }
        }
    }
}
