/*
 * Models one offer variant with its id, name, price, selectable dimensions and optional
 * personalization attributes; each dimension pairs a name with its list of options.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.common.model.Price
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute

/**
 * Personalization is nullable, so readers must handle a missing list separately from an empty one.
 */
data class SimpleProductOfferVariant(val id: String,
                                     val name: String,
                                     val dimensions: List<Dimension>,
                                     val price: Price,
                                     val personalization: List<PersonalizationAttribute>?) {
    data class Dimension(val name: String, val options: List<OptionObject>)

}
