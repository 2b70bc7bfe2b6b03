/*
 * Renders a Form into Android views and reads values back from them. Construction inflates a
 * scrollable or fixed internal layout, chosen by the scrollable attribute. Assigning form clears
 * that layout and rebuilds it group by group: each group's parent layout holds its sections'
 * headers, rows, separators and footers, while button rows go to a separate button layout. Row
 * views are built by type from the FormRow models. formValues, validateForm and selectCountry find
 * those views again by walking the group container's view tree, not by keeping references to them.
 */
package com.meltero.ada.destinationbaseui.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

import com.meltero.ada.destinationbaseui.R
import com.meltero.ada.destinationbaseui.form.row.BirthdayFormRow
import com.meltero.ada.destinationbaseui.form.row.ButtonFormRow
import com.meltero.ada.destinationbaseui.form.row.CountryFormRow
import com.meltero.ada.destinationbaseui.form.row.FormRowUi
import com.meltero.ada.destinationbaseui.form.row.GenderFormRow
import com.meltero.ada.destinationbaseui.form.row.InputFormRow
import com.meltero.ada.destinationbaseui.form.row.KeyValuePickerFormRow
import com.meltero.ada.destinationbaseui.form.row.LanguageFormRow
import com.meltero.ada.destinationbaseui.form.row.MessageFormRow
import com.meltero.ada.destinationbaseui.form.row.MultiLineTextFormRow
import com.meltero.ada.destinationbaseui.form.row.SingleSelectFromRow
import com.meltero.ada.destinationbaseui.form.row.SwitchFormRow
import com.meltero.ada.destinationbaseui.form.row.TravellerFormRow
import com.meltero.ada.destinationbaseui.form.row.TravellerPlaceHolderFormRow
import com.meltero.ada.destinationbaseui.form.row.TravellerPlaceholderRow
import com.meltero.ada.destinationbaseui.form.row.TravellerRow
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx

import java.util.Locale

class FormLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer sets the backing field directly, so refreshForm runs only on later
     * assignments, by which time init has inflated the containers it needs.
     */
    var form = Form(listOf())
        set(value) {
            field = value
            refreshForm()
        }

    /**
     * Each read walks the view tree again, so values come in the order rows appear under the group
     * container.
     */
    val formValues get() = getFormRows(llGroupContainer, mutableListOf()).map { it.getRowValue() }.toList()

    /**
     * Resolved on first use; the id exists only after addInternalLayout has inflated the internal
     * layout in init.
     */
    private val llGroupContainer: ViewGroup by lazy {
        findViewById(R.id.llGroupContainer)
    }

    private val viewFormLayoutButtonLayout: ViewGroup by lazy {
        findViewById(R.id.viewFormLayoutButtonLayout)
    }

    init {
        // The typed array is recycled in finally even if inflation throws; scrollable defaults to
        // true when the attribute is absent.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.FormLayout, 0, 0)
        try {
            addInternalLayout(array.getBoolean(R.styleable.FormLayout_scrollable, true))
        } finally {
            array.recycle()
        }
    }

    private fun getSeparatorView(): View {
        val view = View(context)
        // Height is half of one dp in pixels, truncated by integer division.
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 1.getDpInPx() / 2
        )
        view.setBackgroundResource(com.meltero.ada.destinationresources.R.drawable.background_form_seperator)
        return view
    }

    fun validateForm() {
        // Asks every row found under the group container to validate itself, in view-tree order.
        getFormRows(llGroupContainer, mutableListOf()).forEach { it.validateField() }
    }

    fun selectCountry(selectedCountry: Locale?) {
        // Only the first CountryFormRow in traversal order receives the value; if none exists,
        // nothing happens.
        getFormRows(llGroupContainer, mutableListOf()).mapNotNull { it as? CountryFormRow }
            .firstOrNull()?.formValueChanged(selectedCountry)
    }

    private fun addInternalLayout(scrollable: Boolean) {
        if (scrollable) {
            // attachToRoot is true, so the inflated views become children of this layout and the
            // lazy findViewById lookups can find them.
            LayoutInflater.from(context).inflate(R.layout.view_form_layout_scrollable, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_form_layout_not_scrollable, this, true)
        }
    }

    // Collects all form rows from the view hierarchy, descending into nested view groups.
    private fun getFormRows(viewGroup: ViewGroup, formRows: MutableList<FormRowUi>): Collection<FormRowUi> {
        // FormRowUi is checked before ViewGroup, so a row that is itself a ViewGroup is collected
        // but not searched for nested rows.
        viewGroup.children.forEach { child ->
            when (child) {
                is FormRowUi -> formRows.add(child)
                is ViewGroup -> getFormRows(child, formRows)
            }
        }
        // Returns the same list it was given, now holding every row from this subtree and the ones
        // added before it.
        return formRows
    }

    private fun refreshForm() {
        // Both containers are cleared so a newly assigned form replaces the old rows and buttons
        // instead of being appended to them.
        llGroupContainer.removeAllViews()
        viewFormLayoutButtonLayout.removeAllViews()
        form.groups.forEach { group ->
            val formContainerView = LayoutInflater.from(context).inflate(group.parentLayout, llGroupContainer, false)
            llGroupContainer.addView(formContainerView)
            group.sections.forEach { section ->
                val viewGroup = formContainerView.findViewById<ViewGroup>(group.containerId)
                addSection(viewGroup, section)
            }
        }
    }

    private fun addSection(parentView: ViewGroup, section: Form.Section) {
        // Views are added in the order header, rows, footer, and a null header or footer adds
        // nothing.
        addSectionHeader(parentView, section.header?.asString(context))
        addRows(parentView, section.rows, section.hasSeparator)
        addSectionFooter(parentView, section.footer?.asString(context))
    }

    private fun addSectionHeader(parentView: ViewGroup, header: String?) {
        if (header != null) {
            val titleView = TextView(context)
            // String.uppercase() is locale-independent, so headers are capitalised the same way on
            // every device locale.
            titleView.text = header.uppercase()
            titleView.setPadding(16.getDpInPx(), 10.getDpInPx(), 0, 4.getDpInPx())
            titleView.setBackgroundResource(com.meltero.ada.destinationresources.R.drawable.background_form_header)
            addFormElement(parentView, titleView)
        }
    }

    private fun addSectionFooter(parentView: ViewGroup, footer: String?) {
        if (footer != null) {
            val footerView = TextView(context)
            footerView.text = footer
            footerView.setBackgroundResource(com.meltero.ada.destinationresources.R.drawable.background_form_footer)
            addFormElement(parentView, footerView)
        }
    }

    private fun addRows(parentView: ViewGroup, rows: List<FormRow>, hasSeparator: Boolean) {
        rows.forEachIndexed { index, row ->
            if (hasSeparator && index > 0) {
                addFormElement(parentView, getSeparatorView())
            }

            val formRowUi = createRow(row)
            // Button rows are collected into the shared button layout rather than the section,
            // whatever group they belong to.
            if (row is ButtonRow) addButtonElement(formRowUi)
            else addFormElement(parentView, formRowUi)
        }
    }

    private fun createRow(row: FormRow): View {
        // Each FormRow model type maps to one view class. Traveller and single-select views take
        // their model through a property after construction, and the placeholder view takes none.
        // Any other type throws IllegalArgumentException, so each new row type needs a branch
        // here.
        return when (row) {
            is InputRow -> InputFormRow(row, context)
            is BirthdayRow -> BirthdayFormRow(row, context)
            is GenderRow -> GenderFormRow(row, context)
            is ButtonRow -> ButtonFormRow(row, context)
            is LanguageRow -> LanguageFormRow(row, context)
            is TravellerRow -> TravellerFormRow(context).apply { travellerRow = row }
            is TravellerPlaceholderRow -> TravellerPlaceHolderFormRow(context)
            is SwitchRow -> SwitchFormRow(row, context)
            is MessageRow -> MessageFormRow(row, context)
            is CountryRow -> CountryFormRow(row, context)
            is KeyValuePickerRow -> KeyValuePickerFormRow(row, context)
            is MultiLineTextRow -> MultiLineTextFormRow(row, context)
            is SingleSelectRow -> SingleSelectFromRow(context).apply { singleSelectRow = row }

            else -> {
                throw java.lang.IllegalArgumentException("FormLayout cannot row type ${row.javaClass.simpleName}")
            }
        }
    }

    private fun addFormElement(parentView: ViewGroup, formRow: View) {
        parentView.addView(formRow)
    }

    private fun addButtonElement(formRow: View) {
        // Buttons from all groups and sections accumulate here in the order they are built.
        viewFormLayoutButtonLayout.addView(formRow)
    }
}
