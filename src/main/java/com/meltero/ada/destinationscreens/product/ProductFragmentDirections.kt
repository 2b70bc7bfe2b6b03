/*
 * Exposes the product screen's outgoing navigation actions as NavDirections objects, each carrying
 * only an action id from R and no arguments.
 */
package com.meltero.ada.destinationscreens.product

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.meltero.ada.destinationscreens.R

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
public class ProductFragmentDirections private constructor() {
  public companion object {
    public fun fromProductToRichText(): NavDirections =
        ActionOnlyNavDirections(R.id.from_product_to_rich_text)

    public fun fromProductToBusinessHours(): NavDirections =
        ActionOnlyNavDirections(R.id.from_product_to_business_hours)

    public fun fromPrductToAllEvents(): NavDirections =
        ActionOnlyNavDirections(R.id.from_prduct_to_all_events)
  }
}
