/*
 * Exception that carries an ApiErrorCode alongside the message it passes to Exception.
 */
package com.meltero.ada.destinationshopkit.model

import com.meltero.ada.destinationshopkit.common.ApiErrorCode

class ShopApiException(
    val errorCode: ApiErrorCode,
    localizedMessage: String
) : Exception(localizedMessage)
