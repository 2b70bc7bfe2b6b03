/*
 * Shows the visible form fields in a RecyclerView as a plain text row, a birthday text row or a
 * choice row. Every edited value reaches one FormBuilderFieldListener as a DataField, keyed by the
 * string form of the field's title resource id. Choice rows do not open pickers themselves: a tap
 * stores the tapped holder as pickerSelection and passes its position to the choice click
 * listener, so a later openPicker call can reach that holder's picker. Pre-filled values from
 * setPreFilledData seed both the bound rows and the picker's starting index or date. setFormFields
 * does not notify, so new fields appear only after a later notify such as the one in
 * setPreFilledData.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.viewModel.FormBuilderItemParser
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderChoiceFieldClickListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderFieldListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewholder.FormBuilderFieldChoiceViewHolder
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewholder.FormBuilderFieldTextBirthdayViewHolder
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewholder.FormBuilderFieldTextViewHolder
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderAuthenticationState
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * authenticationState is only handed on to plain text rows during binding.
 */
class FormBuilderFieldsAdapter(private val authenticationState: FormBuilderAuthenticationState? = null) :
    RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * getItemViewType returns these view types and onCreateViewHolder maps them back to holders;
     * any other value throws.
     */
    companion object {
        private const val VIEW_TYPE_PRIMARY_FIELD_TEXT = 0
        private const val VIEW_TYPE_PRIMARY_FIELD_SELECTION = 1
        private const val VIEW_TYPE_PRIMARY_FIELD_TEXT_BIRTHDAY = 2
    }

    /**
     * Holds the most recently tapped choice row. It is null until a tap and is cleared when a
     * choice holder is recycled; while it is null, openPicker shows nothing.
     */
    private var pickerSelection: FormBuilderChoiceFieldPickerSelection? = null
    private var choiceFieldClickListener: FormBuilderChoiceFieldClickListener? = null
    private var fields: List<ContentViewItem.FormBuilder.FormField> = listOf()
    private var preFilledFields: HashMap<String, DataField>? = null
    private var onValueChangeListener: FormBuilderFieldListener? = null
    /**
     * Keeps the last chosen option index for each field id, so reopening a text picker starts at
     * the previous choice. It is read with a default of 0.
     */
    private val currentChoiceIndex: HashMap<Int, Int> = hashMapOf()
    /**
     * All date fields share this one calendar, so a date field with no pre-filled Date opens at
     * the date last picked for any field, or at the creation time if none was picked.
     */
    private val currentDateTime: Calendar = Calendar.getInstance()

    fun setFormFields(
        fields: List<ContentViewItem.FormBuilder.FormField>,
        onValueChangeListener: FormBuilderFieldListener? = null
    ) {
        // Hidden fields are dropped here, so every position used elsewhere indexes this filtered
        // list, not the input list.
        this.fields = fields.filter { it.isVisible }
        this.onValueChangeListener = onValueChangeListener
    }

    fun setPreFilledData(preFilledFields: HashMap<String, DataField>? = null) {
        this.preFilledFields = preFilledFields
        // Rebinding all rows pushes the new values into the visible holders.
        notifyDataSetChanged()
    }

    fun setOnFieldValueChangeListener(onValueChangeListener: FormBuilderFieldListener) {
        this.onValueChangeListener = onValueChangeListener
    }

    fun setChoiceFieldClickListener(choiceFieldClickListener: FormBuilderChoiceFieldClickListener) {
        this.choiceFieldClickListener = choiceFieldClickListener
    }

    fun openPicker(context: Context, fragmentManager: FragmentManager, viewPos: Int) {
        // The cast throws if viewPos is not a ChoiceField. A field with no title resource opens
        // nothing, since that id also keys its value.
        val choiceField = fields[viewPos] as ContentViewItem.FormBuilder.FormField.ChoiceField
        choiceField.fieldTitleRes?.let { fieldId ->
            val fieldTitle = context.getString(fieldId)
            when (choiceField.fieldType) {
                FormBuilderItemParser.SelectionFieldLayoutType.TEXT -> {
                    openTextPicker(context, fragmentManager, fieldId, fieldTitle, choiceField.fieldItems)
                }

                FormBuilderItemParser.SelectionFieldLayoutType.DATETIME -> {
                    openDateTimePickerDialog(context, fragmentManager, fieldId)
                }

                else -> {
                    //TODO implement other type
                }
            }
        }
    }

    private fun openTextPicker(
        context: Context,
        fragmentManager: FragmentManager,
        fieldId: Int,
        fieldTitle: String,
        fieldOptions: List<*>
    ) {
        // While pre-fill data is set, the pre-filled value's position among the options replaces
        // the stored index each time the picker opens, so it takes precedence over the last pick.
        preFilledFields?.get("$fieldId")?.fieldValue?.let {
            val currentValueIndex = fieldOptions.indexOf(it)
            currentChoiceIndex[fieldId] = currentValueIndex
        }
        val options = generateTextSelectionOptions(
            context,
            fieldOptions,
        )
        pickerSelection?.openTextSelectionPicker(
            fragmentManager,
            fieldTitle,
            options,
            currentChoiceIndex[fieldId] ?: 0
        ) {
            // The chosen index is reported as the option object itself, always marked valid.
            currentChoiceIndex[fieldId] = it
            val selected = DataField(fieldOptions[it], true)
            onValueChangeListener?.onChange?.invoke("$fieldId", selected)
        }
    }

    private fun openDateTimePickerDialog(context: Context, fragmentManager: FragmentManager, fieldId: Int) {
        // Only a Date value moves the shared calendar; any other type leaves its current time in
        // place.
        preFilledFields?.get("$fieldId")?.let {
            val currentDate = it.fieldValue
            if (currentDate is Date) {
                currentDateTime.time = currentDate
            }
        }
        pickerSelection?.openDateTimePickerDialog(
            fieldId,
            context,
            fragmentManager,
            currentDateTime.time
        ) {
            currentDateTime.time = it
            val selected = DataField(it, true)
            onValueChangeListener?.onChange?.invoke("$fieldId", selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            VIEW_TYPE_PRIMARY_FIELD_TEXT -> FormBuilderFieldTextViewHolder.from(parent)
            VIEW_TYPE_PRIMARY_FIELD_SELECTION -> FormBuilderFieldChoiceViewHolder.from(parent)
            VIEW_TYPE_PRIMARY_FIELD_TEXT_BIRTHDAY -> FormBuilderFieldTextBirthdayViewHolder.from(parent)
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val fieldData = fields[position]
        // Text and birthday rows report each edit with their own validity flag. A field without a
        // title resource reports nothing, because it has no key.
        if (holder is FormBuilderFieldTextViewHolder) {
            holder.bindData(fieldData, preFilledFields, authenticationState) { value, valid ->
                fieldData.titleRes?.let {
                    val selected = DataField(value, valid)
                    onValueChangeListener?.onChange?.invoke("$it", selected)
                }
            }
        } else if (holder is FormBuilderFieldChoiceViewHolder) {
            holder.bindData(fieldData as ContentViewItem.FormBuilder.FormField.ChoiceField, preFilledFields)
            // The position is captured at bind time and passed to the listener. The holder saved
            // as pickerSelection is the one openPicker will later drive.
            holder.itemBinding.root.setOnClickListener {
                pickerSelection = holder
                choiceFieldClickListener?.clickListener?.invoke(position)
            }
        } else if (holder is FormBuilderFieldTextBirthdayViewHolder) {
            holder.bindData(fieldData, preFilledFields) { value, valid ->
                fieldData.titleRes?.let {
                    val selected = DataField(value, valid)
                    onValueChangeListener?.onChange?.invoke("$it", selected)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return fields.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = fields[position]
        // Any field that is not a TextField gets a choice row; binding and openPicker then cast it
        // to ChoiceField.
        return if (item is ContentViewItem.FormBuilder.FormField.TextField) {
            if (item.isBirthdayField) VIEW_TYPE_PRIMARY_FIELD_TEXT_BIRTHDAY
            else VIEW_TYPE_PRIMARY_FIELD_TEXT
        } else {
            VIEW_TYPE_PRIMARY_FIELD_SELECTION
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        if (holder is FormBuilderFieldChoiceViewHolder) {
            // pickerSelection is cleared whenever any choice holder is recycled, not only the one
            // it refers to.
            holder.binding.root.setOnClickListener(null)
            pickerSelection = null
        }
        // Unbinding and flushing the binding detaches the holder's data before the view is reused.
        holder.binding.apply {
            unbind()
            executePendingBindings()
        }
        super.onViewRecycled(holder)
    }

    /**
     * Turns each option into display text. A gender's titleRes is looked up as a string resource
     * when it parses as an integer, for example "42" becomes getString(42), and otherwise it is
     * shown unchanged. Country and language items use their name, and null names are skipped. Any
     * other option type throws.
     */
    private fun generateTextSelectionOptions(context: Context, data: List<*>): List<String> {
        val optionList = ArrayList<String>()
        data.forEach {
            val option = when (it) {
                is FormBuilderItemParser.FormBuilderGender -> {
                    val titleRes = it.titleRes.toIntOrNull()
                    titleRes?.let { id ->
                        context.getString(id)
                    } ?: it.titleRes
                }
                is ConfigGeneral.Country.Item -> {
                    it.name
                }
                is ConfigGeneral.Language.Item -> {
                    it.name
                }
                else -> {
                    throw Exception("Type is not supported")
                    //TODO implement other type
                }
            }

            option?.let {
                optionList.add(it)
            }
        }
        return optionList
    }
}
