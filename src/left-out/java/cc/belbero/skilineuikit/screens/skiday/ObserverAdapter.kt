/*
 * Adapts a function to a LiveData Observer whose equality and hash follow the wrapped function
 * rather than the adapter instance.
 */
package cc.belbero.skilineuikit.screens.skiday

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override val functionDelegate get() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer exposing an equal delegate matches, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
