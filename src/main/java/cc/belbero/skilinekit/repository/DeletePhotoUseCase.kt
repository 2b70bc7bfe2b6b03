/*
 * Contract for deleting a user's photo, giving back a Boolean Result.
 */
package cc.belbero.skilinekit.repository

import com.meltero.ada.destinationfoundationkit.Result

public interface DeletePhotoUseCase {
    public suspend fun invoke(userId: String): Result<Boolean>
}
