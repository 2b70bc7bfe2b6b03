/*
 * Turns raw text into string-keyed values. Implementations may suspend while parsing.
 */
package com.meltero.ada.destinationwidgetsui.views.customWidget

interface JamesCustomWidgetContentParser {

    suspend fun parse(text: String): Map<String, String>
}
