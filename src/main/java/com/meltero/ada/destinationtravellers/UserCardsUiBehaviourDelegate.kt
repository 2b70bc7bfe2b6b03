/*
 * Turns taps on the user card list into dialogs, screens and view-model calls, and routes the
 * answers back. Each dialog is shown with a request key, and the listeners registered in onCreate
 * read results under the same keys, so onCreate must run on the owner before any result arrives.
 * onClickAddMediaType chooses between the ticket type dialog and addManually, which opens the
 * variant picker or hands a single variant to presentAdd. The provider is held weakly, so every
 * step that needs it skips its work once the provider is gone.
 */
package com.meltero.ada.destinationtravellers

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationtravellers.ticketTypeInput.TicketTypeInputDialog
import com.meltero.ada.destinationwidgetsui.qrCode.QrCodeActivityResultContract
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextWithActionFragment
import com.meltero.ada.destinationwidgetsui.ticket.models.KeyCardConfiguration
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem
import java.lang.ref.WeakReference

class UserCardsUiBehaviourDelegate(
    dependencyProvider: DependencyProvider,
    private val userCardsViewModelDelegate: UserCardsViewModelDelegate,
    private val resources: Resources
) : DefaultLifecycleObserver {

    /**
     * Held weakly so this delegate does not keep the provider alive; every use goes through get()
     * and silently does nothing after the provider has been collected.
     */
    private val dependencyProviderRef = WeakReference(dependencyProvider)

    /**
     * Registered at construction because the result API only accepts registration before the
     * fragment is started, so the delegate must be built early in the fragment's life; a null scan
     * result is ignored and a code is passed to the view model.
     */
    private val qrCodeScanningRequest = dependencyProvider.fragment().registerForActivityResult(QrCodeActivityResultContract()) {
        if (it != null) userCardsViewModelDelegate.convertQrToMediaId(it)
    }

    /**
     * Request keys pair each shown dialog or screen with its listener in onCreate, and the bundle
     * keys must match between the method that writes a bundle and the listener that reads it.
     */
    companion object {
        private const val TICKET_TYPE_INPUT_REQUEST_KEY = "TICKET_TYPE_INPUT_REQUEST_KEY"
        private const val MORE_INFORMATION_REQUEST_KEY = "MORE_INFORMATION_REQUEST_KEY"
        private const val MORE_INFORMATION_BUNDLE_MEDIA = "MORE_INFORMATION_BUNDLE_MEDIA"
        private const val TICKET_VARIANTS = "TICKET_VARIANTS"
        private const val DELETE_TICKET_REQUEST_KEY = "DELETE_TICKET_REQUEST_KEY"
        private const val DELETE_TICKET_POSITION = "DELETE_TICKET_POSITION"
    }

    /**
     * Listeners are tied to owner, so they are removed when it is destroyed; if the provider is
     * gone or returns no fragment manager, nothing is registered and later results are lost.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        dependencyProviderRef.get()?.resultListenerHolder()?.apply {
            // NFC, QR and manual are checked in that order, so only the first matching choice
            // runs, and an answer matching none does nothing.
            setFragmentResultListener(TICKET_TYPE_INPUT_REQUEST_KEY, owner) { _, args ->
                val mediaTypeValue = TicketTypeInputDialog.getMediaValue(args)
                val ticketAcquisitionInfoId = TicketTypeInputDialog.getTicketAcquisitionInfoId(args)
                if (TicketTypeInputDialog.isNfc(args)) {
                    onSelectNFC(mediaTypeValue, ticketAcquisitionInfoId)
                } else if (TicketTypeInputDialog.isQr(args)) {
                    qrCodeScanningRequest.launch(null)
                } else if (TicketTypeInputDialog.isManual(args)) {
                    // From Tiramisu the typed getParcelableArrayList overload is used, on older
                    // versions the untyped one; the list is the one onClickAddMediaType stored
                    // under TICKET_VARIANTS.
                    val ticketVariants = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        TicketTypeInputDialog.getBundle(args)?.getParcelableArrayList(TICKET_VARIANTS, TicketItem.SelectionTicketUiModel.VariantUiModel::class.java)
                    } else {
                        TicketTypeInputDialog.getBundle(args)?.getParcelableArrayList<TicketItem.SelectionTicketUiModel.VariantUiModel>(TICKET_VARIANTS)
                    }
                    if (ticketVariants != null) {
                        addManually(ticketVariants)
                    }
                }
            }
            // The callback bundle set in displayMoreInformation carries the media value, which is
            // used to look up the selection item again and restart the add flow as if it had been
            // tapped; a missing value or an item no longer found ends the listener quietly.
            setFragmentResultListener(MORE_INFORMATION_REQUEST_KEY, owner) { _, args ->
                val mediaType = RichTextWithActionFragment.getCallbackBundle(args)?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(MORE_INFORMATION_BUNDLE_MEDIA, MediaType.Value::class.java)
                    } else {
                        it.getParcelable(MORE_INFORMATION_BUNDLE_MEDIA)
                    }
                } as? MediaType.Value
                if (mediaType != null) {
                    onClickAddMediaType(userCardsViewModelDelegate.findSelectionItem(mediaType) ?: return@setFragmentResultListener)
                }
            }
            // Deletes only after a positive answer; the -1 default means a bundle without a
            // position is skipped, while position 0 is still deleted.
            setFragmentResultListener(DELETE_TICKET_REQUEST_KEY, owner) { _, args ->
                if (ConfirmDialog.isPositive(args)) {
                    ConfirmDialog.getCallbackBundle(args)?.also {
                        val position = it.getInt(DELETE_TICKET_POSITION, -1)
                        if (position > -1) {
                            userCardsViewModelDelegate.deleteItem(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * The position travels in the dialog's callback bundle instead of in this object, so nothing
     * is stored between showing the dialog and handling its answer.
     */
    fun displayDeleteDialog(position: Int, @StringRes titleRes: Int, @StringRes descriptionRes: Int) {
        val dialog = ConfirmDialog.newInstance(
            DELETE_TICKET_REQUEST_KEY,
            resources.getString(titleRes),
            resources.getString(descriptionRes),
            resources.getString(com.meltero.ada.destinationresources.R.string.Yes),
            resources.getString(com.meltero.ada.destinationresources.R.string.Cancel),
            callbackBundle = bundleOf(DELETE_TICKET_POSITION to position)
        )
        dependencyProviderRef.get()?.resultListenerHolder()?.apply {
            dialog.show(this, ConfirmDialog::class.java.name)
        }
    }

    /**
     * Does nothing when the selection has no long description; otherwise the description is
     * serialised to JSON with the shared Gson, and the media value goes into the callback bundle
     * so the screen's result can lead back to onClickAddMediaType.
     */
    fun displayMoreInformation(ticketSelection: TicketItem.SelectionTicketUiModel) {
        ticketSelection.information?.longDescription?.also { longDescription ->
            val args = RichTextWithActionFragment.getArguments(
                requestCode = MORE_INFORMATION_REQUEST_KEY,
                richTextDocumentJson = Serializer.getGson().toJson(longDescription),
                toolbarText = ticketSelection.title.text(resources).toString(),
                actionButtonText = ticketSelection.readMoreActionText.text(resources).toString(),
                callbackBundle = bundleOf(
                    MORE_INFORMATION_BUNDLE_MEDIA to ticketSelection.mediaTypeValue
                )
            )
            // findNavController needs the provider's fragment to be hosted by a navigation graph
            // that contains this destination.
            dependencyProviderRef.get()?.fragment()?.findNavController()?.navigate(R.id.richTextWithActionFragment, args)
        }
    }

    fun onClickAddMediaType(item: TicketItem.SelectionTicketUiModel) {
        // The chooser dialog is offered only for key card, JSR card and ticket corner media, and
        // only when the provider reports NFC or QR support; for example a SwissPass item, or a key
        // card on a device with neither, goes straight to addManually. A missing provider counts
        // as no support.
        val showSegmentedButtonTitle = item.mediaTypeValue == MediaType.Value.KEYCARD || item.mediaTypeValue == MediaType.Value.JSR_CARD || item.mediaTypeValue == MediaType.Value.TICKET_CORNER
        val canScanNfc = dependencyProviderRef.get()?.nfcSupported == true && showSegmentedButtonTitle
        val canScanQr = dependencyProviderRef.get()?.qrScanSupported == true && showSegmentedButtonTitle
        val showDialog = canScanNfc || canScanQr
        if (!showDialog) {
            addManually(item.keyCardVariants)
        } else {
            val arguments = Bundle().apply {
                // putParcelableArrayList needs an ArrayList, so the variants are copied; the
                // manual branch of the TICKET_TYPE_INPUT_REQUEST_KEY listener reads them back.
                putParcelableArrayList(TICKET_VARIANTS, ArrayList(item.keyCardVariants))
            }
            TicketTypeInputDialog.create(
                TICKET_TYPE_INPUT_REQUEST_KEY,
                TicketTypeInputDialog.Configuration(
                    ticketAcquisitionInfoId = item.ticketAcquisitionInfoId,
                    mediaType = item.mediaTypeValue,
                    nfcSupported = canScanNfc,
                    qrSupported = canScanQr
                ),
                arguments
            ).also { dialog ->
                dependencyProviderRef.get()?.resultListenerHolder()?.apply {
                    dialog.show(this, TicketTypeInputDialog::class.java.name)
                }
            }
        }
    }

    /**
     * More than one variant opens the variant picker, exactly one goes straight to presentAdd with
     * that variant's acquisition id and media type, and an empty list does nothing.
     */
    fun addManually(keyCardVariants: List<TicketItem.SelectionTicketUiModel.VariantUiModel>) {
        if (keyCardVariants.size > 1) {
            dependencyProviderRef.get()?.navigateToCardVariantView(keyCardVariants)
        }
        else {
            keyCardVariants.firstOrNull()?.also { keyCardVariant ->
                presentAdd(
                    ticketAcquisitionInfoId = keyCardVariant.mediaTypeValue.acquisitionInformation?.ticketAcquisitionInformationId,
                    mediaType = keyCardVariant.mediaTypeValue.mediaType.value
                )
            }
        }
    }

    private fun onSelectNFC(mediaType: MediaType.Value, ticketAcquisitionInfoId: String?) {
        // The media type is stored in the view model before the NFC dialog is shown, so it is
        // already set while the dialog is open.
        userCardsViewModelDelegate.setNfcMediaType(mediaType)
        dependencyProviderRef.get()?.showNfcDialogFragment(ticketAcquisitionInfoId)
    }

    /**
     * Three key card media share presentAddKeyCard with different configurations, SwissPass has
     * its own flow, and any other type is ignored; the only caller here passes neither
     * ticketNumber nor zipCode, so both stay null.
     */
    private fun presentAdd(ticketAcquisitionInfoId: String?, mediaType: MediaType.Value, ticketNumber: String? = null, zipCode: String? = null) {
        when (mediaType) {
            MediaType.Value.KEYCARD -> dependencyProviderRef.get()?.presentAddKeyCard(ticketAcquisitionInfoId, KeyCardConfiguration.KEY_CARD, ticketNumber)
            MediaType.Value.JSR_CARD -> dependencyProviderRef.get()?.presentAddKeyCard(ticketAcquisitionInfoId, KeyCardConfiguration.JSR_CARD_WTP_NUMBER, ticketNumber)
            MediaType.Value.TICKET_CORNER -> dependencyProviderRef.get()?.presentAddKeyCard(ticketAcquisitionInfoId, KeyCardConfiguration.TICKET_CORNER, ticketNumber)
            MediaType.Value.SWISSPASS -> dependencyProviderRef.get()?.presentAddSwissPass(ticketAcquisitionInfoId, ticketNumber, zipCode)
            else -> {}
        }
    }

    /**
     * A null resultListenerHolder turns both dialog showing and listener registration into no-ops.
     */
    interface DependencyProvider {
        fun fragment(): Fragment
        fun resultListenerHolder(): FragmentManager?
        val nfcSupported: Boolean
        val qrScanSupported: Boolean
        fun navigateToCardVariantView(keyCardVariants: List<TicketItem.SelectionTicketUiModel.VariantUiModel>)
        fun presentAddKeyCard(ticketAcquisitionInfoId: String?, dialogConfig: KeyCardConfiguration, ticketNumber: String? = null)
        fun presentAddSwissPass(ticketAcquisitionInfoId: String?, ticketNumber: String? = null, zipCode: String? = null)
        fun showNfcDialogFragment(ticketAcquisitionInfoId: String?)
    }

}
