/*
 * Singleton with Dispatchers.Main.immediate, which runs at once when already on the main thread,
 * and Dispatchers.IO.
 */
package com.meltero.ada.destinationbaseui.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object ViewModelDispatchersProviderImpl: ViewModelDispatchersProvider {
    override val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate
    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
