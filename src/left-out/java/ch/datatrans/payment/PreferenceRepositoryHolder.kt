/*
 * Bundles the preference store, exposed only as MarkerInterface, with a lifecycle coroutine scope
 * and Dispatchers.IO. Callers get storage, scope and dispatcher from one object.
 */
package ch.datatrans.payment

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class PreferenceRepositoryHolder(
    preferencesRepository: PreferenceStore,
    scope: LifecycleCoroutineScope
) {
    val preferences: MarkerInterface = preferencesRepository
    val scope: CoroutineScope = scope
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
