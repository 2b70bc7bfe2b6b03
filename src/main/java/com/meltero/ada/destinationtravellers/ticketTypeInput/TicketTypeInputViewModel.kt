/*
 * Builds the list of ticket input choices shown by the dialog and turns a tap on one into a
 * one-shot result event. The init block fills items once from the configuration flags. Each item
 * carries the bundle passed in for its kind plus the shared onClick callback. A click posts that
 * item's bundle, wrapped in SingleEvent, on resultBundleEvent so observers consume it once.
 * Factory is needed because the constructor takes the configuration and three bundles, which a
 * default provider cannot supply.
 */
package com.meltero.ada.destinationtravellers.ticketTypeInput

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.typeInput.TypeInputEventProvider
import com.meltero.ada.destinationwidgetsui.typeInput.TypeInputItem
import com.meltero.ada.destinationwidgetsui.typeInput.TypeInputItemProvider

internal class TicketTypeInputViewModel(
    private val configuration: TicketTypeInputDialog.Configuration,
    private val nfcBundle: Bundle,
    private val qrBundle: Bundle,
    private val manualBundle: Bundle
) : ViewModel(),
    TypeInputItemProvider,
    TypeInputEventProvider {

    private val _items = MutableLiveData<List<TypeInputItem>>()
    override val items: LiveData<List<TypeInputItem>> = _items

    private val _resultBundleEvent = MutableLiveData<SingleEvent<Bundle>>()
    override val resultBundleEvent: LiveData<SingleEvent<Bundle>> = _resultBundleEvent

    /**
     * Must stay declared above init: initializers run in source order, and the create functions
     * read onClick while init runs. postValue hands the bundle to observers later, on the main
     * thread.
     */
    override val onClick = { item: TypeInputItem ->
        _resultBundleEvent.postValue(SingleEvent(item.resultBundle))
    }


    /**
     * Items are always in the order NFC, QR, manual, and manual is always present, so with both
     * flags false the list holds one item.
     */
    init {
        val list = mutableListOf<TypeInputItem>()
        if (configuration.nfcSupported) {
            list.add(createNfcItem())
        }
        if (configuration.qrSupported) {
            list.add(createQrItem())
        }

        list.add(createManualItem())

        // postValue means observers get the list only after the main thread processes it, not
        // during construction.
        _items.postValue(list)
    }

    private fun createNfcItem(): TypeInputItem {
        return TypeInputItem(
            iconId = R.drawable.ic_nfc_24,
            title = XMLText.Resource(R.string.chooseInputTypeScanButton),
            description = XMLText.Resource(R.string.chooseInputTypeScanDetails),
            resultBundle = nfcBundle
        ).apply {
            click = onClick
        }
    }

    private fun createQrItem(): TypeInputItem {
        return TypeInputItem(
            iconId = R.drawable.ic_qr_scan_24,
            title = XMLText.Resource(R.string.chooseInputTypeScanQRButton),
            description = XMLText.Resource(R.string.chooseInputTypeScanQRDetails),
            resultBundle = qrBundle
        ).apply {
            click = onClick
        }
    }

    private fun createManualItem(): TypeInputItem {
        return TypeInputItem(
            iconId = R.drawable.ic_payment_pencil_24,
            title = XMLText.Resource(R.string.enterTicketManually),
            description = XMLText.Resource(R.string.chooseInputTypeManualDetails),
            resultBundle = manualBundle
        ).apply {
            click = onClick
        }
    }


    class Factory(
        private val configuration: TicketTypeInputDialog.Configuration,
        private val nfcBundle: Bundle,
        private val qrBundle: Bundle,
        private val manualBundle: Bundle
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only TicketTypeInputViewModel or one of its supertypes is accepted; any other
            // requested class throws.
            if (modelClass.isAssignableFrom(TicketTypeInputViewModel::class.java))
                return TicketTypeInputViewModel(
                    configuration,
                    nfcBundle,
                    qrBundle,
                    manualBundle
                ) as T
            else
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
