/*
 * Supplies the main user's full name as tag data, taking the user repository from the current
 * environment unless one is passed in.
 */
package com.meltero.ada.destinationcontentkit.jamesTagParser

import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository

class UserNameTagDataProvider(
    private val userRepository: UserRepository = DestinationContentEnvironment.current.userRepository,
) : JamesTagDataProvider {

    /**
     * Yields null when the repository has no main user.
     */
    override suspend fun invoke() = userRepository.mainUser?.fullName
}
