/*
 * Supplies the main user's email as an MD5 string, or null when there is no main user or the email
 * is null, for use as a tag value.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationfoundationkit.util.md5
import com.meltero.ada.destinationuser.repository.UserRepository

internal class EmailAddressMd5TagDataProvider(
    private val userRepository: UserRepository = DestinationContentEnvironment.current.userRepository
) : JamesTagDataProvider {

    override suspend fun invoke(): String? = userRepository.mainUser?.email?.md5()
}
