/*
 * Declares the main and IO coroutine dispatchers that view models run on.
 */
package com.meltero.ada.destinationbaseui.util

import kotlinx.coroutines.CoroutineDispatcher

interface ViewModelDispatchersProvider {
    val mainDispatcher: CoroutineDispatcher
    val ioDispatcher: CoroutineDispatcher
}
