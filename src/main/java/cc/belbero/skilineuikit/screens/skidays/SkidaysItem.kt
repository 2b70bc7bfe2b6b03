/*
 * Defines the common type of every ski days list entry, which can optionally expose child items,
 * together with the integer view type constants, 0 to 10 and each distinct, that set apart the
 * kinds of list rows.
 */
package cc.belbero.skilineuikit.screens.skidays

interface SkidaysItem {
    /**
     * Returns null by default, so only items that override it have nested entries.
     */
    fun getChildren(): List<SkidaysItem>? = null
}

/**
 *  START Configuration of all possible skidays list item view types.
 **/
const val SKIDAY_HOLDER_TYPE = 0
const val EVENT_HOLDER_TYPE = 1
const val JOURNEY_HOLDER_TYPE = 2
const val SINGLE_SKIDAY_HEADER_HOLDER_TYPE = 3
const val SEASON_IN_NUMBERS_HOLDER_TYPE = 4
const val RATING_HOLDER_TYPE = 5
const val SKIDAY_TOP_HOLDER_TYPE = 6
const val SEASON_TOP_RESORT_HOLDER_TYPE = 7
const val SEASON_TOP_ALL_HOLDER_TYPE =  8
const val JOURNEY_SURVEY = 9
const val PHOTOBOOK_MEMORY_HOLDER_TYPE =  10
/** END **/
