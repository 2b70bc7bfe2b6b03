/*
 * Segment names that the competition helper drops case-insensitively.
 */
package cc.belbero.skilinekit.deeplink

const val COMPETITION = "competition"
const val COMPETITIONS = "competitions"
