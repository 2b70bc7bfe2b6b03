package cc.belbero.skilineuikit.screens.media

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be used as a LiveData Observer; equality follows the wrapped function.
internal class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Two adapters wrapping the same function are equal, so removing an observer through a new
     * wrapper still matches the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
