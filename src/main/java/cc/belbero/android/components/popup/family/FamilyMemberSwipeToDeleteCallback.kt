/*
 * Swipe handler for the family member list. The holders object supplies the flag that tells the
 * base callback whether deletion is allowed, and it also receives each swipe made on a member row.
 */
package cc.belbero.android.components.popup.family

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.components.popup.family.wrappers.FamilyMemberWrapper
import com.meltero.ada.destinationbaseui.util.SwipeToDeleteCallback

class FamilyMemberSwipeToDeleteCallback(
    context: Context,
    private val familyMemberHolders: FamilyMemberHolders
) : SwipeToDeleteCallback(context, familyMemberHolders.canDeleteFamilyMember) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipes on any other holder type are ignored.
        if (viewHolder is FamilyMemberWrapper.FamilyMemberHolder) {
            familyMemberHolders.onDeleteSwipe(viewHolder)
        }
    }
}
