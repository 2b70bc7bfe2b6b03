/*
 * A bottom-sheet dialog that shows a list of manual lifts and sends the one the user picks back to
 * its caller as a fragment result. newInstance stores a request key and the items in the
 * arguments. The view model reads those items when it is created, and its LiveData drives the list
 * adapter and the add button. Tapping add posts the view model's current selection under the
 * request key. The caller then reads that selection back with getSelectedItem.
 */
package cc.belbero.skilineuikit.screens.skiday.manualLift

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.DialogFragmentManualLiftsBinding
import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ManualLiftsBottomDialog : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing while no view exists.
     */
    private var binding: DialogFragmentManualLiftsBinding? = null

    override fun getTheme(): Int = R.style.ModalBottomSheetDialog

    private val viewModel: ManualLiftDialogViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The view model is created on first access, from arguments set by newInstance;
                // requireArguments throws if the dialog was built without them.
                val items = requireArguments().getManualLiftUiModels()

                ManualLiftDialogViewModel(
                    items = items
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentManualLiftsBinding.inflate(inflater, container, false)
        // Show the sheet fully expanded, never in the collapsed state
        dialog?.setOnShowListener { dialogInterface ->
            val parsedDialogInterface = dialogInterface as BottomSheetDialog
            // If the sheet container is not found, the listener returns early and the sheet keeps
            // its default expand and collapse behaviour.
            val bottomSheet =
                parsedDialogInterface.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
                // collapsed height.
                skipCollapsed = true
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adaptersList = listOf(ManualLiftHolderWrapper())

        val adapter = JamesListAdapter(
            ManualLiftDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(adaptersList)
        )
        binding?.rvManualLifts?.adapter = adapter

        binding?.btnAddLift?.setOnClickListener {
            // The key must match the one the caller passed to newInstance and listens on; a
            // missing argument falls back via orEmpty.
            val requestCode = requireArguments().getString(EXTRA_REQUEST_CODE).orEmpty()
            setFragmentResult(requestCode, Bundle().apply {
                // The stored value is whatever the view model holds at tap time; getSelectedItem
                // throws later if it was null.
                putParcelable(EXTRA_SELECTED_ITEM, viewModel.selectedItem.value)
            })
            dismiss()
        }

        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.selectedItem.observe(viewLifecycleOwner) {
            // The emitted value is ignored, so any emission enables the button, and nothing here
            // disables it again.
            binding?.btnAddLift?.isEnabled = true
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_REQUEST_CODE = "requestCode"
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_SELECTED_ITEM = "selectedItem"

        fun newInstance(
            requestCode: String,
            items: Collection<AddManualLiftUiModel.ManualLiftUiModel>
        ) =
            ManualLiftsBottomDialog().apply {
                arguments = bundleOf(EXTRA_REQUEST_CODE to requestCode).apply {
                    // Items are copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    this.putParcelableArrayList(EXTRA_ITEMS, ArrayList(items))
                }
            }

        private fun Bundle.getManualLiftUiModels(): Collection<AddManualLiftUiModel.ManualLiftUiModel> {
            // On API 33 and above, the typed overload is used; older versions use the deprecated
            // untyped call.
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelableArrayList(
                    EXTRA_ITEMS,
                    AddManualLiftUiModel.ManualLiftUiModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                this.getParcelableArrayList<AddManualLiftUiModel.ManualLiftUiModel>(EXTRA_ITEMS)
            }

            // Throws IllegalArgumentException with this message when the items are absent.
            return requireNotNull(value) {
                "Parcelable items should not be null"
            }
        }

        /**
         * For the caller's result listener. On older APIs, a stored value of another type becomes
         * null through the safe cast, so both a missing value and a wrong type throw.
         */
        fun getSelectedItem(bundle: Bundle): AddManualLiftUiModel.ManualLiftUiModel {
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    EXTRA_SELECTED_ITEM,
                    AddManualLiftUiModel.ManualLiftUiModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(EXTRA_SELECTED_ITEM) as? AddManualLiftUiModel.ManualLiftUiModel
            }

            return requireNotNull(value) {
                "Parcelable selectedItem should not be null"
            }
        }
    }
}
