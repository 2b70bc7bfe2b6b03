/*
 * Integer view type ids for the ski day list, running 0 to 13 with no repeats. The photo and
 * two-button wrappers report theirs as their type, while SurveyHolderWrapper takes its type from
 * its constructor.
 */
package cc.belbero.skilineuikit.screens.skiday.list

const val SKI_DAY_LIFT_HOLDER_TYPE = 0
const val SKI_DAY_MEDIA_HOLDER_TYPE = 1
const val SKI_DAY_PHOTO_HOLDER_TYPE = 2
const val SKI_DAY_MOTTO_HOLDER_TYPE = 3
const val SKI_DAY_USER_MANUAL_RIDE_HOLDER_TYPE = 4
const val SKI_DAY_MANUAL_LIFT_HOLDER_TYPE = 5
const val SKI_DAY_MANUAL_LIFT_DIVIDER = 6
const val SKI_DAY_SURVEY = 7
const val SKI_DAY_CROSS_SELLING_LIST = 8
const val SKI_DAY_DAY_O_METER = 9
const val SKI_DAY_UPCOMING_COMPETITIONS = 10
const val SKI_DAY_BOTTOM_PADDING_MARKER = 11
const val SKI_DAY_RANKING_HOLDER_TYPE = 12
const val SKI_DAY_TWO_HORIZONTAL_BUTTONS_HOLDER_TYPE = 13
