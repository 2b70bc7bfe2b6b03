/*
 * Builds and binds an editable key/value metadata row in the debug survey list. Each keystroke in
 * either field sends both current texts, both cursor positions and the item to onChange. The
 * edited field's cursor is read from the view and the other field's cursor from the bound item.
 * bind removes the watchers, writes the text and cursors from the item, then adds the watchers
 * back, so its own setText calls do not echo back through onChange.
 */
package com.meltero.ada.destinationprofileui.screens.debug.survey

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.SimpleTextWatcher

class DebugSurveyMetaHolderWrapper : ListItemHolderWrapper<SurveyMetaUiItem, com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyMetaBinding> {

    override fun isActualType(item: Any): Boolean {
        return item is SurveyMetaUiItem
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SurveyMetaUiItem, com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyMetaBinding> {
        return ViewHolder(com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyMetaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override val type: Int get() {
        return DEBUG_SURVEY_META
    }

    private class ViewHolder(binding: com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyMetaBinding) : ListItemViewHolder<SurveyMetaUiItem, com.meltero.ada.destinationprofileui.databinding.ListItemDebugSurveyMetaBinding>(binding) {

        private var currentItem: SurveyMetaUiItem? = null

        private val keyTextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                currentItem?.let { item ->
                    item.onChange?.invoke(s?.toString() ?: "", viewBinding.etValue.text?.toString() ?: "", viewBinding.etKey.selectionEnd, item.valueCursorPosition, item)
                }
            }
        }

        private val valueTextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                currentItem?.let { item ->
                    item.onChange?.invoke(viewBinding.etKey.text?.toString() ?: "", s?.toString() ?: "", item.keyCursorPosition, viewBinding.etValue.selectionEnd, item)
                }
            }
        }

        init {
            // The remove icon passes the bound item to onDelete, and it does nothing before the
            // first bind.
            binding.ivRemove.setOnClickListener {
                currentItem?.let { item ->

                    item.onDelete?.invoke(item)
                }
            }
        }

        override fun bind(item: SurveyMetaUiItem) {
            currentItem = item

            with(viewBinding) {
                etKey.removeTextChangedListener(keyTextWatcher)
                etValue.removeTextChangedListener(valueTextWatcher)

                // EditTexts
                etKey.setText(item.key)
                // setSelection throws if keyCursorPosition is past the end of the new key text, so
                // the item must keep each cursor within its text's length.
                etKey.setSelection(item.keyCursorPosition)

                etValue.setText(item.value)
                etValue.setSelection(item.valueCursorPosition)

                etKey.addTextChangedListener(keyTextWatcher)
                etValue.addTextChangedListener(valueTextWatcher)
            }
        }
    }
}
