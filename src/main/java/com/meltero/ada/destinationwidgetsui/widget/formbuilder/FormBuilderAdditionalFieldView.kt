/*
 * Shows a vertical list of additional form items in a RecyclerView and passes each field's value
 * changes to a listener supplied by the caller. The view binding is inflated once, when the view
 * is constructed. Each call to setup builds a new adapter, fills it with the items and attaches it
 * to the list. Only after that does it wire the change listener and the prefilled values.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderAdditionalFieldBinding
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.FormBuilderAdditionalFieldAdapter
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderFieldListener
import java.util.HashMap

class FormBuilderAdditionalFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * The binding is inflated with attachToParent set to true, so the layout's views become
     * children of this ConstraintLayout itself.
     */
    private val binding: ViewFormBuilderAdditionalFieldBinding =
        ViewFormBuilderAdditionalFieldBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * @param onValueChangeListener to notify when additional field values input
     */
    fun setup(
        additionalFields: List<GenericFormItem>,
        preFilledFields: HashMap<String, DataField>? = null,
        onValueChangeListener: FormBuilderFieldListener
    ) {
        val adapter = FormBuilderAdditionalFieldAdapter().apply {
            setFormFields(additionalFields)
        }
        binding.formBuilderAdditionalFieldsRv.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false,
            )
            // This check stops repeated setup calls on the same view from stacking another spacing
            // decoration onto the list.
            if (itemDecorationCount == 0) addItemDecoration(
                BetweenItemDecorator(
                    context = context,
                    paddingStart = 8,
                    paddingEnd = 0
                )
            )
            this.adapter = adapter
        }
        adapter.setOnFieldValueChangeListener(
            FormBuilderFieldListener { id, value ->
                onValueChangeListener.onChange(id, value)
            }
        )
        // This runs last, after the adapter is attached and its listener is set. preFilledFields
        // may be null and is passed on unchanged.
        adapter.setPreFilledData(preFilledFields)
    }
}
