/*
 * Declares the contract every form row shares: an id, a replaceable change observer, and highlight
 * and valid-state flags that default to false unless a row overrides them.
 */
package com.meltero.ada.destinationbaseui.form

import android.content.Context
import androidx.annotation.StringRes

interface FormRow {
    val id: String

    var changeObserver: FormRowValueChangeDelegate

    val shouldHighlight: Boolean
        get() = false

    val requiresValidState: Boolean
        get() = false

    /**
     * Defers text resolution so rows can hold literal text or resource ids without needing a
     * Context.
     */
    sealed class TextElement {
        data class TextString(val text: String?) : TextElement()
        data class TextRes(@StringRes val res: Int) : TextElement()
        data class TextResWithArg(
            @StringRes val res: Int,
            val formatArg: Any
        ) : TextElement()
        data class TextResWithTwoArgs(
            @StringRes val res: Int,
            val firstFormatArg: Any,
            val secondFormatArg: Any
        ) : TextElement()


        fun asString(context: Context): String? {
            /**
             * The when covers every sealed subclass; only TextString can yield null.
             */
            return when (this) {
                is TextString -> text
                is TextRes -> context.getString(res)
                is TextResWithArg -> context.getString(res, formatArg)
                is TextResWithTwoArgs -> context.getString(res, firstFormatArg, secondFormatArg)
            }
        }
    }
}
