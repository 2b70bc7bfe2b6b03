/*
 * Names two asset kinds: a cover image and a preview image.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

enum class EAssetType {
    CoverImage,
    PreviewImage
}
