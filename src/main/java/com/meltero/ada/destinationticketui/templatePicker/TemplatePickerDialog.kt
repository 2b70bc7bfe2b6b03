/*
 * Shows a full-screen dialog where the user picks one template from a list and hands it back to
 * the caller through the fragment result API. newInstance stores the list as a Gson JSON string in
 * the arguments, and lazy properties decode it when first read. Clicks on items in the adapter
 * enable the confirm button. Confirming publishes the adapter's current selection under
 * REQUEST_KEY and then dismisses the dialog.
 */
package com.meltero.ada.destinationticketui.templatePicker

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
import com.meltero.ada.destinationticketui.databinding.FragmentTemplatePickerBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TemplatePickerDialog : DialogFragment() {

    companion object {
        private const val TEMPLATES_ID_EXTRA = "TEMPLATES_ID_EXTRA"
        private const val TITLE_ID_EXTRA = "TITLE_ID_EXTRA"
        private const val SELECTED_TEMPLATE_KEY_ID_EXTRA = "SELECTED_TEMPLATE_KEY_ID_EXTRA"

        const val REQUEST_KEY = "TEMPLATE_TICKER_DIALOG_REQUEST_KEY"
        const val TEMPLATE_RESPONSE_KEY = "TEMPLATE_RESPONSE_KEY"

        /**
         * Only strings go into the arguments bundle, so they can be read back the same way after
         * the fragment is recreated; a null selectedTemplateKey is stored as null.
         */
        fun newInstance(templates: List<Template>, title: String, selectedTemplateKey: String?) =
            TemplatePickerDialog().apply {
                arguments = bundleOf(
                    TEMPLATES_ID_EXTRA to Gson().toJson(templates),
                    TITLE_ID_EXTRA to title,
                    SELECTED_TEMPLATE_KEY_ID_EXTRA to selectedTemplateKey
                )
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: FragmentTemplatePickerBinding? = null

    /**
     * If the arguments or the string are missing, Gson's fromJson returns null for a null string,
     * and the list falls back to empty.
     */
    private val templates by lazy {
        Gson().fromJson<List<Template>>(
            arguments?.getString(TEMPLATES_ID_EXTRA),
            object : TypeToken<List<Template>>() {}.type
        ) ?: emptyList()
    }

    private val title by lazy {
        arguments?.getString(TITLE_ID_EXTRA)
    }

    private val selectedTemplateKey by lazy {
        arguments?.getString(SELECTED_TEMPLATE_KEY_ID_EXTRA)
    }

    override fun getTheme(): Int = R.style.ADA_Dialog_Fullscreen_NonProminent

    /**
     * Built once per fragment instance, so it outlives view recreation. Any item click enables
     * confirm, and the safe call on binding makes a late click a no-op.
     */
    private val templatePickerAdapter by lazy {
        TemplatePickerAdapter(templates, selectedTemplateKey, onItemClickListener = {
            binding?.confirmButton?.run {
                isEnabled = true
                text = context?.getText(R.string.Confirm_Selection)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTemplatePickerBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupUI() {
        // Stops setup if the view is already gone.
        val binding = binding ?: return

        title?.let {
            binding.toolbar.title = it
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.templatePickerRecyclerview.adapter = templatePickerAdapter
        binding.templatePickerRecyclerview.layoutManager = LinearLayoutManager(binding.templatePickerRecyclerview.context)
        binding.templatePickerRecyclerview.addItemDecoration(
            BetweenItemDecorator(
                binding.templatePickerRecyclerview.context,
                24,
                0,
                true
            )
        )

        // Starts enabled with Confirm_Selection only when the adapter already reports a selection;
        // otherwise it is disabled and reads Select.
        binding.confirmButton.run {
            val selected = templatePickerAdapter.currentSelected != null
            isEnabled = selected
            text = context?.getText(if (selected) R.string.Confirm_Selection else R.string.Select)
            setOnClickListener {
                // With no selection, no result is sent, but the dialog still closes.
                templatePickerAdapter.currentSelected?.let { template ->
                    setFragmentResult(
                        REQUEST_KEY,
                        bundleOf(TEMPLATE_RESPONSE_KEY to template)
                    )
                }

                dismiss()
            }
        }
    }

    data class Template(
        val url: String,
        val key: String,
        val title: String
    )
}
