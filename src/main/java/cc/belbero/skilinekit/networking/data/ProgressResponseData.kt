/*
 * Holds video url, size and progress, and each of them may be null on its own.
 */
package cc.belbero.skilinekit.networking.data

data class ProgressResponseData(
    val videoUrl: String?,
    val size: Int?,
    val progress: Double?,
)
