/*
 * Shows a bottom-sheet list for picking a country, with a search row, on top of
 * SelectionBottomDialogBase, and returns the chosen country through the fragment result API.
 * newInstance stores a request key and an optional preselected CountryUiModel in the arguments,
 * and the view model factory reads that preselection back when the view model is first created.
 * When the view model's selectedItem emits, the submit button is enabled, and onSubmit publishes
 * the current value under the stored key. A receiver can decode that result with getSelectedItem.
 * The adapter tells the two row kinds apart by model class, and the decoration does so by view
 * holder class.
 */
package cc.belbero.skilineuikit.screens.selection.country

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
import androidx.viewbinding.ViewBinding
import cc.belbero.skilinekit.repository.CountryRepository
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.DialogSelectionCenteredHeaderBinding
import cc.belbero.skilineuikit.screens.selection.SelectionBottomDialogBase
import cc.belbero.skilineuikit.screens.selection.holder.CountryHolderWrapper
import cc.belbero.skilineuikit.screens.selection.holder.SearchHolderWrapper
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModels
import cc.belbero.skilineuikit.screens.selection.uiModels.SearchDiffCallback
import cc.belbero.skilineuikit.screens.selection.uiModels.SearchUiModel
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R as Res

class CountryBottomDialog : SelectionBottomDialogBase<CountryUiModels>() {

    // MARK: - Properties
    override val viewModel: CountryDialogViewModel by viewModels {
        viewModelFactory {
            initializer {
                val bundle = requireArguments()
                // API 33 added the typed getParcelable overload. Older versions use the untyped
                // call plus a safe cast, so a missing or wrongly typed value becomes null instead
                // of throwing.
                val selectedItem: CountryUiModel? = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(EXTRA_SELECTED_ITEM, CountryUiModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(EXTRA_SELECTED_ITEM) as? CountryUiModel
                }
                CountryDialogViewModel(
                    preselectedItem = selectedItem,
                    countryRepository = CountryRepository()
                )
            }
        }
    }

    /**
     * Lazy, so one set of wrapper instances is built and handed to the adapter's delegate. There
     * is one wrapper per row kind: country rows and the search row.
     */
    private val wrappers: List<ListItemHolderWrapper<out CountryUiModels, out ViewBinding>> by lazy {
        listOf(
            CountryHolderWrapper(),
            SearchHolderWrapper()
        )
    }

    override val adapter: JamesListAdapter<CountryUiModels, ListItemViewHolder<CountryUiModels, ViewBinding>> by lazy {
        // Diff callbacks are keyed by model class, so CountryUiModel and SearchUiModel rows are
        // each compared by their own callback.
        JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    CountryUiModel::class to CountryDiffCallback(),
                    SearchUiModel::class to SearchDiffCallback(),
                )
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(holderWrappers = wrappers)
        )
    }

    /**
     * The search row gets start, end and bottom padding, giving a gap below it. Country rows get
     * only start and end padding, so no vertical spacing is added between them here.
     */
    override val itemDecoration by lazy {
        JamesListItemDecoration(
            paddingDecorations = listOf(
                ItemPaddingDecoration(
                    padding = ContainerPadding(
                        endPadding = defaultHorizontalPadding,
                        startPadding = defaultHorizontalPadding,
                        bottomPadding = defaultHorizontalPadding
                    ),
                    predicate = HolderClassPaddingPredicate(
                        setOf(SearchHolderWrapper.ViewHolder::class.java)
                    )
                ),
                ItemPaddingDecoration(
                    padding = ContainerPadding(
                        endPadding = defaultHorizontalPadding,
                        startPadding = defaultHorizontalPadding
                    ),
                    predicate = HolderClassPaddingPredicate(
                        setOf(CountryHolderWrapper.ViewHolder::class.java)
                    )
                )
            )
        )
    }

    /**
     * getDimension returns pixels as a float. It needs the fragment's resources, so this must not
     * be read before the fragment is attached; it is first read in getHeader or when the
     * decoration is built.
     */
    private val defaultHorizontalPadding by lazy {
        this.resources.getDimension(R.dimen.main_padding_medium)
    }

    // MARK: - Methods

    override fun getHeader(inflater: LayoutInflater, container: ViewGroup?): View {
        val headerBinding = DialogSelectionCenteredHeaderBinding.inflate(
            inflater,
            container,
            false,
        )
        // setPadding takes whole pixels, so the float is truncated, for example 16.5 becomes 16.
        // The header keeps its own top and bottom padding.
        val horizontalPadding = defaultHorizontalPadding.toInt()
        headerBinding.title.text = this.getString(Res.string.Country_of_origin)
        headerBinding.root.setPadding(
            horizontalPadding,
            headerBinding.root.paddingTop,
            horizontalPadding,
            headerBinding.root.paddingBottom,
        )

        return headerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any value the LiveData already holds, or emits later, enables submit, whatever that
        // value is; nothing here disables the button again.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            binding?.btnSubmit?.isEnabled = true
        }
    }

    /**
     * A missing request code falls back to an empty key. The bundle holds null when no country is
     * selected, and getSelectedItem rejects that.
     */
    override fun onSubmit() {
        setFragmentResult(
            requireArguments().getString(EXTRA_REQUEST_CODE) ?: "",
            bundleOf(EXTRA_SELECTED_ITEM to viewModel.selectedItem.value)
        )
    }

    companion object {
        private const val EXTRA_REQUEST_CODE = "FILTERABLE_REQUEST_CODE"
        private const val EXTRA_SELECTED_ITEM = "selectedItem"

        /**
         * Values are kept in arguments, not fields, because fragment arguments are saved and
         * restored with the fragment, so the factory can still read them after recreation.
         */
        fun newInstance(
            requestCode: String,
            selectedItem: CountryUiModel?
        ): CountryBottomDialog = CountryBottomDialog().apply {
            arguments = bundleOf(
                EXTRA_REQUEST_CODE to requestCode,
                EXTRA_SELECTED_ITEM to selectedItem,
            )
        }

        /**
         * Throws IllegalArgumentException when the bundle has no CountryUiModel under the key,
         * including when the dialog submitted null.
         */
        fun getSelectedItem(bundle: Bundle): CountryUiModel {
            val selectedItem: CountryUiModel? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(EXTRA_SELECTED_ITEM, CountryUiModel::class.java)
            } else {
                bundle.getParcelable<Parcelable>(EXTRA_SELECTED_ITEM) as? CountryUiModel
            }
            return requireNotNull(selectedItem) { "Parcelable selectedItem should not be null" }
        }
    }
}
