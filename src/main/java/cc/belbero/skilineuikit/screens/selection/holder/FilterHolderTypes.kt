/*
 * Distinct integer view-type ids, one per selection holder wrapper.
 */
package cc.belbero.skilineuikit.screens.selection.holder

const val SEARCH_HOLDER_TYPE = 0
const val SKI_RESORT_HOLDER_TYPE = 1
const val COUNTRY_HOLDER_TYPE = 2
const val SIMPLE_TEXT_HOLDER_TYPE = 3
