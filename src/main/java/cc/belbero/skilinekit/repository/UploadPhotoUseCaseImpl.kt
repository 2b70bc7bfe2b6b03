/*
 * Uploads the profile photo through the user repository. On success it writes the returned URL
 * into the stored main user and saves that user, and it returns the upload result in every case.
 */
package cc.belbero.skilinekit.repository

import android.graphics.Bitmap
import com.meltero.ada.destinationfoundationkit.Result

/**
 * Implementation of [UploadPhotoUseCase].
 */
class UploadPhotoUseCaseImpl(
    private val belberoUserRepository: UserRepository
) : UploadPhotoUseCase {

    override suspend fun invoke(userId: String, photo: Bitmap): Result<String> {
        val updatePhotoResult = belberoUserRepository.uploadPhoto(userId, photo)

        if (updatePhotoResult is Result.Success) {
            // If no main user is stored, the upload still counts as successful and the URL is not
            // saved.
            val belberoUserEntity = belberoUserRepository.mainUserEntitySync() ?: return updatePhotoResult
            belberoUserEntity.photoUrl = updatePhotoResult.value
            belberoUserRepository.updateMainUser(belberoUserEntity)
        }

        return updatePhotoResult
    }
}
