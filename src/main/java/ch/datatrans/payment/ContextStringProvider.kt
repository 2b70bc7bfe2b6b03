/*
 * Adapts a function from Context to an optional String into a StringResolver.
 */
package ch.datatrans.payment

import android.content.Context

internal class ContextStringProvider(
    private val transform: (Context) -> String?
) : StringResolver{
    override fun resolveString(context: Context): String? {
        return transform(context)
    }
}
