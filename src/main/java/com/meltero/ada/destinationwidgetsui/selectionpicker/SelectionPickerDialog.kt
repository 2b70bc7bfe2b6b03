/*
 * Shows a full-screen list of options, lets the user pick one and reports the pick back through
 * the fragment result API. newInstance stores the options as a JSON string in the arguments, and
 * the lazy properties decode them on first use. The lazily built adapter keeps the current
 * selection, and the confirm button sends that index and then closes the dialog. Info taps from
 * the adapter send an info id under the same request key without closing, so a listener must check
 * which key the result bundle holds.
 */
package com.meltero.ada.destinationwidgetsui.selectionpicker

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

internal class SelectionPickerDialog : DialogFragment(), SelectionPickerAdapter.Callback {

    data class SelectionOption(
        val id: Int? = null,
        val title: String,
        val description: String?,
        val isEnabled: Boolean = true,
        val imageId: Int? = null,
        val infoId: String? = null
    )

    companion object {

        private const val CHOICE_ID_EXTRA = "CHOICE_ID_EXTRA"
        private const val SELECTED_INDEX_KEY_ID_EXTRA = "SELECTED_TEMPLATE_KEY_ID_EXTRA"
        private const val TITLE_ID_EXTRA = "TITLE_ID_EXTRA"

        /**
         * Both results use this request key: the bundle holds either an Int under
         * SELECTION_RESPONSE_KEY or a String under SELECTION_INFO_ID_KEY.
         */
        const val REQUEST_KEY = "SELECTION_PICKER_DIALOG_REQUEST_KEY"
        const val SELECTION_RESPONSE_KEY = "SELECTION_RESPONSE_KEY"

        const val SELECTION_INFO_ID_KEY = "SELECTION_INFO_ID_KEY"

        fun newInstance(
            choice: List<SelectionOption>,
            title: String,
            selectedIndex: Int
        ): SelectionPickerDialog {
            return SelectionPickerDialog()
                .apply {
                    // The options go in as one Gson JSON string, so the list fits in the Bundle as
                    // a String.
                    arguments = bundleOf(
                        CHOICE_ID_EXTRA to Gson().toJson(choice),
                        TITLE_ID_EXTRA to title,
                        SELECTED_INDEX_KEY_ID_EXTRA to selectedIndex
                    )
                }
        }
    }

    private val choice by lazy {
        // The TypeToken keeps the generic element type, so elements come back as SelectionOption
        // rather than generic maps.
        val selectionListType = object : TypeToken<List<SelectionOption>>() {}.type
        // With no arguments, fromJson gets null and returns null, which falls back to an empty
        // list.
        Gson().fromJson<List<SelectionOption>>(arguments?.getString(CHOICE_ID_EXTRA), selectionListType) ?: emptyList()
    }

    private val title by lazy {
        arguments?.getString(TITLE_ID_EXTRA)
    }

    private val selectedIndex by lazy {
        arguments?.getInt(SELECTED_INDEX_KEY_ID_EXTRA) ?: -1
    }

    /**
     * Set to null in onDestroyView, so callbacks that can run later reach views only through safe
     * calls.
     */
    var binding: FragmentSelectionPickerBinding? = null

    /**
     * The adapter is built once per dialog instance and owns the live selection, which the confirm
     * click reads.
     */
    private val selectionPickerAdapter by lazy {
        SelectionPickerAdapter(
            items = choice,
            selectedIndex = selectedIndex,
            callback = this,
            onItemClickListener = {
                // Once an item is picked, the confirm button becomes usable
                binding?.confirmButton?.apply {
                    isEnabled = true
                    text = context?.getText(R.string.Confirm_Selection)
                }
            }
        )
    }

    override fun getTheme(): Int {
        return R.style.ADA_Dialog_Fullscreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectionPickerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sends the info id without dismissing, so the dialog stays open.
     */
    override fun onClickInfoItemId(infoId: String) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(SELECTION_INFO_ID_KEY to infoId)
        )
    }

    private fun setupUI() {
        // Returns early if the view has already been destroyed.
        val binding = binding ?: return
        title?.let { binding.toolbar.title = it }
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.selectionPickerRecyclerView.run {
            adapter = selectionPickerAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BetweenItemDecorator(context, 16))
        }
        binding.confirmButton.run {
            // -1 means nothing is selected. Opened with -1, the button starts disabled and reads
            // Select until an item click enables it. Opened with, say, 2, it starts enabled with
            // the layout's own text.
            isEnabled = selectionPickerAdapter.selectedIndex != -1
            if (!isEnabled) {
                text = context?.getText(R.string.Select)
            }
            setOnClickListener {
                // Sends the list position from the adapter, not SelectionOption.id.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(SELECTION_RESPONSE_KEY to selectionPickerAdapter.selectedIndex)
                )
                dismiss()
            }
        }
    }
}
