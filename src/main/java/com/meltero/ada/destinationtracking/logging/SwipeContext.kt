/*
 * Names the two contexts a swipe can happen in, each carrying its lowercase string value.
 */
package com.meltero.ada.destinationtracking.logging

enum class SwipeContext(val rawValue: String) {
    MEDIA("media"),
    SKIDAY("skiday")
}
