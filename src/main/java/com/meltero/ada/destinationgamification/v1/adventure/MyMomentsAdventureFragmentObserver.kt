/*
 * Wraps a function that takes Any? as an Observer, so each value from onChanged goes straight to
 * that function.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class MyMomentsAdventureFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers built around the same function are equal, so a new wrapper matches one
     * registered earlier in equals-based lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same delegate that equals compares, so equal wrappers always hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
