/*
 * Holds a feed item's resort id and name, with an image URL that may be null.
 */
package cc.belbero.skilinekit.networking.model

data class FeedItemResort(
        val id: Int,
        val name: String,
        val imageUrl: String?
)
