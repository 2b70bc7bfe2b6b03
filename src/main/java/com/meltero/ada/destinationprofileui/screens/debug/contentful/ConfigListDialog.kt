/*
 * Shows a dialog listing Contentful configurations and lets the user clear the current selection.
 * The view model supplies the list, which is pushed into a RecyclerView adapter. The clear button
 * sends clearSelection to the view model. The view model's close event either dismisses the dialog
 * or shows an error snackbar.
 */
package com.meltero.ada.destinationprofileui.screens.debug.contentful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationbaseui.util.HorizontalItemSimpleSpaceDecoration
import com.meltero.ada.destinationbaseui.util.VerticalItemSpaceDecoration
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.DialogListBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationresources.R as DIMENR

class ConfigListDialog : DialogFragment(R.layout.dialog_list) {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every view access goes through safe
     * calls and does nothing while no view exists.
     */
    var binding: DialogListBinding? = null

    private val adapterWrappers = mutableListOf(
        ContentfulConfigHolderWrapper()
    )

    /**
     * Built lazily once per fragment instance, so it outlives each view and is detached in
     * onDestroyView.
     */
    private val activityListAdapter: JamesListAdapter<ContentfulConfigUiModel, ListItemViewHolder<ContentfulConfigUiModel, ViewBinding>> by lazy {
        JamesListAdapter(
            ContentfulConfigDiffCallback(),
            ListItemAdapterDelegateImpl(adapterWrappers)
        )
    }

    private val viewModel: ConfigListViewModel by viewModels {
        ConfigListViewModel.Factory(DestinationProfileUiEnvironment.current)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates dialog_list because the layout id is passed to the constructor;
        // if it returns null, binding stays null and no view is returned.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let { view ->
            DialogListBinding.bind(view)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One grid dimension is used for both the horizontal insets and the vertical spacing.
        val spacing = resources.getDimension(DIMENR.dimen.grid_16).toInt()
        binding?.rvList?.apply {
            adapter = activityListAdapter
            addItemDecoration(HorizontalItemSimpleSpaceDecoration(spacing, spacing))
            addItemDecoration(VerticalItemSpaceDecoration(spacing, 0))
            addItemDecoration(BetweenItemDecorator(requireContext(), 0, 0))
        }
        binding?.btnClear?.setOnClickListener {
            viewModel.clearSelection()
        }
        // Observers use viewLifecycleOwner so they stop delivering once the view is destroyed.
        viewModel.contentfulConfigs.observe(viewLifecycleOwner) {
            activityListAdapter.submitList(it)
        }
        // The first block handles success by dismissing. The failure block shows the exception's
        // message, or passes the exception itself when the message is null.
        viewModel.closeEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.handle(
                {
                    dismiss()
                }
            ) { exception, _ ->
                exception.message?.let { message ->
                    showErrorSnackBar(message, binding?.root, 15)
                } ?: showErrorSnackBar(exception, binding?.root, 15)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied to the dialog's window so it spans the full width while its height wraps the
        // list.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // The adapter is cleared before the binding is dropped, so the RecyclerView does not keep
        // holding the fragment-scoped adapter.
        binding?.rvList?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
