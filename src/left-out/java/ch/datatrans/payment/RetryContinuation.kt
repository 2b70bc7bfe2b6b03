/*
 * Holds the resume state for BackendConnector's suspending requestTransaction call: the last
 * result, a label and a refValue slot. On resumption it stores the result and re-enters
 * requestTransaction with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ch.datatrans.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RetryContinuation(
    private val owner: BackendConnector,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var refValue: String? = null
    var label = 0

    var result: Any? = null

    override fun invokeSuspend(resultParam: Result<Any?>): Any? {
        result = resultParam
        // Flag the state machine as resumed before re-entering the suspend function.
        label = label or Integer.MIN_VALUE
        return owner.requestTransaction(null, null, this)
    }
}
