/*
 * Wraps a Kotlin function so it can be registered as a LiveData Observer.
 */
package ch.datatrans.payment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters around the same function compare equal and share its hashCode, so an observer can
     * be found again through a different adapter instance.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()
}
