/*
 * Base for bottom-sheet selection dialogs that subclasses fill in with a header, adapter, item
 * decoration, data provider and submit action. onCreateView inflates the shared layout, inserts
 * the subclass header and shows or hides the submit and cancel row. It also hooks the dialog's
 * show event to force the sheet expanded. onViewCreated attaches the adapter and decoration and
 * then observes the provider's items. onDestroyView detaches the adapter and drops the binding.
 */
package cc.belbero.skilineuikit.screens.selection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.DialogFragmentSelectionBinding
import cc.belbero.skilineuikit.screens.selection.data.DataProvider

import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SelectionBottomDialogBase<UiModel : Any> : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through a safe call.
     */
    protected var binding: DialogFragmentSelectionBinding? = null

    override fun getTheme(): Int {
        return R.style.ModalBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogFragmentSelectionBinding.inflate(inflater, container, false)

        // The sheet view only exists once the dialog is shown, so layout changes wait for the show
        // event.
        dialog?.setOnShowListener { di ->
            configureBottomSheetLayout(di)
        }

        binding?.flHeaderContainer?.addView(getHeader(inflater, container))

        binding?.llSubmitCancelContainer?.isVisible = showSubmitCancel

        return binding?.root
    }

    /**
     * Opens the sheet fully expanded and sets skipCollapsed, so dragging down hides it instead of
     * leaving it half open. When expectFullHeight is true, the sheet is also stretched to the
     * parent's height.
     */
    private fun configureBottomSheetLayout(dialog: DialogInterface) {
        if (dialog !is BottomSheetDialog) return

        val standardBottomSheet =
            dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        BottomSheetBehavior.from(standardBottomSheet).let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }

        if (expectFullHeight) {
            val layoutParams = standardBottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            standardBottomSheet.layoutParams = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObserver()
    }

    override fun onDestroyView() {
        // The adapter is cleared while the binding still exists, before the binding reference is
        // dropped.
        binding?.recycler?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        // Returns early when there is no binding.
        binding = binding ?: return

        binding?.recycler?.adapter = adapter
        binding?.recycler?.addItemDecoration(itemDecoration)

        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnSubmit?.setOnClickListener {
            // onSubmit runs before dismiss, while the view and binding are still available.
            onSubmit()
            dismiss()
        }
    }

    private fun setupObserver() {
        // Tied to viewLifecycleOwner, so list updates stop once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
    }

    abstract val viewModel: DataProvider<UiModel>
    abstract val itemDecoration: JamesListItemDecoration
    abstract val adapter: JamesListAdapter<UiModel, ListItemViewHolder<UiModel, ViewBinding>>

    abstract fun onSubmit()

    abstract fun getHeader(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Subclasses return false to keep the sheet at its content height.
     */
    open val expectFullHeight: Boolean
        get() = true

    open val showSubmitCancel: Boolean
        get() = true
}
