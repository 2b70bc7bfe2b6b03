/*
 * Title and message of a warning; either one may be null.
 */
package com.meltero.ada.destinationrouting

data class WarningInfo(val title: String?, val message: String?)
