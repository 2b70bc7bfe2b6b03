/*
 * Contract for a component that feeds the family-member popup its list of items, the selected
 * member as a nullable string, and navigation events, and handles cancelling.
 */
package cc.belbero.android.components.popup.family.delegate

import androidx.lifecycle.LiveData

import cc.belbero.android.components.popup.family.FamilyMemberPopupItem

import com.meltero.ada.destinationfoundationkit.SingleEvent

interface FamilyMembersDelegate {
    val familyMembers: LiveData<List<FamilyMemberPopupItem>>
    val selectedFamilyMember: LiveData<String?>
    val familyMemberNavigation: LiveData<SingleEvent<FamilyMemberNavigation>>
    fun onCanceled()
}
