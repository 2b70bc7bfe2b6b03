/*
 * Supplies the placeholder row of the family popup list: it reports view type 0, inflates the
 * empty layout with attachToRoot false so the list adds the view itself, and matches only Empty
 * items.
 */
package cc.belbero.android.components.popup.family.wrappers

import android.view.LayoutInflater
import android.view.ViewGroup

import cc.belbero.android.components.popup.family.FamilyMemberPopupItem
import cc.belbero.android.databinding.PopupItemFamilyEmptyBinding

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class FamilyMemberEmptyWrapper :
    ListItemHolderWrapper<FamilyMemberPopupItem.Empty, PopupItemFamilyEmptyBinding> {

    override val type: Int
        get() = FAMILY_MEMBER_EMPTY_TYPE

    override fun createHolder(parent: ViewGroup): FamilyEmptyViewHolder {
        val binding =
            PopupItemFamilyEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyEmptyViewHolder(binding)
    }

    class FamilyEmptyViewHolder(binding: PopupItemFamilyEmptyBinding) :
        ListItemViewHolder<FamilyMemberPopupItem.Empty, PopupItemFamilyEmptyBinding>(binding) {

        /**
         * Binding does nothing: the row shows only what its layout inflates, and no item data
         * reaches it.
         */
        override fun bind(item: FamilyMemberPopupItem.Empty) = Unit
    }

    override fun isActualType(item: Any) = item is FamilyMemberPopupItem.Empty
}
