/*
 * Orders InvalidState values by ascending invalidItemPosition, so sorting with it lists invalid
 * items in position order.
 */
package com.meltero.ada.destinationcheckout.summary

private class InvalidItemPositionComparator : Comparator<InvalidState> {
    override fun compare(first: InvalidState, second: InvalidState): Int =
        compareValues(first.invalidItemPosition, second.invalidItemPosition)
}
