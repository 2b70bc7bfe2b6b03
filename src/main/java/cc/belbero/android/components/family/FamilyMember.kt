/*
 * Immutable value pairing a member's id and display title with an isMain flag.
 */
package cc.belbero.android.components.family

data class FamilyMember(
    val id: String,
    val title: String,
    val isMain: Boolean,
)
