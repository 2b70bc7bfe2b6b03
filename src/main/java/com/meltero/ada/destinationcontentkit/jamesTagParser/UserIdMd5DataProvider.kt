/*
 * Supplies the MD5 of the main user's id, or null when there is no main user or the id is null,
 * for use as a tag value.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationfoundationkit.util.md5
import com.meltero.ada.destinationuser.repository.UserRepository

internal class UserIdMd5DataProvider(
    private val userRepository: UserRepository = DestinationContentEnvironment.current.userRepository
) : JamesTagDataProvider {

    override suspend fun invoke(): String? = userRepository.mainUser?.id?.md5()
}
