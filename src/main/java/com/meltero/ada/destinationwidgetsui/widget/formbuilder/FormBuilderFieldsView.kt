/*
 * Shows a vertical list of form fields in a RecyclerView, passes each field's value change to the
 * caller, and opens a picker when a choice field is tapped. The adapter is built with the given
 * authentication state. Each call to setUp replaces the adapter with a new one, so prefilled data
 * and listeners from an earlier call stay with the old adapter. The order is fixed: fields, list
 * attachment, value listener, prefilled values, then the choice click handler.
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
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.databinding.ViewFormBuilderFieldsBinding
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.FormBuilderFieldsAdapter
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderChoiceFieldClickListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderFieldListener
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel.FormBuilderAuthenticationState
import java.util.HashMap

class FormBuilderFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = ViewFormBuilderFieldsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setUp(
        fragment: Fragment,
        items: List<ContentViewItem.FormBuilder.FormField>,
        preFilledFields: HashMap<String, DataField>? = null,
        authenticationState: FormBuilderAuthenticationState?,
        onValueChangeListener: FormBuilderFieldListener,
    ) {
        // authenticationState may be null and is handed to the adapter as it is; how the fields
        // respond to it is decided inside the adapter.
        val adapter = FormBuilderFieldsAdapter(authenticationState).apply {
            setFormFields(items)
        }
        binding.formBuilderFieldsRv.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // This guard stops a second decoration being added when setUp runs again on the same
            // view.
            if (itemDecorationCount == 0) addItemDecoration(
                BetweenItemDecorator(
                    context = context,
                    paddingStart = 8,
                    paddingEnd = 0,
                )
            )
            this.adapter = adapter
        }
        adapter.setOnFieldValueChangeListener(
            FormBuilderFieldListener { id, value ->
                onValueChangeListener.onChange(id, value)
            }
        )
        // The prefilled values are applied after the value listener is set, and they may be null.
        adapter.setPreFilledData(preFilledFields)

        /* additional handling for Choice fields, all other fields will just work smoothly with setOnFieldValueChangeListener  */
        adapter.setChoiceFieldClickListener(
            FormBuilderChoiceFieldClickListener { item ->
                adapter.openPicker(context, fragment.childFragmentManager, item)
            }
        )
    }
}
