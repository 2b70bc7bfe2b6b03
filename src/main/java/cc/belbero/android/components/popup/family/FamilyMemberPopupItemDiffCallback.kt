/*
 * Tells a RecyclerView diff which FamilyMemberPopupItem rows stay and which change. Two AddMember
 * items always match, and so do two Empty items. Two Member items match when their ids are equal,
 * and are then compared on text, lock state and selection.
 */
package cc.belbero.android.components.popup.family

import androidx.recyclerview.widget.DiffUtil

class FamilyMemberPopupItemDiffCallback : DiffUtil.ItemCallback<FamilyMemberPopupItem>() {

    override fun areItemsTheSame(
        oldItem: FamilyMemberPopupItem,
        newItem: FamilyMemberPopupItem
    ): Boolean {
        return when {
            oldItem is FamilyMemberPopupItem.AddMember && newItem is FamilyMemberPopupItem.AddMember -> {
                true
            }
            oldItem is FamilyMemberPopupItem.Empty && newItem is FamilyMemberPopupItem.Empty -> {
                true
            }
            oldItem is FamilyMemberPopupItem.Member && newItem is FamilyMemberPopupItem.Member -> {
                // Identity is the id alone, so a renamed member keeps its row and is rebound
                // rather than removed and reinserted.
                oldItem.id == newItem.id
            }
            else -> {
                false
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: FamilyMemberPopupItem,
        newItem: FamilyMemberPopupItem
    ): Boolean {
        return when {
            oldItem is FamilyMemberPopupItem.AddMember && newItem is FamilyMemberPopupItem.AddMember -> {
                true
            }
            oldItem is FamilyMemberPopupItem.Empty && newItem is FamilyMemberPopupItem.Empty -> {
                true
            }
            oldItem is FamilyMemberPopupItem.Member && newItem is FamilyMemberPopupItem.Member -> {
                // Only these three fields count, so a change to any other Member field leaves the
                // row untouched. Pairs of different kinds fall through to false in both methods.
                oldItem.text == newItem.text &&
                        oldItem.locked == newItem.locked &&
                        oldItem.selected == newItem.selected
            }
            else -> {
                false
            }
        }
    }
}
