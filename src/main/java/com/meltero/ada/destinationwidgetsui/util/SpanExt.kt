package com.meltero.ada.destinationwidgetsui.util

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Matches a "[" run up to the first "](" (lazy), or any lone ")". Every ")" in the string is
 * removed, including ones outside link markup.
 */
private const val SPANNABLE_REGEX = "(\\[.*?]\\(|\\))"

/** Creates a SPANNABLE TextView.
 * @param colorInt - Color of the sub-string which wrapped as border on [Spannable.setSpan]
 * @param spannableText - The string in which we found specific substring
 * @param links - Pairs of the substring to span and its click listener
 */
fun TextView.makeLinks(
    @ColorInt colorInt: Int,
    spannableText: String,
    links: List<Pair<String, View.OnClickListener>>,
    isUnderline: Boolean = false
) {
    val spannableString = SpannableString(spannableText)
    for (link in links) {
        val clickableSpan = InnerClickableSpan(colorInt, isUnderline, link.second)
        spannableString.span(clickableSpan, link.first)
    }
    // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/** These function set spans on specific substring.
 * @param span - [ClickableSpan] must be span on sub-string
 * @param textToSpan - The substring which we want to span (color and on click listener)
 */
fun SpannableString.span(span: Any, textToSpan: String) {
    // Only the first occurrence gets the span. Text that is not found is skipped silently.
    val selectionStartIndex = this.toString().indexOf(textToSpan)
    if (selectionStartIndex > -1) {
        setSpan(
            span,
            selectionStartIndex,
            selectionStartIndex + textToSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/** These function removes the link markup from the string, keeping the link text.
 * @example text = This is a link example. [Book](now/book) right now.
 */
fun String.formatSpannableString(): String {
    return replace(SPANNABLE_REGEX.toRegex(), "")
}
