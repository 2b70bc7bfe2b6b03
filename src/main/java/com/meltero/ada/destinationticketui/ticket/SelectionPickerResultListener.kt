package com.meltero.ada.destinationticketui.ticket

import android.os.Bundle

/**
 * This Class receives the selection callback upon picking a value in the [SelectionPickerDialog]
 * It has a [selectionCallback] function as parameter, that will be called with the selection result.
 */
internal class SelectionPickerResultListener(
    private val selectionCallback: (Int)->Unit,
    private val fragment: TicketFragment
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // -1 means no selection; then only the info id, if present, is handled.
        val selectedKey = bundle.getInt("SELECTION_RESPONSE_KEY", -1)
        val infoId = bundle.getString("SELECTION_INFO_ID_KEY")
        if (selectedKey != -1) selectionCallback(selectedKey)
        infoId?.let {
            // Without an attached activity the static content is not shown.
            val activity = fragment.activity?: return@invoke
            fragment.navigator.showStaticContent(activity, infoId)
        }
    }
}
