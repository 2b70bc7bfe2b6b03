/*
 * Holds one switch row's contract id, texts, signed state, enabled and hidden flags, and
 * background drawable.
 */
package cc.belbero.android.screens.more

import cc.belbero.android.R

data class SwitchViewModel(
    val contractId: String,
    val title: String?,
    val content: String?,
    val signed: Boolean,
    var enabled: Boolean = true,
    var hideSwitch : Boolean = false,
    val background: Int = R.drawable.background_item_multi
)
