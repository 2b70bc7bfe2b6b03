/*
 * Shows a full-screen multi-select dialog and sends the chosen values back through the fragment
 * result API. newInstance puts the options (as JSON), the title and the starting value into the
 * arguments. Lazy properties read these back once and build the adapter. setupUI connects the
 * toolbar, the list and the confirm button once the view exists. Confirm returns the adapter's
 * comma-joined string, while the toolbar's navigation button closes the dialog with no result.
 */
package com.meltero.ada.destinationwidgetsui.multipicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.FragmentSelectionPickerBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MultiPickerDialog : DialogFragment() {
    companion object {
        private const val TITLE_ID_EXTRA = "TITLE_ID_EXTRA"
        private const val CHOICE_ID_EXTRA = "CHOICE_ID_EXTRA"
        private const val CURRENT_VALUE_ID_EXTRA = "CURRENT_VALUE_ID_EXTRA"

        const val REQUEST_KEY: String = "SELECTION_PICKER_DIALOG_REQUEST_KEY"
        const val SELECTION_RESPONSE_KEY: String = "SELECTION_RESPONSE_KEY"

        /**
         * The option list is stored as a JSON string in the bundle. A null currentValue is stored
         * as null and later read back as "".
         */
        fun newInstance(choice: List<SelectionOption>, title: String, currentValue: String?): MultiPickerDialog {
            return MultiPickerDialog().apply {
                arguments = bundleOf(
                    CHOICE_ID_EXTRA to Gson().toJson(choice),
                    TITLE_ID_EXTRA to title,
                    CURRENT_VALUE_ID_EXTRA to currentValue
                )
            }
        }
    }

    data class SelectionOption(val value: String, val title: String, val description: String?)

    private val choice: List<SelectionOption> by lazy {
        val gson = Gson()
        /**
         * The TypeToken keeps the generic element type, so Gson builds SelectionOption objects and
         * not untyped maps.
         */
        val type: Type = object : TypeToken<List<SelectionOption>>() {}.type
        /**
         * If the argument is missing, fromJson gets null and returns null, so the list falls back
         * to empty.
         */
        gson.fromJson(arguments?.getString(CHOICE_ID_EXTRA), type) ?: listOf()
    }

    private val title: String? by lazy {
        arguments?.getString(TITLE_ID_EXTRA)
    }

    private val currentValue: String by lazy {
        arguments?.getString(CURRENT_VALUE_ID_EXTRA) ?: ""
    }

    /**
     * Because this is lazy, one adapter and its selection live as long as this fragment instance,
     * even when the view is rebuilt.
     */
    private val multiPickerAdapter: MultiPickerAdapter by lazy {
        MultiPickerAdapter(choice, currentValue)
    }

    override fun getTheme(): Int {
        return R.style.ADA_Dialog_Fullscreen_NonProminent
    }

    private var binding: FragmentSelectionPickerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectionPickerBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the destroyed view hierarchy is no longer held.
        binding = null
    }

    private fun setupUI() {
        // Returns without setup if no view has been inflated.
        val binding = this@MultiPickerDialog.binding ?: return

        title?.let {
            binding.toolbar.title = it
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.selectionPickerRecyclerView.apply {
            adapter = multiPickerAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BetweenItemDecorator(context, 16))
        }

        // The result holds the starting value unchanged if the user never tapped a row.
        binding.confirmButton.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(SELECTION_RESPONSE_KEY to multiPickerAdapter.currentValue)
            )
            dismiss()
        }
    }
}
