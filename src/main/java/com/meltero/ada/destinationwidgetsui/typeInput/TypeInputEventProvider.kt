/*
 * Exposes an item click handler and a stream of one-shot result bundles.
 */
package com.meltero.ada.destinationwidgetsui.typeInput

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.meltero.ada.destinationfoundationkit.SingleEvent

internal interface TypeInputEventProvider {
    val onClick: (TypeInputItem) -> Unit
    val resultBundleEvent: LiveData<SingleEvent<Bundle>>
}
