/*
 * Binds personalization rows into a RecyclerView, one layout per row, and reports taps back
 * through the onClick callback. Assigning items stores the list and also submits it to ListAdapter
 * for diffing. getItemCount and onBindViewHolder both read the stored items field. Each bound row
 * is styled by whether it already has a valid, non-empty value.
 */
package com.meltero.ada.destinationticketui.personalization

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ItemPersonalizationBinding
import java.util.Locale

internal class PersonalizationAdapter(
    private val onClick: (
        id: String,
        placeholder: String,
        visualisation: Personalization.Visualization,
        validation: Personalization.Validation,
        value: String?,
    ) -> (Unit),
) :
    ListAdapter<PersonalizationViewModel.Row, BindingViewHolder>(PersonalizationViewModelRowDiffUtil) {

    /**
     * The stored list is used for position lookups; submitList diffs it using
     * PersonalizationViewModelRowDiffUtil.
     */
    var items: List<PersonalizationViewModel.Row> = listOf()
        set(value) {
            field = value
            submitList(value)
        }

    override fun getItemCount() = items.size

    /**
     * Every row uses one layout, and its resource id doubles as the view type that
     * onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int) = R.layout.item_personalization

    /**
     * Inflated without attaching to the parent, since RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        viewType,
        parent,
        false
    ).run {
        BindingViewHolder(this)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
    ) = holder.bind {
        // Only ItemPersonalizationBinding is filled in; any other binding is left untouched.
        if (it is ItemPersonalizationBinding) {
            val row = items[position]
            // A value counts as existing only when the row is valid and the value is non-null and
            // non-empty; for example, an invalid row holding "abc" still shows the Set prompt.
            val hasExistingValue = row.value.let { rowValue ->
                row.isValid && rowValue != null && rowValue.isNotEmpty()
            }
            it.viewModel = row
            // The warning icon appears only for invalid rows.
            it.personalizationImageViewWarning.visibility = if (row.isValid) View.GONE else View.VISIBLE

            if (hasExistingValue) {
                it.personalizationTextViewValue.text = row.value
                it.personalizationTextViewValue.background = null
                it.personalizationTextViewValue.setTypeface(null, Typeface.NORMAL)
            } else {
                // With no usable value, the row shows the Set label, uppercased and in bold, on
                // the enabled property background.
                it.personalizationTextViewValue.setBackgroundResource(com.meltero.ada.destinationresources.R.drawable.background_property_set_enabled)
                it.personalizationTextViewValue.text = it.root.context.getString(com.meltero.ada.destinationresources.R.string.Set).uppercase(Locale.getDefault())
                it.personalizationTextViewValue.setTypeface(it.personalizationTextViewValue.typeface, Typeface.BOLD)
            }

            // The tap sends the row's id, placeholder, visualization, validation and value as they
            // were when the row was bound.
            it.root.setOnClickListener { _ ->
                onClick(row.id, row.placeholder, row.visualisation, row.validation, row.value)
            }
        }
    }
}
