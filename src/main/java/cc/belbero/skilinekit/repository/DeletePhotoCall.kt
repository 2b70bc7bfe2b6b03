package cc.belbero.skilinekit.repository

import cc.belbero.api.user.DeletePhotoRequest

/**
 * The actual web service call to remove the stored avatar image.
*/
internal class DeletePhotoCall(private val repository: UserRepository, private val userId: String)
    : () -> Boolean
{
    override fun invoke(): Boolean {
        // Only the response's ok flag is returned; exceptions from the call reach the invoker.
        return repository.userWebservice.deletePhoto(DeletePhotoRequest().apply { this.userId = this@DeletePhotoCall.userId }).isOk
    }
}
