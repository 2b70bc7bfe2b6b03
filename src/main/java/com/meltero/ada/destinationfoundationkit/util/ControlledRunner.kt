package com.meltero.ada.destinationfoundationkit.util

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs at most one block at a time: a new block either cancels the running one
 * ([cancelPreviousThenRun]) or waits for its result instead of running ([joinPreviousOrRun]).
 */
class ControlledRunner<T> {

    private val activeTask = AtomicReference<Deferred<T>?>(null)

    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        activeTask.get()?.cancelAndJoin()
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            // Another caller may have started a block in between; that one is cancelled too.
            while (!activeTask.compareAndSet(null, newTask)) {
                activeTask.get()?.cancelAndJoin()
                yield()
            }
            newTask.await()
        }
    }

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        activeTask.get()?.let { return it.await() }
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            while (true) {
                if (activeTask.compareAndSet(null, newTask)) {
                    return@coroutineScope newTask.await()
                }
                val running = activeTask.get()
                if (running != null) {
                    newTask.cancel()
                    return@coroutineScope running.await()
                }
                yield()
            }
            @Suppress("UNREACHABLE_CODE")
            throw IllegalStateException()
        }
    }
}
