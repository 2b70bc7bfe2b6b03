/*
 * Deletes a manual lift ride on the server and, on success, drops its row from the item list, plus
 * the divider once no manual rides remain; failures are logged and posted as an error event.
 */
package cc.belbero.skilineuikit.screens.skiday

import cc.belbero.api.ticket.ManualLiftRideRequest
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideDividerUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel

import com.meltero.ada.destinationfoundationkit.SingleEvent

import timber.log.Timber

internal fun SkidayFragmentViewModel.removeManualLift(manualRideUiModel: ManualRideUiModel) {
    try {
        // Without a user token the call returns before any request is sent.
        val token = belberoUserRepository.mainUserEntitySync()?.authToken?.value ?: return
        val response = ticketApi.deleteManualLiftRide(
            ManualLiftRideRequest(
                skiingDayId = arguments.skiingDayId,
                liftRideId = manualRideUiModel.id,
                token = token
            )
        ).resolve()

        val list = _items.value?.toMutableList() ?: return
        if (!response.error) {
            // Ids and the list change only if the row was found, so a repeat removal posts
            // nothing.
            if (list.removeIf { it is ManualRideUiModel && it.id == manualRideUiModel.id }) {
                manualRideIds.remove(manualRideUiModel.id)
                if (manualRideIds.isEmpty()) {
                    list.remove(ManualRideDividerUiModel)
                }
                _items.postValue(list)
            }
        }
    } catch (error: Exception) {
        Timber.e(error)
        errorEvent.postValue(SingleEvent(error))
    }
}
