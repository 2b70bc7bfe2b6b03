/*
 * Supplies the main user's email address unchanged, or null when there is no main user or the
 * email is null.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository

internal class EmailAddressTagDataProvider(
    private val userRepository: UserRepository = DestinationContentEnvironment.current.userRepository
) : JamesTagDataProvider {

    override suspend fun invoke(): String? = userRepository.mainUser?.email
}
