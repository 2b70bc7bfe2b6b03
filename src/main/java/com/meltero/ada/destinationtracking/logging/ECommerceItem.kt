package com.meltero.ada.destinationtracking.logging

import android.os.Bundle

/**
 * Parameters of a single e-commerce item.
 *
 * @property itemName The name of the item.
 * @property itemId The ID of the item.
 * @property affiliation A product affiliation to designate a supplying company or brick and mortar store location.
 * @property coupon The coupon associated with an item
 * @property currency The 3-letter currency code that describes the item price, e.g. EUR
 * @property discount Monetary value of discount associated with a purchase
 * @property index Indicates the position that an item was displayed in a list.
 * @property itemBrand The brand associated with the item.
 * @property itemCategory The category that the item belongs to.
 * @property itemCategory2 The second category associated with an item.
 * @property itemCategory3 The third category associated with an item.
 * @property itemCategory4 The fourth category associated with an item.
 * @property itemCategory5 The fifth category associated with an item.
 * @property itemListId The ID of the list in which the item was presented to the user.
 * @property itemListName The name of the list in which the item was presented to the user.
 * @property itemVariant The item variant or unique code or description for additional item details/options
 * @property locationId Location associated with the item. You can associate a custom dimension e.g. Office Location.
 * @property price The monetary price of the item, in units of the specified currency parameter.
 * @property quantity Item quantity.
 */
data class ECommerceItem(
  val itemName: String,
  val itemId: String?,
  private val affiliation: String? = null,
  private val coupon: String? = null,
  private val currency: String? = null,
  private val discount: String? = null,
  private val index: String? = null,
  private val itemBrand: String? = null,
  val itemCategory: String? = null,
  private val itemCategory2: String? = null,
  private val itemCategory3: String? = null,
  private val itemCategory4: String? = null,
  private val itemCategory5: String? = null,
  private val itemListId: String? = null,
  private val itemListName: String? = null,
  private val itemVariant: String? = null,
  private val locationId: String? = null,
  val price: Double,
  val quantity: Long = 1
) {
  companion object {
    const val KEY_AFFILIATION = "affiliation"
    const val KEY_COUPON = "coupon"
    const val KEY_CURRENCY = "currency"
    const val KEY_DISCOUNT = "discount"
    const val KEY_INDEX = "index"
    const val KEY_ITEM_BRAND = "item_brand"
    const val KEY_ITEM_CATEGORY = "item_category"
    const val KEY_ITEM_CATEGORY_2 = "item_category2"
    const val KEY_ITEM_CATEGORY_3 = "item_category3"
    const val KEY_ITEM_CATEGORY_4 = "item_category4"
    const val KEY_ITEM_CATEGORY_5 = "item_category5"
    const val KEY_ITEM_ID = "item_id"
    const val KEY_ITEM_LIST_ID = "item_list_id"
    const val KEY_ITEM_LIST_NAME = "item_list_name"
    const val KEY_ITEM_NAME = "item_name"
    const val KEY_ITEM_VARIANT = "item_variant"
    const val KEY_LOCATION_ID = "location_id"
    const val KEY_PRICE = "price"
    const val KEY_QUANTITY = "quantity"
  }

  /**
   * Built once when the item is constructed; every field is a val, so the bundle always matches
   * the properties. Name, ID, price and quantity are always written, while optional fields are
   * added only when non-null.
   */
  val bundle = Bundle().apply {
    putString(KEY_ITEM_NAME, itemName)
    // Written even when itemId is null, so the key is present with a null value rather than
    // absent.
    putString(KEY_ITEM_ID, itemId)
    // A null optional field leaves its key out of the bundle entirely instead of storing null.
    affiliation?.let {
      putString(KEY_AFFILIATION, affiliation)
    }
    coupon?.let {
      putString(KEY_COUPON, coupon)
    }
    currency?.let {
      putString(KEY_CURRENCY, currency)
    }
    discount?.let {
      putString(KEY_DISCOUNT, discount)
    }
    index?.let {
      putString(KEY_INDEX, index)
    }
    itemBrand?.let {
      putString(KEY_ITEM_BRAND, itemBrand)
    }
    itemCategory?.let {
      putString(KEY_ITEM_CATEGORY, itemCategory)
    }
    itemCategory2?.let {
      putString(KEY_ITEM_CATEGORY_2, itemCategory2)
    }
    itemCategory3?.let {
      putString(KEY_ITEM_CATEGORY_3, itemCategory3)
    }
    itemCategory4?.let {
      putString(KEY_ITEM_CATEGORY_4, itemCategory4)
    }
    itemCategory5?.let {
      putString(KEY_ITEM_CATEGORY_5, itemCategory5)
    }
    itemListId?.let {
      putString(KEY_ITEM_LIST_ID, itemListId)
    }
    itemListName?.let {
      putString(KEY_ITEM_LIST_NAME, itemListName)
    }
    itemVariant?.let {
      putString(KEY_ITEM_VARIANT, itemVariant)
    }
    locationId?.let {
      putString(KEY_LOCATION_ID, locationId)
    }
    // Stored as Double and Long, so readers must use getDouble and getLong; a typed getter on the
    // wrong type yields the default.
    putDouble(KEY_PRICE, price)
    putLong(KEY_QUANTITY, quantity)
  }

  /** Read-only list of items; [price] is the sum of the item prices stored in their bundles. */
  data class ECommerceItems(val items: List<ECommerceItem>) : List<ECommerceItem> by items {
    /**
     * Computed once on first access and cached afterwards. Quantity is not applied: an item priced
     * 5.0 with quantity 3 adds 5.0. Items at 9.5 and 0.5 give 10.0, and an empty list gives 0.0.
     */
    val price: Double by lazy {
      var total = 0.0
      for (item in items) {
        // The bundle always has KEY_PRICE, so this returns the item's price.
        total += item.bundle.getDouble(KEY_PRICE)
      }
      total
    }
  }
}
