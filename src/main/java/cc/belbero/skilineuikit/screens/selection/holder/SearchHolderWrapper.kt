/*
 * Shows a SearchUiModel as a SearchView row and keeps the model's query in step with what the user
 * types. bind restores the stored query, then installs a listener. On each text change the
 * listener writes the new text back into the model and calls the model's onChange inside a
 * coroutine on the view tree's lifecycle scope. Submits are consumed and trigger nothing else.
 */
package cc.belbero.skilineuikit.screens.selection.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import cc.belbero.skilineuikit.databinding.ListItemSearchBinding
import cc.belbero.skilineuikit.screens.selection.uiModels.SearchUiModel
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import kotlinx.coroutines.launch

class SearchHolderWrapper : ListItemHolderWrapper<SearchUiModel, ListItemSearchBinding> {
    override val type = SEARCH_HOLDER_TYPE

    override fun isActualType(item: Any) = item is SearchUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SearchUiModel, ListItemSearchBinding> {
        val binding = ListItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ListItemSearchBinding) : ListItemViewHolder<SearchUiModel, ListItemSearchBinding>(
        binding
    ) {
        override fun bind(item: SearchUiModel) {
            // false only fills in the text without submitting it; because changes are written back
            // into item.query, a rebound row shows what was last typed.
            viewBinding.root.setQuery(item.query, false)
            viewBinding.root.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true marks the submit as handled, so the SearchView takes no default
                // action.
                override fun onQueryTextSubmit(query: String) = true

                override fun onQueryTextChange(newText: String): Boolean {
                    item.query = newText
                    // If no lifecycle owner is found for the view, the safe calls yield null and
                    // onChange is skipped, but item.query has already been updated.
                    viewBinding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        item.onChange?.invoke(newText)
                    }
                    return true
                }
            })
        }
    }
}
