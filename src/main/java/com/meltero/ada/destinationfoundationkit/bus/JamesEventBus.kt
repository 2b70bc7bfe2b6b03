package com.meltero.ada.destinationfoundationkit.bus

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Event bus system.
 */
interface JamesEventBus {

    /**
     * Subscribes to an event type.
     * @param clazz The event class.
     * @returns A [Flow] of that event.
     */
    fun <T : Any> subscribe(clazz: KClass<T>): Flow<T>

    /**
     * Emits a new event.
     * @param event The event object which is emitted.
     */
    fun <T : Any> emitEvent(event: T)

}
