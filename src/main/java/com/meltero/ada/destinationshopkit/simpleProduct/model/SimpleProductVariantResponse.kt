/*
 * Names one variant group and lists the options that can be chosen in it.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class SimpleProductVariantResponse(val name: String,
                                        val options: List<SimpleProductVariantOption>)
