package cc.belbero.android.screens.addticket.wizzard

import android.net.Uri
import cc.belbero.skilinekit.model.TicketType

/**
 * isSelected is a var and part of the generated equals/hashCode, so toggling it changes equality.
 */
data class TicketTypeViewHolderViewModel(
    val ticketType: TicketType,
    val ticketNumberPlaceholder: String,
    val ticketTypeString: String,
    val ticketImage: Uri?,
    val ticketImageOverlay: Uri?,
    var isSelected: Boolean
) {
    /**
     * Placeholder and label always come from type; firstType only supplies the background image
     * for OCC and PROJECT_POS_SERIAL.
     */
    constructor(
        type: TicketType,
        resortId: Int,
        firstType: TicketType,
        isSelected: Boolean
    ) : this(
        ticketType = type,
        ticketNumberPlaceholder = type.placeholder,
        ticketTypeString = type.value,
        ticketImage = image(firstType, type, resortId),
        ticketImageOverlay = imageOverlay(type, resortId),
        isSelected = isSelected
    )

    companion object {
        // OCC and PROJECT_POS_SERIAL show the first type's image as background
        private fun image(firstType: TicketType, type: TicketType, resortId: Int): Uri? {
            return when (type) {
                TicketType.OCC, TicketType.PROJECT_POS_SERIAL -> firstType.imageUrl(resortId)
                else -> type.imageUrl(resortId)
            }
        }

        // Only OCC and PROJECT_POS_SERIAL draw their own image on top of the background
        private fun imageOverlay(type: TicketType, resortId: Int): Uri? {
            return when (type) {
                TicketType.OCC, TicketType.PROJECT_POS_SERIAL -> type.imageUrl(resortId)
                else -> null
            }
        }
    }
}

/**
 * Sample number printed over the ticket image; the same mask for every type.
 */
val TicketType.placeholder: String
    get() = "XXXX-XXXX-XXXX"
