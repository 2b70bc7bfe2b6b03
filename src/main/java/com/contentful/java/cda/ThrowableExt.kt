package com.contentful.java.cda

/**
 * Determine if the throwable is a [CDAHttpException] with a response code of 403.
 */
fun Throwable.isCDAHttpException403(): Boolean = this is CDAHttpException && responseCode() == 403
