package com.meltero.ada.destinationwidgetsui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Indents a list entry by gap pixels and draws its lead (a bullet or a number such as "2.") in that
 * margin, ending a quarter of the gap before the text, on the entry's first line only.
 */
class LeadingListSpan(private val gap: Int, private val lead: String) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = gap

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        val width = p.measureText(lead)
        val spacing = gap / 4f
        val leadX = if (dir > 0) x + gap - spacing - width else x - gap + spacing
        c.drawText(lead, leadX, baseline.toFloat(), p)
    }
}
