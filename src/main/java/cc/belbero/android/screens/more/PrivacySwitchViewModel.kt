/*
 * Immutable state of one privacy row. Holders change it through copy.
 */
package cc.belbero.android.screens.more

data class PrivacySwitchViewModel(
    val name: String,
    val isPublic: Boolean,
    val isEnabled: Boolean,
    val background: Int,
    val isLastItem: Boolean
)
