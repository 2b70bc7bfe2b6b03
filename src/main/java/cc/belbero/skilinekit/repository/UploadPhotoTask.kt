/*
 * Encodes one user's bitmap as PNG bytes, sends it through the user web service, and returns the
 * photo URL from the response.
 */
package cc.belbero.skilinekit.repository

import android.graphics.Bitmap

import cc.belbero.api.user.UploadPhotoRequest

import java.io.ByteArrayOutputStream

@Suppress("MagicNumber")
internal class UploadPhotoTask(
    private val repository: UserRepository,
    private val userId: String,
    private val photo: Bitmap,
) : () -> String {
    override operator fun invoke(): String {
        val request = UploadPhotoRequest()
        request.userId = userId
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 is ignored, and the whole encoded image is
        // buffered in memory.
        photo.compress(Bitmap.CompressFormat.PNG, 100, stream)
        request.bytes = stream.toByteArray()

        return repository.userWebservice.uploadPhoto(request).photoUrl
    }
}
