/*
 * Holds one variant of a story: text fields, cover image references, region, category and segment
 * lists, a highlight flag and a percentage with its own flag. Every field is null until module
 * code sets it. Each public function returns its field unchanged, so a caller must treat null as
 * unset.
 */
package com.meltero.ada.destinationcontentkit.generatedentity

class StoryVariant {
    internal var content: String? = null
    internal var coverImages: List<String>? = null
    internal var excerpt: String? = null
    internal var highlight: Boolean? = null
    internal var locations: List<_Region>? = null
    /**
     * Stored as a Double with no range check, so any value, including a negative number or NaN,
     * passes through unchanged. Nothing in this class ties percentageAuto to this value.
     */
    internal var percentage: Double? = null
    internal var percentageAuto: Boolean? = null
    internal var seoSlug: String? = null
    internal var storyCategories: List<_StoryCategory>? = null
    internal var subtitle: String? = null
    internal var tenant: String? = null
    internal var title: String? = null
    internal var userSegments: List<UserSegmentTag>? = null

    fun seoSlug(): String? {
        return this.seoSlug
    }

    fun title(): String? {
        return this.title
    }

    fun subtitle(): String? {
        return this.subtitle
    }

    fun tenant(): String? {
        return this.tenant
    }

    fun coverImages(): List<String>? {
        return this.coverImages
    }

    fun excerpt(): String? {
        return this.excerpt
    }

    fun content(): String? {
        return this.content
    }

    fun locations(): List<_Region>? {
        return this.locations
    }

    fun userSegments(): List<UserSegmentTag>? {
        return this.userSegments
    }

    fun storyCategories(): List<_StoryCategory>? {
        return this.storyCategories
    }

    fun highlight(): Boolean? {
        return this.highlight
    }

    fun percentage(): Double? {
        return this.percentage
    }

    fun percentageAuto(): Boolean? {
        return this.percentageAuto
    }
}
