package com.meltero.ada.destinationfoundationkit.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Groups upstream elements into lists while the collector is busy.
 * A group is sent as soon as the collector accepts it, or once it holds [maxSize] elements.
 */
fun <T> Flow<T>.bufferCombine(maxSize: Int = 64): Flow<List<T>> = channelFlow<List<T>> {
    // Upstream runs in its own coroutine, buffering up to maxSize elements ahead of grouping.
    val channel = this@bufferCombine.buffer(maxSize).produceIn(this)

    while (!channel.isClosedForReceive) {

        // Non-suspending poll; an empty channel just loops again.
        val element = channel.tryReceive().getOrNull() ?: continue

        val list = ArrayDeque<T>(maxSize)
        list.add(element)

        // trySend succeeds only while the collector waits, since output is unbuffered; until then
        // keep gathering.
        while (!trySend(list).isSuccess) {

            val newElement = channel.tryReceive().getOrNull() ?: continue
            list.add(newElement)

            if (list.size >= maxSize) {
                // A full group suspends for the collector instead of growing.
                send(list)
                break // while
            }
        }
    }
}.buffer(0)

/**
 * Emits [action] applied to the latest value of every flow whenever any of them emits.
 * Flows that have not emitted yet contribute null.
 */
inline fun <T, R> List<Flow<T>>.combine(crossinline action: (List<T>) -> R): Flow<R> = channelFlow {
    val elements = ArrayList<T?>()
    val mutex = Mutex()
    for (i in this@combine.indices) {
        elements.add(null)
    }

    // With no flows nothing would emit, so emit once.
    if (this@combine.isEmpty()) {
        send(action(emptyList()))
    }
    for ((i, e) in this@combine.withIndex()) {
        launch {
            e.collect {
                mutex.withLock {
                    elements[i] = it
                    // Copy so action never sees later writes.
                    send(action(elements.toList() as List<T>))
                }
            }
        }
    }
}
