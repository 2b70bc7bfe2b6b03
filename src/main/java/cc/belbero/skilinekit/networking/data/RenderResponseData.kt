/*
 * Holds the render id, bucket name and video url, and each of them may be null.
 */
package cc.belbero.skilinekit.networking.data

data class RenderResponseData(
    val renderId: String?,
    val bucketName: String?,
    val videoUrl: String?,
)
