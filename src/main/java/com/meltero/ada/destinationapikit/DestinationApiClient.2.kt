package com.meltero.ada.destinationapikit

/**
 * Public top-level constant, so it is visible outside this module.
 */
const val PAGE_LIMIT = 15
