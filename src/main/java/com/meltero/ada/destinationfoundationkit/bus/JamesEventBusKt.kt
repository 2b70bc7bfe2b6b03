/*
 * Launches a coroutine in the caller's scope, on the IO dispatcher by default, that subscribes to
 * events of the reified type T and passes each one to a suspend callback.
 */
package com.meltero.ada.destinationfoundationkit.bus

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Suppress("HiddenTypeParameter")
inline fun <reified T: Any> JamesEventBus.collect(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline collect: suspend (T) -> Unit
) {
    coroutineScope.launch(dispatcher) {
        // Each callback finishes before the next event is taken.
        subscribe(T::class).collect { collect(it) }
    }
}

@Suppress("HiddenTypeParameter")
inline fun <reified T: Any> JamesEventBus.collectLatest(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline collect: suspend (T) -> Unit
) {
    coroutineScope.launch(dispatcher) {
        // A newer event cancels any callback still running for an older one.
        subscribe(T::class).collectLatest { collect(it) }
    }
}
