/*
 * Holds a singular and a plural title, each given either as a string resource ID or as literal
 * text, and resolves them to strings through a Context.
 */
package com.meltero.ada.destinationticketui.order

import android.content.Context
import androidx.annotation.StringRes

data class PluralizedTitle private constructor(
    private val singularTitle: Title,
    private val pluralTitle: Title
) {
    data class Title(val res: Int?, val text: String?)

    constructor(
        @StringRes singular: Int,
        @StringRes plural: Int
    ) : this(Title(singular, null), Title(plural, null))

    constructor(
        singular: String,
        plural: String
    ) : this(Title(null, singular), Title(null, plural))

    /**
     * Literal text takes precedence over the resource ID, and a Title with neither yields an empty
     * string.
     */
    fun singular(context: Context) =
        singularTitle.text ?: singularTitle.res?.let { context.getString(it) } ?: ""

    fun plural(context: Context) =
        pluralTitle.text ?: pluralTitle.res?.let { context.getString(it) } ?: ""
}
