/*
 * Presents a bottom-sheet dialog for choosing a ski resort and returns the choice to the caller
 * through the fragment result API. Callers build it with newInstance, which stores a request key
 * and an optional preselected resort in the arguments. The view model factory reads that resort
 * back and seeds SkiResortDialogViewModel with it and with data sources from
 * BelberoUIKitEnvironment. When the view model's selectedItem emits, submit is enabled, and
 * onSubmit publishes the value under the caller's request key for getSelectedItem to unpack.
 */
package cc.belbero.skilineuikit.screens.selection.resort

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.DialogSelectionCenteredHeaderBinding
import cc.belbero.skilineuikit.screens.selection.SelectionBottomDialogBase
import cc.belbero.skilineuikit.screens.selection.holder.SearchHolderWrapper
import cc.belbero.skilineuikit.screens.selection.holder.SkiResortHolderWrapper
import cc.belbero.skilineuikit.screens.selection.uiModels.SearchDiffCallback
import cc.belbero.skilineuikit.screens.selection.uiModels.SearchUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SkiResortUiModel
import cc.belbero.skilineuikit.screens.selection.uiModels.SkiResortsUiModels
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R as ProR

class SkiResortsBottomDialog : SelectionBottomDialogBase<SkiResortsUiModels>() {
    /**
     * The factory reads the fragment arguments, so the first access to viewModel must come after
     * newInstance has set them; requireArguments throws if they are absent.
     */
    override val viewModel: SkiResortDialogViewModel by viewModels(factoryProducer = {
        viewModelFactory {
            initializer {
                // API 33 (Tiramisu) added the typed getParcelable; older versions use the
                // deprecated untyped call with a safe cast. Either way, a missing or wrongly typed
                // value gives a null preselection.
                val selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getParcelable(EXTRA_SELECTED_ITEM, SkiResortUiModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getParcelable(EXTRA_SELECTED_ITEM) as? SkiResortUiModel
                }

                SkiResortDialogViewModel(
                    preselectedItem = selectedItem,
                    belberoUserRepository = BelberoUIKitEnvironment.current.belberoUserRepository,
                    resortEntityDao = BelberoUIKitEnvironment.current.appDatabase.resortEntityDao(),
                    skiingDayEntityDao = BelberoUIKitEnvironment.current.appDatabase.skiingDayEntityDao(),
                )
            }
        }
    })

    /**
     * Lazy so that one list of wrappers is built once and reused by the adapter's delegate; these
     * wrappers decide how resort rows and search rows are inflated and bound.
     */
    private val wrappers: List<ListItemHolderWrapper<out SkiResortsUiModels, out ViewBinding>> by lazy {
        listOf(
            SkiResortHolderWrapper(),
            SearchHolderWrapper()
        )
    }

    /**
     * The diff callback map is keyed by model class, so each row type rendered through the
     * wrappers has its own matching entry here.
     */
    override val adapter: JamesListAdapter<SkiResortsUiModels, ListItemViewHolder<SkiResortsUiModels, ViewBinding>> by lazy {
        JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                mapOf(
                    SkiResortUiModel::class to SkiResortsDiffCallback(),
                    SearchUiModel::class to SearchDiffCallback()
                )
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(wrappers)
        )
    }

    /**
     * Lazy because resources need an attached fragment. getDimension returns a pixel value as a
     * float, which the decorations and the header reuse.
     */
    private val defaultHorizontalPadding by lazy { resources.getDimension(R.dimen.main_padding_medium) }
    /**
     * Each padding decoration is chosen by view holder class. The search row gets the default
     * padding on its start, end and bottom sides. Resort rows get the same start and end padding
     * but take their bottom spacing from a separate between-item dimension.
     */
    override val itemDecoration: JamesListItemDecoration by lazy {
        JamesListItemDecoration(
            paddingDecorations = listOf(
                ItemPaddingDecoration(
                    padding = ContainerPadding(
                        startPadding = defaultHorizontalPadding,
                        endPadding = defaultHorizontalPadding,
                        bottomPadding = defaultHorizontalPadding
                    ),
                    predicate = HolderClassPaddingPredicate(setOf(SearchHolderWrapper.ViewHolder::class.java))
                ),
                ItemPaddingDecoration(
                    padding = ContainerPadding(
                        startPadding = defaultHorizontalPadding,
                        endPadding = defaultHorizontalPadding,
                        bottomPadding = resources.getDimension(R.dimen.resort_list_between_item_padding)
                    ),
                    predicate = HolderClassPaddingPredicate(setOf(SkiResortHolderWrapper.ViewHolder::class.java))
                )
            )
        )
    }

    override fun getHeader(inflater: LayoutInflater, container: ViewGroup?): View {
        // setPadding takes whole pixels, so the float dimension is truncated. For example, 16.8
        // becomes 16.
        val headerPadding = defaultHorizontalPadding.toInt()
        return DialogSelectionCenteredHeaderBinding
            .inflate(inflater, container, false)
            .also { binding ->
                binding.title.text = getString(ProR.string.skiResorts)
                // Only the start and end padding are replaced; the top and bottom keep whatever
                // the layout defines.
                binding.root.setPadding(
                    headerPadding,
                    binding.root.paddingTop,
                    headerPadding,
                    binding.root.paddingBottom
                )
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emitted value is ignored, so any emission, including null, enables submit. If
        // binding is null, the safe call does nothing.
        viewModel.selectedItem.observe(viewLifecycleOwner) { item ->
            binding?.btnSubmit?.isEnabled = true
        }
    }

    override fun onSubmit() {
        // A missing request code becomes an empty-string key. A null selection is still written to
        // the bundle, and getSelectedItem throws when it reads it back.
        setFragmentResult(
            requestKey = requireArguments().getString(EXTRA_REQUEST_CODE).orEmpty(),
            result = bundleOf(EXTRA_SELECTED_ITEM to viewModel.selectedItem.value)
        )
    }

    companion object {
        private const val EXTRA_REQUEST_CODE = "FILTERABLE_REQUEST_CODE"
        /**
         * This key is used both for the preselected argument and for the result bundle, so the
         * same key works in both directions.
         */
        private const val EXTRA_SELECTED_ITEM = "selectedItem"

        /**
         * The request code becomes the fragment result key that the caller must listen on.
         * selectedItem may be null, meaning nothing is preselected.
         */
        fun newInstance(requestCode: String, selectedItem: SkiResortUiModel?) =
            SkiResortsBottomDialog().apply {
                arguments = bundleOf(
                    EXTRA_REQUEST_CODE to requestCode,
                    EXTRA_SELECTED_ITEM to selectedItem,
                )
            }

        /**
         * Retrieves the selected [SkiResortUiModel] from the result [Bundle] set by [SkiResortsBottomDialog].
         */
        @Suppress("DEPRECATION")
        fun getSelectedItem(bundle: Bundle) =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Either branch yields null when the entry is absent or has the wrong type, and
                // the elvis operator then throws IllegalArgumentException instead of returning
                // null.
                bundle.getParcelable(EXTRA_SELECTED_ITEM, SkiResortUiModel::class.java)
            } else {
                bundle.getParcelable(EXTRA_SELECTED_ITEM) as? SkiResortUiModel
            }) ?: throw IllegalArgumentException("Parcelable $EXTRA_SELECTED_ITEM should not be null")
    }
}
