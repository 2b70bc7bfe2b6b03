/*
 * Holds what one contract row shows: its texts, whether it is signed, enabled and switch
 * visibility, and a background drawable resource.
 */
package cc.belbero.android.screens.more

import com.meltero.ada.destinationresources.R

data class ContractHolderUiModel(
    val contractId: String,
    val title: String?,
    val content: String?,
    val signed: Boolean,
    var enabled: Boolean = true,
    var hideSwitch: Boolean = false,
    val background: Int = R.drawable.rounded_default_fill_rectangle,
    val isLastItem: Boolean = true
)
