/*
 * Wraps a ShopApiError as an Exception, using its localized message.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.ShopApiError

class ShopException(val shopApiError: ShopApiError) : Exception(shopApiError.localizedMessage)
