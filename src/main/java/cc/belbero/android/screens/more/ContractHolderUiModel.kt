package cc.belbero.android.screens.more

/**
 * background is a drawable resource id, which ContractViewHolder loads with
 * ContextCompat.getDrawable.
 */
data class ContractHolderUiModel(
    val contractId: String,
    val title: String?,
    val content: String?,
    val signed: Boolean,
    var enabled: Boolean = true,
    var hideSwitch: Boolean = false,
    val background: Int = 2131231674,
    val isLastItem: Boolean = true
)
