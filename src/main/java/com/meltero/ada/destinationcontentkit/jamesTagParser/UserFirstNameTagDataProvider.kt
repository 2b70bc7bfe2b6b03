/*
 * Supplies the main user's first name, or null when there is no main user or the first name is
 * null.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository

internal class UserFirstNameTagDataProvider(
    private val userRepository: UserRepository = DestinationContentEnvironment.current.userRepository
) : JamesTagDataProvider {

    override suspend fun invoke(): String? = userRepository.mainUser?.firstName
}
