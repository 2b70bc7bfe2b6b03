/*
 * Deletes a user's photo through the repository and, on success, clears photoUrl on the stored
 * main user and saves that user.
 */
package cc.belbero.skilinekit.repository

import com.meltero.ada.destinationfoundationkit.Result

public class DeletePhotoUseCaseImpl(
    private val belberoUserRepository: UserRepository,
) : DeletePhotoUseCase {

    override suspend fun invoke(userId: String): Result<Boolean> {

        val result = belberoUserRepository.deletePhoto(userId)
        // A failed result is returned unchanged, without touching the stored user.
        return when (result) {
            is Result.Success -> {
                val user = belberoUserRepository.mainUserEntitySync()
                if (user != null) {
                    user.photoUrl = null
                    belberoUserRepository.updateMainUser(mainUser = user)
                }
                result
            }
            else -> result
        }
    }
}
