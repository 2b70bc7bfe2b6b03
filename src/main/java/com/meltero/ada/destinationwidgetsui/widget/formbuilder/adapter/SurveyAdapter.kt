/*
 * Shows survey choices as checkable rows, all built from the same multiple-choice layout. Tapping
 * a row or its check icon sets isCheck in place on the bound SurveyChoiceItem, then reports the
 * position and item to the SurveyFieldListener. setSurveyData replaces the list and redraws every
 * row.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.databinding.ItemSurveyMultipleChoiceBinding
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.SurveyFieldListener

class SurveyAdapter : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * The setter is private, so items change only through setSurveyData, and every assignment
     * triggers a full rebind.
     */
    var items: List<SurveyChoiceItem> = listOf()
        private set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var onChangeListener: SurveyFieldListener? = null

    fun setSurveyData(items: List<SurveyChoiceItem>) {
        this.items = items
    }

    fun setOnFieldCheckChangeListener(onChangeListener: SurveyFieldListener) {
        this.onChangeListener = onChangeListener
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { binding ->
            if (binding is ItemSurveyMultipleChoiceBinding) {
                val data = items[position]
                // A row tap only flips the check icon. The checked listener below then updates the
                // item and notifies the listener.
                binding.root.setOnClickListener {
                    binding.itemSurveyCheckIcon.isChecked = !data.isCheck
                }
                binding.itemSurveyCheckIcon.setOnCheckedChangeListener { _, isChecked ->
                    data.isCheck = isChecked
                    onChangeListener?.onCheck?.invoke(position, data)
                }
                binding.surveyItem = data
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        // Only the click listener is cleared here; the checked-change listener stays until the
        // next bind replaces it.
        if (holder.binding is ItemSurveyMultipleChoiceBinding) {
            (holder.binding as ItemSurveyMultipleChoiceBinding).root.setOnClickListener(null)
        }
        holder.binding.apply {
            unbind()
            executePendingBindings()
        }
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is only one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemSurveyMultipleChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
