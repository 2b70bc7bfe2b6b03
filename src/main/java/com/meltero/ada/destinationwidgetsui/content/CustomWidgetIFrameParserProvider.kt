/*
 * Creates a new IFrameParser on each invoke; the renderer invokes it once, lazily, for its custom
 * widget parser.
 */
package com.meltero.ada.destinationwidgetsui.content

import com.meltero.ada.destinationwidgetsui.views.customWidget.IFrameParser

internal object CustomWidgetIFrameParserProvider : () -> IFrameParser {

    override fun invoke() = IFrameParser()
}
