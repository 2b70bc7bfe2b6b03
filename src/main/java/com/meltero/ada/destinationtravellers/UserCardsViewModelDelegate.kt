/*
 * Declares the view-model operations the card screens drive: looking up a selection item, turning
 * NFC tags or QR text into media ids, deleting by list position, and adding key cards or
 * SwissPasses.
 */
package com.meltero.ada.destinationtravellers

import android.nfc.Tag
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem

interface UserCardsViewModelDelegate {
    /**
     * A null result makes the UI delegate drop the more-information request.
     */
    fun findSelectionItem(mediaType: MediaType.Value): TicketItem.SelectionTicketUiModel?
    fun setNfcMediaType(type: MediaType.Value)
    fun convertNfcTagToMediaId(tag: Tag)
    fun convertQrToMediaId(qrCode: String)
    fun deleteItem(position: Int)
    fun addKeyCard(number: String, modelType: Medium.Keycard.ModelType, travellerId: String, addedManually: Boolean)
    fun addSwissPass(number: String, postalCode: String, addedManually: Boolean)
}
