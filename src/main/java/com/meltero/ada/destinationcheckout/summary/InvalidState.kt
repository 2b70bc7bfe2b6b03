/*
 * Pairs an invalid reason's string id with the affected item position.
 */
package com.meltero.ada.destinationcheckout.summary

data class InvalidState(val invalidReasonStringId: Int, val invalidItemPosition: Int)
