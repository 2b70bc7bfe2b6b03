/*
 * Returns the given activity's ViewModelStore, reading the property each time it is invoked.
 */
package ch.datatrans.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreGetter(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
