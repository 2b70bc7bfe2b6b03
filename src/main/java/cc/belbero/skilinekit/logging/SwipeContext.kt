/*
 * Lists where a swipe happened; rawValue is the string sent in Swipe's attribute.
 */
package cc.belbero.skilinekit.logging

enum class SwipeContext(val rawValue: String) {
    MEDIA("media"),
    SKIDAY("skiday")
}
