/*
 * Navigation events for the family-member popup: choose an existing member, or open the add-member
 * flow.
 */
package cc.belbero.android.components.popup.family.delegate

import cc.belbero.android.components.popup.family.FamilyMemberPopupItem

interface FamilyMemberNavigation {
    data class SelectFamilyMember(val member: FamilyMemberPopupItem.Member): FamilyMemberNavigation
    object AddFamilyMember: FamilyMemberNavigation
}
