/*
 * Supplies the activity's default view model creation extras, reading them at each call rather
 * than once at construction.
 */
package ch.datatrans.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider2(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke() = activity.defaultViewModelCreationExtras
}
