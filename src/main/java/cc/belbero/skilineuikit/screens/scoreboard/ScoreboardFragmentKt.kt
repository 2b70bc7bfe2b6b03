/*
 * Declares private request keys for the age, gender, resort and country filters, each key equal to
 * its own name.
 */
package cc.belbero.skilineuikit.screens.scoreboard

private const val REQUEST_FILTER_AGE = "REQUEST_FILTER_AGE"
private const val REQUEST_FILTER_GENDER = "REQUEST_FILTER_GENDER"
private const val REQUEST_FILTER_RESORT = "REQUEST_FILTER_RESORT"
private const val REQUEST_FILTER_COUNTRY = "REQUEST_FILTER_COUNTRY"
