/*
 * Renders the add-member entry of the family popup list: the wrapper reports view type 1, inflates
 * the row layout into a holder and claims only AddMember items, and the holder's bind wires a
 * click on the row root to the item's optional callback.
 */
package cc.belbero.android.components.popup.family.wrappers

import android.view.LayoutInflater
import android.view.ViewGroup

import cc.belbero.android.components.popup.family.FamilyMemberPopupItem
import cc.belbero.android.databinding.PopupItemFamilyAddBinding

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class FamilyMemberAddMemberWrapper :
    ListItemHolderWrapper<FamilyMemberPopupItem.AddMember, PopupItemFamilyAddBinding> {

    override val type: Int
        get() = FAMILY_MEMBER_ADD_MEMBER_TYPE

    override fun createHolder(parent: ViewGroup): FamilyMemberAddMemberHolder {
        val binding =
            PopupItemFamilyAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyMemberAddMemberHolder(binding)
    }

    class FamilyMemberAddMemberHolder(binding: PopupItemFamilyAddBinding) :
        ListItemViewHolder<FamilyMemberPopupItem.AddMember, PopupItemFamilyAddBinding>(binding) {

        override fun bind(item: FamilyMemberPopupItem.AddMember) {
            // The listener is replaced on every bind, so a recycled row calls the current item's
            // callback; a null onClick makes the click do nothing.
            viewBinding.root.setOnClickListener {
                item.onClick?.invoke()
            }
        }
    }

    override fun isActualType(item: Any) = item is FamilyMemberPopupItem.AddMember
}
