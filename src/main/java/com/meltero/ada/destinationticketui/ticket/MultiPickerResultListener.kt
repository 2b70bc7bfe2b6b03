package com.meltero.ada.destinationticketui.ticket

import android.os.Bundle

/**
 * This Class receives the selection callback upon picking a value in the [MultiSelectionPickerDialog]
 * It has a [selectionCallback] function as parameter, that will be called with the selection result.
 */
internal class MultiPickerResultListener(private val selectionCallback: (String)->Unit): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing selection is passed on as an empty string instead of skipping the callback.
        val selectedKeys = bundle.getString("SELECTION_RESPONSE_KEY")?: ""
        selectionCallback(selectedKeys)
    }
}
