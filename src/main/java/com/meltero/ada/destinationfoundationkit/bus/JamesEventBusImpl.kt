/*
 * Routes every event through one shared flow. emitEvent launches an emit on the main dispatcher in
 * the given scope, and subscribe keeps only instances of the requested class, subclasses included.
 */
package com.meltero.ada.destinationfoundationkit.bus

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 *  Implementation of [JamesEventBus]
 */
internal class JamesEventBusImpl(private val scope: CoroutineScope) : JamesEventBus {

    /**
     * Without replay, collectors that start late miss earlier events; past ten buffered events the
     * oldest is dropped, so emit never suspends.
     */
    private val flow: MutableSharedFlow<Any> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun <T : Any> subscribe(clazz: KClass<T>): Flow<T> {
        @Suppress("UNCHECKED_CAST")
        return flow.filter { clazz.isInstance(it) } as Flow<T>
    }

    override fun <T : Any> emitEvent(event: T) {
        scope.launch(Dispatchers.Main.immediate) {
            flow.emit(event)
        }
    }
}
