/*
 * Wraps a function as a LiveData Observer that forwards each value to it. Equality and hash code
 * follow the wrapped function, so two adapters around the same function compare equal.
 */
package ch.datatrans.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                this.function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
