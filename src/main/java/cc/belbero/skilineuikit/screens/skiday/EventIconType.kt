/*
 * Names the two kinds of event icon: a video or a photo.
 */
package cc.belbero.skilineuikit.screens.skiday

enum class EventIconType {
    Video,
    Photo
}
