/*
 * Builds a UI model from a Contract by mapping its trigger to a display Type. The model holds
 * mutable checked and error flags outside the data-class constructor. Click and check events go to
 * callbacks given at creation, and each callback receives the model itself.
 */
package cc.belbero.models.ui

import cc.belbero.models.user.Contract

data class ContractUiModel(
    val id: String,
    val content: String?,
    val name: String?,
    val resortId: Int?,
    val type: Type,
    private val click: (ContractUiModel) -> Unit,
    private val check: (ContractUiModel, Boolean) -> Unit,
) {

    enum class Type(val displayInteraction: Boolean) {
        REQUIRED(true),
        OPTIONAL(true),
        INFORMATION(false),
        HIDE(false),
    }

    var isChecked = true
    var displayError = false

    /**
     * copy() only copies constructor properties, so the body-declared isChecked and displayError
     * are set again by hand; without this they reset to true and false.
     */
    fun cloneBySettingState(): ContractUiModel {
        return copy().also { newContractUiModel ->
            newContractUiModel.isChecked = this.isChecked
            newContractUiModel.displayError = this.displayError
        }
    }

    fun click() = click.invoke(this)

    fun check(isChecked: Boolean) = check.invoke(this, isChecked)

    companion object {
        // Returns null when the contract has no trigger. INPUT gives REQUIRED unless optional is
        // true, which gives OPTIONAL; HIDE gives HIDE and INFO gives INFORMATION. The derived
        // title, not the raw name, fills the name field.
        fun fromContract(contract: Contract, click: (ContractUiModel) -> Unit, check: (ContractUiModel, Boolean) -> Unit) =
            contract.trigger
                ?.let {
                    when (it.interaction == Contract.Trigger.Interaction.INPUT) {
                        true -> if (!it.optional) Type.REQUIRED else Type.OPTIONAL
                        false -> when (it.interaction) {
                            Contract.Trigger.Interaction.HIDE -> Type.HIDE
                            else -> Type.INFORMATION
                        }
                    }
                }?.let { ContractUiModel(contract.id, contract.content, contract.title, contract.resortId, it, click, check) }
    }
}
