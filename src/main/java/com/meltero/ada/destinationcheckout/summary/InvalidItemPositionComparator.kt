package com.meltero.ada.destinationcheckout.summary

/**
 * Sorts InvalidState ascending by invalidItemPosition; compareValues puts a null position first.
 */
private class InvalidItemPositionComparator : Comparator<InvalidState> {
    override fun compare(p1: InvalidState, p2: InvalidState): Int =
        compareValues(p1.invalidItemPosition, p2.invalidItemPosition)
}
