/*
 * Declares one file-private constant whose value repeats its own name.
 */
package com.meltero.ada.destinationgamification.award.unlock

private const val CONFIRM_DIALOG_REQUEST_KEY = "CONFIRM_DIALOG_REQUEST_KEY"
