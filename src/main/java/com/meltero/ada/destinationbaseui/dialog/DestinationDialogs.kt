/*
 * Builds and shows a themed information alert with a single Ok button.
 */
package com.meltero.ada.destinationbaseui.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.ContextThemeWrapper
import com.meltero.ada.destinationresources.R

object DestinationDialogs {

    fun presentInfoDialog(
        context: Context,
        title: String?,
        message: String?,
        onOk: (() -> Unit)? = null,
    ) {
        // When onOk is given the dialog cannot be cancelled, so pressing Ok, which runs the
        // callback, is the only way to close it.
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.ADA_AlertDialog))
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.Ok) { _, _ ->
                onOk?.invoke()
            }
            .setCancelable(onOk == null)
            .create()
            .show()
    }
}
