/*
 * Receives switch toggles by contract id, and detail requests, from WizardTermsAdapter.
 */
package cc.belbero.android.screens.addticket.wizzard

interface WizardTermsAdapterCallback {
    fun onSwitchContract(contractId: String, accepted: Boolean)
    fun seeDetails(title: String?, content: String?)
}
