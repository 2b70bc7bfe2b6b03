/*
 * Binds form items to text-input rows, prefills each row from a map keyed by item id, and reports
 * every edit to a listener as a DataField. Replacing the fields or the prefilled data redraws all
 * rows. Each bound holder keeps one text watcher, and rebinding swaps it, so a recycled row stops
 * reporting edits for the item it showed before.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem
import com.meltero.ada.destinationwidgetsui.databinding.ItemFormBuilderAddtionalFieldBinding
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderFieldListener

class FormBuilderAdditionalFieldAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    var fields: List<GenericFormItem> = listOf()
        /**
         * Can only be set through setFormFields, and each assignment refreshes the whole list.
         */
        private set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var preFilledFields: HashMap<String, DataField>? = null
    internal var onValueChangeListener: FormBuilderFieldListener? = null
    /**
     * Holds the watcher attached to each holder, so a rebind can detach it before adding a new
     * one.
     */
    private val textWatchers = HashMap<BindingViewHolder, TextWatcher>()

    fun setFormFields(fields: List<GenericFormItem>) {
        this.fields = fields
    }

    fun setPreFilledData(preFilledFields: HashMap<String, DataField>? = null) {
        this.preFilledFields = preFilledFields
        notifyDataSetChanged()
    }

    fun setOnFieldValueChangeListener(onValueChangeListener: FormBuilderFieldListener) {
        this.onValueChangeListener = onValueChangeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemFormBuilderAddtionalFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { binding ->
            if (binding !is ItemFormBuilderAddtionalFieldBinding) return@bind
            // The old watcher is removed before setText and the new one is added after it, so
            // prefilling never reports a change.
            textWatchers.remove(holder)?.let { binding.itemFormBuilderAdditionalFieldEditText.removeTextChangedListener(it) }

            val data = fields[position]
            binding.additionalField = data

            // Entries with a null value are skipped, so the field is cleared.
            preFilledFields?.filterValues { it.fieldValue != null }
                ?.get(data.id)?.let {
                    // Values are shown through toString, so a number appears as its text form.
                    binding.itemFormBuilderAdditionalFieldEditText.setText(it.fieldValue.toString())
                } ?: binding.itemFormBuilderAdditionalFieldEditText.setText("")

            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Optional items (requiredField null or false) always pass, and required ones
                    // pass only with non-empty text; for example, clearing a required field
                    // reports isPassed false.
                    val isPassed = data.requiredField != true || (s != null && s.isNotEmpty())
                    DataField(fieldValue = s.toString(), isPassed = isPassed).apply {
                        onValueChangeListener?.onChange?.invoke(data.id, this)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            binding.itemFormBuilderAdditionalFieldEditText.addTextChangedListener(watcher)
            textWatchers[holder] = watcher
        }
    }

    override fun getItemCount() = fields.size
}
