/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each value.
 */
package cc.belbero.skilinekit.repository

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
