/*
 * Orders wizard steps by enum declaration position, so sorting follows the order the steps are
 * declared in.
 */
package cc.belbero.android.screens.addticket

class WizardStepComparator : Comparator<AddTicketViewModel.WizardStep> {
    override fun compare(
        o1: AddTicketViewModel.WizardStep,
        o2: AddTicketViewModel.WizardStep
    ): Int {
        return compareValues(o1.ordinal, o2.ordinal)
    }
}
