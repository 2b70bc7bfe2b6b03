/*
 * Shows a list of options from a parcelable config, lets the user pick one, and sends the chosen
 * id to the caller through the fragment result API. Callers build the dialog with create, which
 * stores the config and an optional callback bundle in arguments. The config is read lazily and
 * also supplies options to the view model factory. View model state fills the list adapter, and
 * select events enable the confirm button. Without confirm text, a selection dismisses the dialog
 * at once; otherwise the confirm button does.
 */
package com.meltero.ada.destinationwidgetsui.singlechoice

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.DialogSingleChoiceBinding

class SingleChoiceDialog : DialogFragment(R.layout.dialog_single_choice) {

    private val adapterWrappers = listOf(
        SingleChoiceOptionHolderWrapper()
    )

    private var binding: DialogSingleChoiceBinding? = null

    private val listAdapter by lazy {
        JamesListAdapter(
            diffCallback = SingleChoiceOptionDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(adapterWrappers),
        )
    }

    /**
     * Missing arguments or a config of another type end in IllegalStateException on first access,
     * either in setupViews or when the view model is first built.
     */
    private val config: SingleChoiceDialogConfig by lazy {
        arguments?.let {
            // On API 33 and above the typed getParcelable overload is used; older versions use the
            // untyped one with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARGS_CONFIG, SingleChoiceDialogConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARGS_CONFIG) as? SingleChoiceDialogConfig
            }
        } ?: throw IllegalStateException("Config must be provided")
    }

    private val viewModel by viewModels<SingleChoiceViewModel> {
        SingleChoiceViewModel.Factory(config.options)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Binds to the view inflated from the layout id passed to the DialogFragment
            // constructor.
            binding = if (it != null) DialogSingleChoiceBinding.bind(it) else null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the size is set here: full width, with height fitted to
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroyView() {
        // The adapter lives on the fragment across view recreations, so it is detached from the
        // old RecyclerView before the binding is dropped.
        binding?.rvOptions?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupViews() {
        binding?.run {
            // A null title hides the title view instead of leaving it blank.
            config.title?.let {
                tvTitle.text = it
            } ?: run {
                tvTitle.visibility = View.GONE
            }
            rvOptions.adapter = listAdapter
            config.confirmText?.let {
                btnConfirm.text = it
                // Starts enabled only if an option in the config is already selected; later
                // selections enable it through selectEvent.
                btnConfirm.isEnabled = config.options.any { option -> option.isSelected }
                btnConfirm.setOnClickListener {
                    setResultAndDismiss()
                }
            } ?: run {
                btnConfirm.visibility = View.GONE
            }
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            listAdapter.submitList(state.options)
        }
        viewModel.selectEvent.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() != null) {
                binding?.btnConfirm?.isEnabled = true
                // Without confirm text the button is hidden, so the selection itself ends the
                // dialog.
                if (config.confirmText == null) {
                    setResultAndDismiss()
                }
            }
        }
    }

    private fun setResultAndDismiss() {
        // While the state has no selectedId, nothing is sent and the dialog stays open.
        viewModel.state.value?.selectedId?.let { selectedId ->
            setFragmentResult(
                config.requestKey,
                bundleOf(
                    KEY_SELECTED_ID to selectedId,
                    ARGS_BUNDLE to requireArguments().getBundle(ARGS_BUNDLE)
                )
            )
            dismiss()
        }
    }

    companion object {

        private const val KEY_SELECTED_ID = "KEY_SELECTED_ID"
        private const val ARGS_CONFIG = "ARGS_CONFIG"
        private const val ARGS_BUNDLE = "ARGS_BUNDLE"

        fun create(config: SingleChoiceDialogConfig, callbackBundle: Bundle? = null): SingleChoiceDialog {
            val args = bundleOf(
                ARGS_CONFIG to config,
                ARGS_BUNDLE to callbackBundle
            )
            return SingleChoiceDialog().apply {
                arguments = args
            }
        }

        /**
         * Reads from the bundle delivered to the fragment result listener, not from the dialog's
         * arguments.
         */
        fun selectedId(bundle: Bundle): String? {
            return bundle.getString(KEY_SELECTED_ID)
        }

        fun getCallbackBundle(bundle: Bundle): Bundle? {
            return bundle.getBundle(ARGS_BUNDLE)
        }

    }

}
