/*
 * Request body that carries only the product identifier.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class SimpleVariantRequest(val productId: String)
