/*
 * Matches country rows by id. A row counts as changed when the models differ, or when only
 * isSelected differs, even if equals leaves that flag out.
 */
package cc.belbero.skilineuikit.screens.selection.country

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import cc.belbero.skilineuikit.screens.selection.uiModels.CountryUiModel

class CountryDiffCallback : DiffUtil.ItemCallback<CountryUiModel>() {
    override fun areItemsTheSame(oldItem: CountryUiModel, newItem: CountryUiModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CountryUiModel, newItem: CountryUiModel): Boolean = oldItem == newItem && oldItem.isSelected == newItem.isSelected
}
