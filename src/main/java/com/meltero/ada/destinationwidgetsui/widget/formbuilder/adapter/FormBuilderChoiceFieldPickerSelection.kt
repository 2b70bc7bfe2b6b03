package com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import java.util.Date

/**
 * Represents the functionality that is required to open any picker when clicking any choice field
 */
interface FormBuilderChoiceFieldPickerSelection {

    /**
     * Opens a picker to choose a date/time option
     */
    fun openDateTimePickerDialog(
        id: Int,
        context: Context,
        fragmentManager: FragmentManager,
        currentDateTime: Date,
        choiceListener: ((choice: Date) -> Unit)
    )

    /**
     * Opens a picker to choose a textual option
     */
    fun openTextSelectionPicker(
        fragmentManager: FragmentManager,
        title: String,
        options: List<String>,
        currentIndex: Int,
        choiceListener: (index: Int) -> Unit)

}
