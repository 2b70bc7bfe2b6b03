package ch.datatrans.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reusable lambda class for ComponentActivity -> CreationExtras extraction.
 * Provides access to the activity's default view model creation extras.
 *
 * @property activity The ComponentActivity to get extras from.
 */
internal class ActivityExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * Reads the property on every invocation rather than capturing it when the provider is
     * constructed.
     */
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
