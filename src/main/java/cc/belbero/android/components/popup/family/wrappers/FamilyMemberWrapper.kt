/*
 * Renders one family member row of the popup list: the wrapper reports view type 2, inflates the
 * member layout and accepts only Member items, while the holder copies the item's text into the
 * title and turns its locked and selected flags into the visibility of two views.
 */
package cc.belbero.android.components.popup.family.wrappers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import cc.belbero.android.components.popup.family.FamilyMemberPopupItem
import cc.belbero.android.databinding.PopupItemFamilyMemberBinding

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

class FamilyMemberWrapper :
    ListItemHolderWrapper<FamilyMemberPopupItem.Member, PopupItemFamilyMemberBinding> {
    override val type: Int
        get() = FAMILY_MEMBER_MEMBER_TYPE

    override fun createHolder(parent: ViewGroup): FamilyMemberHolder {
        val binding =
            PopupItemFamilyMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyMemberHolder(binding)
    }

    class FamilyMemberHolder(binding: PopupItemFamilyMemberBinding) :
        ListItemViewHolder<FamilyMemberPopupItem.Member, PopupItemFamilyMemberBinding>(binding) {

        override fun bind(item: FamilyMemberPopupItem.Member) {
            with(viewBinding) {
                root.setOnClickListener {
                    // The callback receives the item bound at that moment, so one shared handler
                    // can tell members apart; a null callback ignores the click.
                    item.onClick?.invoke(item)
                }
                title.text = item.text
                locked.isVisible = item.locked
                selected.isVisible = item.selected
            }
        }
    }

    override fun isActualType(item: Any) = item is FamilyMemberPopupItem.Member
}
