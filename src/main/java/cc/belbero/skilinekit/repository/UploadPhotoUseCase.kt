package cc.belbero.skilinekit.repository

import android.graphics.Bitmap
import com.meltero.ada.destinationfoundationkit.Result

/**
 * Defines the contract to upload a user's profile photo.
 */
interface UploadPhotoUseCase {

    /**
     * On success the value is the uploaded photo's URL.
     */
    suspend operator fun invoke(userId: String, photo: Bitmap): Result<String>
}
