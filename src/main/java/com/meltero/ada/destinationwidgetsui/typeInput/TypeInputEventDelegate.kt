/*
 * Turns a chosen result into a dialog close: on create it observes the provider's bundle events,
 * and each event whose content is not null is posted as a fragment result under requestKey, then
 * the dialog is dismissed.
 */
package com.meltero.ada.destinationwidgetsui.typeInput

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class TypeInputEventDelegate(
    private var fragment: DialogFragment? = null,
    private val requestKey: String,
    private val eventProvider: TypeInputEventProvider
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        eventProvider.resultBundleEvent.observe(owner) { event ->
            event.getContentIfNotHandled()?.let {
                handleNotifyOnSelect(it)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the reference makes handleNotifyOnSelect do nothing for any event arriving
        // after the owner is destroyed.
        fragment = null
        super.onDestroy(owner)
    }

    private fun handleNotifyOnSelect(resultBundle: Bundle) {
        fragment?.let {
            it.setFragmentResult(requestKey, resultBundle)
            it.dismiss()
        }
    }
}
