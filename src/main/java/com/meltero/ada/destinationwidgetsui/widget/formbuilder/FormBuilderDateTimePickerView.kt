/*
 * Shows a titled, vertical list of form fields in a RecyclerView, passes each field's value change
 * to the caller, and opens a picker when a choice field is tapped. Each call to setUp builds a new
 * FormBuilderFieldsAdapter and attaches it to the list. It then sets the title and wires, in
 * order, the value listener, the prefilled values and the choice click handler. That handler calls
 * back into the same adapter to show the picker.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderDateTimePickerBinding
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.FormBuilderFieldsAdapter
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderChoiceFieldClickListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderFieldListener
import java.util.HashMap

class FormBuilderDateTimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * The binding is attached to this layout at construction, so the title and the list exist
     * before setUp is called.
     */
    private val binding = ViewFormBuilderDateTimePickerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setUp(
        fragment: Fragment,
        items: List<ContentViewItem.FormBuilder.FormField>,
        title: String?,
        preFilledFields: HashMap<String, DataField>? = null,
        onValueChangeListener: FormBuilderFieldListener,
    ) {
        val adapter = FormBuilderFieldsAdapter().apply {
            setFormFields(items)
        }
        binding.formBuilderDateTimePickerRv.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // The spacing decoration is added only on the first setUp; later calls reuse the one
            // already attached.
            if (itemDecorationCount == 0) addItemDecoration(
                BetweenItemDecorator(
                    context = context,
                    paddingStart = 8,
                    paddingEnd = 0,
                )
            )
            this.adapter = adapter
        }
        // Only a null title falls back to the default resource string; any title that is not null
        // is shown as given.
        binding.formBuilderDateTimePickerTitle.text = title ?: context.getString(R.string.formBuilderDateTimePickerDefaultMsg)
        adapter.setOnFieldValueChangeListener(
            FormBuilderFieldListener { id, value ->
                onValueChangeListener.onChange(id, value)
            }
        )
        adapter.setPreFilledData(preFilledFields)

        // The fragment's childFragmentManager is read when an item is clicked, not during setUp,
        // so the fragment has to be attached at that moment.
        adapter.setChoiceFieldClickListener(
            FormBuilderChoiceFieldClickListener { item ->
                adapter.openPicker(context, fragment.childFragmentManager, item)
            }
        )
    }
}
