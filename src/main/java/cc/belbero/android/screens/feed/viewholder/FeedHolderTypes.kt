/*
 * Distinct view-type ids, one per feed holder wrapper's type.
 */
package cc.belbero.android.screens.feed.viewholder

const val PRIVACY_SETTINGS_HOLDER_TYPE = 0
const val BRAZE_AD_HOLDER_TYPE = 1
const val AGGREGATED_ITEM_HOLDER_TYPE = 2
const val USER_PROFILE_ITEM_HOLDER_TYPE = 3
