package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessTimes

/**
 * True when there are no business times or none for any day of the week.
 */
internal fun BusinessTimes?.isNullOrEmpty(): Boolean = this == null || isEmpty
