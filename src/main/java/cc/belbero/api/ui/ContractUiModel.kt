/*
 * Wraps a Contract for a consent list, together with callbacks for clicking and checking it.
 * fromContract derives a Type from the contract's trigger, or skips the contract when it has no
 * trigger. The mutable isChecked and displayError flags live outside the data-class constructor.
 */
package cc.belbero.api.ui

import cc.belbero.models.user.Contract

data class ContractUiModel(val id: String,
                           val content: String?,
                           val name: String?,
                           val resortId: Int?,
                           val type: Type,
                           private val click: (ContractUiModel) -> Unit,
                           private val check: (ContractUiModel, Boolean) -> Unit) {

    var isChecked: Boolean = true
    var displayError: Boolean = false

    /**
     * copy() only carries constructor properties, so the two flags declared in the body are copied
     * by hand; without this a clone would reset to checked with no error.
     */
    fun clone(): ContractUiModel = copy().also { copy ->
        copy.isChecked = this.isChecked
        copy.displayError = this.displayError
    }

    fun click() = click(this)

    /**
     * Forwards to the check callback with this instance and the new state.
     */
    fun check(isChecked: Boolean) = check(this, isChecked)

    companion object {

        fun fromContract(contract: Contract, click: (ContractUiModel) -> Unit, check: (ContractUiModel, Boolean) -> Unit): ContractUiModel? {
            // An INPUT trigger gives REQUIRED unless it is optional, HIDE gives HIDE, any other
            // trigger gives INFORMATION, and a null trigger returns null.
            val type = when {
                contract.trigger?.interaction == Contract.Trigger.Interaction.INPUT -> when {
                    !contract.trigger.optional -> Type.REQUIRED
                    else -> Type.OPTIONAL
                }
                contract.trigger?.interaction == Contract.Trigger.Interaction.HIDE -> Type.HIDE
                contract.trigger != null -> Type.INFORMATION
                else -> return null
            }

            return ContractUiModel(contract.id, contract.content, contract.title, contract.resortId, type, click, check)
        }
    }

    /**
     * Only REQUIRED and OPTIONAL have displayInteraction set to true.
     */
    enum class Type(val displayInteraction: Boolean) {
        REQUIRED(true), OPTIONAL(true), INFORMATION(false), HIDE(false)
    }
}
