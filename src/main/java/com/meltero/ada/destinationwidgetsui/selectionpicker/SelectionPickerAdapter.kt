/*
 * Shows selection options as rows with an optional image, a title, an optional description, an
 * optional info button and a radio button, and tracks one selected row by its position. New lists
 * are diffed with PickerDialogSelectionOptionDiffCallback. A tap on an enabled row sends the
 * option id to onItemClickListener and moves the selection. Info button taps go to Callback.
 * Disabled rows are dimmed, ignore taps and hide their radio.
 */
package com.meltero.ada.destinationwidgetsui.selectionpicker

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemSelectionPickerBinding

/**
 * selectedIndex is a position in the current list; setData replaces the list but leaves
 * selectedIndex as it is.
 */
internal class SelectionPickerAdapter(
    items: List<SelectionPickerDialog.SelectionOption>,
    var selectedIndex: Int,
    private val callback: Callback? = null,
    private val onItemClickListener: (Any?) -> Unit,
) : ListAdapter<SelectionPickerDialog.SelectionOption, BindingViewHolder>(PickerDialogSelectionOptionDiffCallback()) {

    /**
     * Receives the infoId of the row whose info button was tapped.
     */
    interface Callback {
        fun onClickInfoItemId(infoId: String)
    }

    init {
        submitList(items)
    }

    fun setData(items: List<SelectionPickerDialog.SelectionOption>) {
        submitList(items)
    }

    /**
     * All rows share one layout, so its resource id serves as the only view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_selection_picker
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemSelectionPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { binding ->
            if (binding is ItemSelectionPickerBinding) {
                val context = binding.root.context
                val option = getItem(position)
                setRoot(option, binding, context, position)
                setImage(option, binding)
                setTitle(option, binding)
                setDescription(option, binding, context)
                setAbout(option, binding)
                setRadioButton(option, binding, position)
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        // Clears the row listener so a recycled holder drops the lambda that captured its old
        // option and position.
        holder.bind { it.root.setOnClickListener(null) }
        super.onViewRecycled(holder)
    }

    private fun setRoot(
        option: SelectionPickerDialog.SelectionOption,
        binding: ItemSelectionPickerBinding,
        context: Context,
        position: Int,
    ) {
        binding.root.apply {
            if (option.isEnabled) {
                // Resolves the theme's selectableItemBackground so enabled rows show touch
                // feedback.
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground,
                    outValue,
                    true,
                )
                setBackgroundResource(outValue.resourceId)
                alpha = 1f

                // Uses the position captured at bind time. For example, with selectedIndex 2, a
                // tap on row 5 reports the id, marks row 2 for rebinding, checks this radio
                // directly and sets selectedIndex to 5. Tapping the row that is already selected
                // does nothing.
                setOnClickListener {
                    if (selectedIndex != position) {
                        onItemClickListener(option.id)
                        // The rebind of the old row runs on a later layout pass, after
                        // selectedIndex has changed, so that row binds unchecked.
                        notifyItemChanged(selectedIndex)
                        binding.radioButton.isChecked = true
                        selectedIndex = position
                    }
                }
            } else {
                // Disabled rows get no background, 30 percent opacity and no listener, so a
                // listener from an earlier enabled binding is removed.
                background = null
                alpha = 0.3f
                setOnClickListener(null)
            }
        }
    }

    private fun setImage(option: SelectionPickerDialog.SelectionOption, binding: ItemSelectionPickerBinding) {
        binding.selectionImageView.apply {
            // setImageResource returns Unit, so the result is non-null exactly when imageId is
            // set. A null id hides the view.
            val drawableNotNull = option.imageId?.let(::setImageResource) != null
            visibility = if (drawableNotNull) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setTitle(option: SelectionPickerDialog.SelectionOption, binding: ItemSelectionPickerBinding) {
        binding.selectionOptionText.text = option.title
    }

    private fun setDescription(
        option: SelectionPickerDialog.SelectionOption,
        binding: ItemSelectionPickerBinding,
        context: Context,
    ) {
        // A numeric description is treated as a string resource id
        val description = option.description?.toIntOrNull()?.let(context::getString) ?: option.description
        binding.selectionOptionDescription.apply {
            // Visibility follows the raw description, so null or empty hides the view even though
            // the text comes from the resolved value.
            visibility = if (option.description.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = description
        }
    }

    private fun setAbout(
        option: SelectionPickerDialog.SelectionOption,
        binding: ItemSelectionPickerBinding,
    ) {
        binding.selectionButtonAbout.apply {
            // An infoId wires the button to Callback and shows it. A null infoId hides it.
            visibility = option.infoId?.let { info ->
                setOnClickListener {
                    callback?.onClickInfoItemId(info)
                }
                View.VISIBLE
            } ?: View.GONE
        }
    }

    private fun setRadioButton(
        option: SelectionPickerDialog.SelectionOption,
        binding: ItemSelectionPickerBinding,
        position: Int,
    ) {
        binding.radioButton.apply {
            // Disabled rows use INVISIBLE rather than GONE, so the radio's space is kept and the
            // row layout stays the same size.
            val visibility = if (option.isEnabled) {
                isChecked = selectedIndex == position
                View.VISIBLE
            } else {
                isChecked = false
                View.INVISIBLE
            }
            this.visibility = visibility
        }
    }
}
