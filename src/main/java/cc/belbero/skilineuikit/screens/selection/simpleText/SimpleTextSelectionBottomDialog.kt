/*
 * Shows a bottom-sheet list of SimpleTextUiModel items and returns the one the user picks to the
 * caller as a fragment result. newInstance packs a request code, the items, an optional
 * preselected item, a title and a subtitle into the arguments. The view model factory reads the
 * items and selection back from them, and getHeader reads the title and subtitle. onViewCreated
 * observes the view model's selectedItem and, on each emission, posts it under the request code
 * and then dismisses. The receiver unpacks the result with getSelectedItem, which reads the same
 * key.
 */
package cc.belbero.skilineuikit.screens.selection.simpleText

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.DialogSelectionStartHeadersBinding
import cc.belbero.skilineuikit.screens.selection.SelectionBottomDialogBase
import cc.belbero.skilineuikit.screens.selection.holder.SimpleTextHolderWrapper
import cc.belbero.skilineuikit.screens.selection.uiModels.SimpleTextUiModel
import com.meltero.ada.destinationbaseui.listViewDecoration.ContainerPadding
import com.meltero.ada.destinationbaseui.listViewDecoration.JamesListItemDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ExtremitiesPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.padding.ItemPaddingDecoration
import com.meltero.ada.destinationbaseui.listViewDecoration.predicate.HolderClassPaddingPredicate
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class SimpleTextSelectionBottomDialog<T : Parcelable> :
    SelectionBottomDialogBase<SimpleTextUiModel<T>>() {

    @Suppress("UNCHECKED_CAST")
    override val viewModel: SimpleTextSelectionDialogViewModel<T> by viewModels {
        viewModelFactory {
            initializer {
                val selectedArgs = requireArguments()
                // API 33+ uses the typed getParcelable and older versions use the deprecated
                // untyped form with a safe cast. Either way a missing key yields null, meaning
                // nothing is preselected.
                val selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    selectedArgs.getParcelable(EXTRA_SELECTED_ITEM, SimpleTextUiModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    selectedArgs.getParcelable(EXTRA_SELECTED_ITEM) as? SimpleTextUiModel<*>
                }
                val itemsArgs = requireArguments()
                val items = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    itemsArgs.getParcelableArrayList(EXTRA_ITEMS, SimpleTextUiModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    itemsArgs.getParcelableArrayList<SimpleTextUiModel<*>>(EXTRA_ITEMS)
                }) ?: throw IllegalArgumentException("Parcelable items should not be null")
                SimpleTextSelectionDialogViewModel(
                    selectedItem as SimpleTextUiModel<T>?,
                    items as List<SimpleTextUiModel<T>>
                )
            }
        }
    }

    /**
     * Uses a single holder wrapper, so every row is bound by SimpleTextHolderWrapper.
     */
    override val adapter by lazy {
        JamesListAdapter<SimpleTextUiModel<T>, ListItemViewHolder<SimpleTextUiModel<T>, ViewBinding>>(
            diffCallback = SimpleTextDiffCallback(),
            listItemDelegate = ListItemAdapterDelegateImpl(
                listOf(SimpleTextHolderWrapper<T>())
            )
        )
    }

    /**
     * A pixel value as a Float. It is reused for the rows' side padding, the list's bottom padding
     * and, truncated to Int, the header's side padding.
     */
    private val defaultHorizontalPadding by lazy {
        resources.getDimension(R.dimen.main_padding_medium)
    }

    /**
     * Start and end padding apply only to rows whose holder is SimpleTextHolderWrapper.ViewHolder.
     * Bottom padding is handed to the extremities decoration.
     */
    override val itemDecoration: JamesListItemDecoration by lazy {
        JamesListItemDecoration(
            listOf(
                ItemPaddingDecoration(
                    ContainerPadding(
                        startPadding = defaultHorizontalPadding,
                        endPadding = defaultHorizontalPadding
                    ),
                    HolderClassPaddingPredicate(setOf(SimpleTextHolderWrapper.ViewHolder::class.java))
                ),
                ExtremitiesPaddingDecoration(
                    ContainerPadding(
                        bottomPadding = defaultHorizontalPadding
                    )
                )
            )
        )
    }

    override val expectFullHeight: Boolean
        get() = false

    /**
     * There is no submit or cancel button because the selectedItem observer below commits the
     * choice and closes the sheet.
     */
    override val showSubmitCancel: Boolean
        get() = false

    override fun getHeader(inflater: LayoutInflater, container: ViewGroup?): View {
        val title = requireArguments().getString(EXTRA_TITLE)
        val subtitle = requireArguments().getString(EXTRA_SUBTITLE)
        val binding = DialogSelectionStartHeadersBinding.inflate(inflater, container, false)
        val contentHorizontalPadding = defaultHorizontalPadding.toInt()
        binding.let {
            it.tvTitle.text = title
            // A null or empty title hides the view instead of leaving a blank line. The subtitle
            // follows the same rule.
            it.tvTitle.isVisible = !title.isNullOrEmpty()

            it.tvDescription.text = subtitle
            it.tvDescription.isVisible = !subtitle.isNullOrEmpty()
            // Uses the same padding as the list rows so the header text lines up with them; for
            // example, 16.7 px becomes 16 px after toInt.
            it.root.updatePadding(
                left = contentHorizontalPadding,
                right = contentHorizontalPadding
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            // A missing request code becomes the empty string, and the result is posted under that
            // key.
            val requestCode = requireArguments().getString(EXTRA_REQUEST_CODE).orEmpty()
            val data = bundleOf(EXTRA_SELECTED_ITEM to it)
            // The result is set before onSubmit dismisses the dialog, so the listener receives it
            // as the sheet closes.
            setFragmentResult(requestCode, data)
            onSubmit()
        }
    }

    override fun onSubmit() {
        dismiss()
    }

    companion object {
        private const val EXTRA_SELECTED_ITEM = "selectedItem"
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_REQUEST_CODE = "requestCode"

        private const val EXTRA_TITLE = "title"

        private const val EXTRA_SUBTITLE = "subtitle"

        /**
         * The title is required, while the subtitle and the preselected item may be null; null
         * values are stored in the Bundle as null.
         */
        fun <T : Parcelable> newInstance(
            requestCode: String,
            items: Collection<SimpleTextUiModel<T>>,
            selected: SimpleTextUiModel<T>?,
            title: String,
            subtitle: String? = null
        ): SimpleTextSelectionBottomDialog<T> {
            return SimpleTextSelectionBottomDialog<T>().apply {
                arguments = bundleOf(
                    EXTRA_REQUEST_CODE to requestCode,
                    EXTRA_SELECTED_ITEM to selected,
                    EXTRA_TITLE to title,
                    EXTRA_SUBTITLE to subtitle
                ).apply {
                    // The items are copied into an ArrayList because putParcelableArrayList only
                    // accepts that type.
                    putParcelableArrayList(
                        EXTRA_ITEMS,
                        ArrayList(items)
                    )
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Parcelable> getSelectedItem(bundle: Bundle): SimpleTextUiModel<T> {
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_SELECTED_ITEM, SimpleTextUiModel::class.java) as SimpleTextUiModel<T>?
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(EXTRA_SELECTED_ITEM) as? SimpleTextUiModel<T>
            }) ?: throw IllegalArgumentException("Parcelable selectedItem should not be null")
        }
    }
}
