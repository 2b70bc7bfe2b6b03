/*
 * Holds a contract row's text, signed flag and display options; by default the switch shows,
 * enabled, on a grey tile.
 */
package cc.belbero.android.screens.more

import cc.belbero.android.R

data class ContractViewModel(
    val contractId: String,
    val content: String?,
    val signed: Boolean,
    var enabled: Boolean = true,
    var hideSwitch: Boolean = false,
    val background: Int = R.drawable.background_tile_grey,
    val isLastItem: Boolean = true
)
