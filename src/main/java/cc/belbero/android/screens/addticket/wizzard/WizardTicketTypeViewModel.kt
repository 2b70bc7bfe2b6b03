/*
 * Drives the ticket-type step of the add-ticket wizard by loading the chosen resort's ticket types
 * from the local database and exposing them as row view models together with the current
 * selection. The wizard pushes its state in through updateWizardData. When the resort changes,
 * that call starts a background load that posts the rows into items. onTicketTypeSelected then
 * updates the selection and the rows' selected flags. The imageUrl extension gives each ticket
 * type an example image, some of which depend on the resort id.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.belbero.android.screens.addticket.AddTicketViewModel
import cc.belbero.skilinekit.model.TicketType
import cc.belbero.skilinekit.persistence.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WizardTicketTypeViewModel(private val appDatabase: AppDatabase) : ViewModel() {
    /**
     * The resort whose ticket types were last requested; a change in it is what triggers a reload
     * and a reset of the selection.
     */
    private var resortId: Int? = null

    val items = MutableLiveData<List<TicketTypeViewHolderViewModel>>()

    val selectedTicketType = MutableLiveData<TicketType>()

    /**
     * Returns early only when a non-null ticket type and the resort both already match, so a null
     * ticket type is always pushed through to selectedTicketType.
     */
    fun updateWizardData(data: AddTicketViewModel.ProvidedTicketData) {
        if (data.ticketType != null && selectedTicketType.value == data.ticketType && resortId == data.resortId) {
            return // No update necessary
        }

        // On a resort change the incoming data's ticket type is cleared in place, so the caller's
        // object no longer holds a type from the previous resort.
        if (resortId != data.resortId) {
            resortId = data.resortId
            data.resortId?.let {
                fetchTicketTypes(it)
            }

            // Reset the ticket if still present
            data.ticketType = null
        }

        selectedTicketType.value = data.ticketType
    }

    fun onTicketTypeSelected(ticketType: TicketType) {
        selectedTicketType.value = ticketType
        // Each row keeps a mutable isSelected flag, so the list is changed in place rather than
        // rebuilt.
        items.value?.forEach { it.isSelected = it.ticketType == selectedTicketType.value }

        // Reassigning the same list is what notifies observers, because the in-place change above
        // emits nothing on its own.
        items.value = items.value
    }

    private fun fetchTicketTypes(resortId: Int) {
        // The database read runs on the IO dispatcher, which is why createViewHolders uses
        // postValue instead of setting value.
        viewModelScope.launch(Dispatchers.IO) {
            val resort = appDatabase.resortEntityDao().findByIdEntity(resortId)
            resort?.apply {
                createViewHolders(ticketTypes)
            }
        }
    }

    private fun createViewHolders(ticketTypes: List<TicketType>) {
        // If resortId is null when the load finishes, no rows are posted.
        this.resortId?.let { id ->
            val primaryBarcode =
                ticketTypes.firstOrNull { it == TicketType.SKIDATA || it == TicketType.WTP }

            // Every row gets the first SKIDATA or WTP type in the list as its primary barcode, or
            // its own type if there is none; for [CHIP_NUMBER, WTP], both rows get WTP.
            items.postValue(ticketTypes.map {
                TicketTypeViewHolderViewModel(
                    it,
                    id,
                    primaryBarcode ?: it,
                    isSelected = it == selectedTicketType.value
                )
            })
        }
    }
}

/**
 * Returns null for types with no example image; resort-specific images put resortId into the path,
 * so resortId 42 yields a path segment of 42.
 */
fun TicketType.imageUrl(resortId: Int): Uri? {
    return when (this) {
        TicketType.AUTOMATIC -> null
        TicketType.SKIDATA -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket.jpg")
        TicketType.CHIP_NUMBER -> Uri.parse("http://www.slopes.example/img/skipass_serial_number.png")
        TicketType.PASS_MEDIA_NUMBER -> null
        TicketType.OCC -> Uri.parse("http://www.slopes.example/img/ski_ticket_occ_overlay.png")
        TicketType.WTP,
        TicketType.WTP_WIFI -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket_wtp.jpg")
        TicketType.POS_SERIAL -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket_ps.jpg")
        TicketType.PROJECT_POS_SERIAL -> Uri.parse("http://www.slopes.example/img/ski_ticket_occ_overlay.png")
        TicketType.BELBERO_TOKEN -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket_belbero_token.jpg")
        TicketType.ACCESS_CODE -> null
        TicketType.TICKETCORNER -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket_ticketcorner.jpg")
        TicketType.SWISSPASS -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket_swisspass.jpg")
        TicketType.FERATEL -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket_feratel.jpg")
        TicketType.GENERIC_NUMBER -> Uri.parse("http://www.slopes.example/shared/profile/skiresort/$resortId/ski_ticket_generic_nr.jpg")
        TicketType.BARCODE -> null
    }
}
