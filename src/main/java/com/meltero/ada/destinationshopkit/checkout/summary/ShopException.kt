/*
 * Wraps a ShopApiError as an Exception whose message is the error's localized message.
 */
package com.meltero.ada.destinationshopkit.checkout.summary

import com.meltero.ada.destinationshopkit.common.ShopApiError

class ShopException(val shopApiError: ShopApiError) : Exception(shopApiError.localizedMessage)
