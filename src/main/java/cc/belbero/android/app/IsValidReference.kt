/*
 * Adapts a Validation<String> into a plain (String) -> Boolean by delegating to its isValid check.
 */
package cc.belbero.android.app

import com.meltero.ada.destinationfoundationkit.form.Validation

private class IsValidReference(private val receiver: Validation<String>) : (String) -> Boolean {
    override fun invoke(value: String): Boolean = receiver.isValid(value)
}
