/*
 * Extends GridBase with an optional map deep link and optional item-count and row-count limits.
 */
package com.meltero.ada.destinationcontentkit.entity

interface SkiResortGridBase : GridBase {
    val mapDeepLink: String?
    val minimumNumberOfItems: Double?
    val maximumNumberOfItems: Double?
    val numberOfRows: Double?
}
