/*
 * Forwards each ViewPager2 page selection to the given callback with the selected position.
 */
package com.meltero.ada.destinationticketui.ticket.view

import androidx.viewpager2.widget.ViewPager2

class TicketPageChangeListener(
    private val onPageChanged: (Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageChanged(position)
    }
}
