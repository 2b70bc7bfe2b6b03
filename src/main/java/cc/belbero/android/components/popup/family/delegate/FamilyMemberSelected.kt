/*
 * A singleton object with no members, holding no state and no behavior.
 */
package cc.belbero.android.components.popup.family.delegate

object FamilyMemberSelected
