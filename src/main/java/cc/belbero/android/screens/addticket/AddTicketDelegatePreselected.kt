/*
 * Fills the add-ticket wizard from preselected order data. It sets the order item, resort,
 * selected family member, date and pass number, then collapses the wizard to a single EMPTY step
 * with next and back (labelled skip) enabled.
 */
package cc.belbero.android.screens.addticket

import cc.belbero.android.components.family.FamilyMember
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationfoundationkit.extensions.getAsDate
import com.meltero.ada.destinationshopkit.common.model.OrderItem

internal suspend fun AddTicketDelegate.applyPreselectedData(orderItem: OrderItem, region: Region, user: FamilyMember, mediaId: String) {
    currentOrderItem = orderItem
    state.value?.descriptionAutoSkipassHidden?.value = false
    selectResort(region.belberoResortId?.toInt())
    familyMembersRepository.setSelected(user.id)
    notifyStateChange()
    // When state.value is null, this and the other state writes are skipped.
    state.value?.providedTicketData?.date = orderItem.consumptionDate?.start?.getAsDate()
    state.value?.skiPassNumber?.value = mediaId
    calculateTicketEnabled(mediaId)
    state.value?.addTicketHidden?.value = true
    state.value?.currentStep?.value = AddTicketViewModel.WizardStep.EMPTY
    state.value?.wizardSteps?.value = listOf(AddTicketViewModel.WizardStep.EMPTY)
    state.value?.nextEnabled?.value = true
    state.value?.backButtonText = AddTicketViewModel.BackButtonText.SKIP
    state.value?.backEnabled?.value = true
    // This second notification publishes the date, pass number and wizard changes made after the
    // first.
    notifyStateChange()
}
