/*
 * Tests ControlledRunner's two call modes in runBlocking coroutines. cancelPreviousThenRun must
 * cancel a block that is still running and return the new block's value. joinPreviousOrRun must
 * give a second caller the running block's result without running its own block.
 * CompletableDeferred gates and yields fix the order in which calls reach the runner.
 */
package com.meltero.ada.destinationfoundationkit.util

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.cancellation.CancellationException

class ControlledRunnerTest {

    @Test
    fun cancelPreviousThenRunCancelsTheRunningBlock() = runBlocking {
        val runner = ControlledRunner<String>()
        val started = CompletableDeferred<Unit>()
        var firstCancelled = false
        val first = async {
            runner.cancelPreviousThenRun {
                started.complete(Unit)
                try {
                    awaitCancellation()
                } catch (e: CancellationException) {
                    firstCancelled = true
                    // Rethrowing lets the cancellation finish the first async, so it ends
                    // cancelled, not completed.
                    throw e
                }
            }
        }
        // Waiting here puts the first block inside the runner before the second call, so there is
        // something to cancel.
        started.await()

        assertEquals("second", runner.cancelPreviousThenRun { "second" })
        assertTrue(firstCancelled)
        assertTrue(first.isCancelled)
    }

    @Test
    fun joinPreviousOrRunReturnsTheRunningResultWithoutRunning() = runBlocking {
        val runner = ControlledRunner<String>()
        val release = CompletableDeferred<Unit>()
        val first = async { runner.joinPreviousOrRun { release.await(); "first" } }
        yield()

        var secondRan = false
        val second = async { runner.joinPreviousOrRun { secondRan = true; "second" } }
        // The second caller must reach the runner while the first block is still held, or it would
        // run its own block.
        yield()
        release.complete(Unit)

        assertEquals("first", first.await())
        assertEquals("first", second.await())
        assertFalse(secondRan)
        // Once the block is done, the next call runs its own.
        assertEquals("third", runner.joinPreviousOrRun { "third" })
    }
}
