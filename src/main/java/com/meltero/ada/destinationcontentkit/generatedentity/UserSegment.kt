/*
 * Groups the stories, products and points of interest filed under one segment name as nullable
 * lists. Module code fills them, and callers read them back as the same list references.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class UserSegment {
    internal var pois: List<PointofInterest>? = null
    internal var products: List<_Product>? = null
    internal var segmentName: String? = null
    internal var stories: List<_Story>? = null

    fun segmentName(): String? {
        return this.segmentName
    }

    fun stories(): List<_Story>? {
        return this.stories
    }

    fun products(): List<_Product>? {
        return this.products
    }

    fun pois(): List<PointofInterest>? {
        return this.pois
    }
}
