/*
 * Adapts a plain function to a LiveData Observer; two wrappers are equal and hash alike when they
 * wrap the same function object.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
