/*
 * Supplies the main user's id encrypted with PublicEncryptor, or null when there is no main user
 * or the id is null.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.encryption.PublicEncryptor
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository
import timber.log.Timber

internal class UserIdEncryptedDataProvider(
    private val userRepository: UserRepository = DestinationContentEnvironment.current.userRepository,
    private val publicEncryptor: PublicEncryptor = DestinationContentEnvironment.current.publicEncryptor

) : JamesTagDataProvider {

    override suspend fun invoke(): String? {
        return try {
            userRepository.mainUser?.id?.let { publicEncryptor.encrypt(it) }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
