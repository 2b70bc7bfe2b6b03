/*
 * Describes UI text as a parcelable value that becomes characters only once Resources are at hand.
 * Each subtype holds a string resource id with its format arguments, plain text, HTML, or a list
 * of other texts. text() resolves whichever one it holds, and setToTextView puts the result on a
 * TextView.
 */
package com.meltero.ada.destinationfoundationkit

import android.content.res.Resources
import android.os.Parcelable
import android.widget.TextView
import com.meltero.ada.destinationfoundationkit.extensions.html
import kotlinx.parcelize.Parcelize

sealed class XMLText : Parcelable {
    @Parcelize
    data class Resource(val id: Int) : XMLText()

    @Parcelize
    data class ResourceWithStringArg(val id: Int, val arg: String) :
        XMLText()

    @Parcelize
    data class ResourceWithNumberArg(val id: Int, val arg: Number) :
        XMLText()

    /**
     * The argument is resolved through text() before it is formatted in, so texts can nest to any
     * depth.
     */
    @Parcelize
    data class ResourceWithXMLTextArg(val id: Int, val arg: XMLText) :
        XMLText()

    @Parcelize
    data class ResourceWithTwoStringArg(val id: Int, val arg1: String, val arg2: String) :
        XMLText()

    /**
     * The count serves both as the plural selector and as the single format argument, so a count
     * of 3 picks the plural form and fills its placeholder with 3.
     */
    @Parcelize
    data class Quantity(val id: Int, val quantity: Int) : XMLText()

    @Parcelize
    data class Text(val text: String) : XMLText()

    /**
     * Each element is resolved on its own and joined with the separator, which is one space by
     * default.
     */
    @Parcelize
    data class Multiple(
        val texts: List<XMLText>,
        val separator: String = " "
    ) : XMLText()

    @Parcelize
    data class HtmlText(val rawHtmlText: String) : XMLText()

    fun text(resources: Resources): CharSequence =
        when (val text = this) {
            is Resource -> resources.getString(text.id)
            is ResourceWithStringArg -> resources.getString(text.id, text.arg)
            is ResourceWithXMLTextArg -> resources.getString(text.id, text.arg.text(resources))
            is ResourceWithNumberArg -> resources.getString(text.id, text.arg)
            is ResourceWithTwoStringArg -> resources.getString(text.id, text.arg1, text.arg2)
            is Quantity -> resources.getQuantityString(text.id, text.quantity, text.quantity)
            is Text -> text.text
            is Multiple -> text.texts.joinToString(separator = text.separator) { it.text(resources) }
            is HtmlText -> text.rawHtmlText.html
        }
}

/**
 * Sets the text to the TextView.
 *
 * @param textView The `TextView` which text should be set to.
 * @param resources The `Resources` instance.
 */
fun XMLText.setToTextView(textView: TextView, resources: Resources) {
    textView.text = this.text(resources)
}
