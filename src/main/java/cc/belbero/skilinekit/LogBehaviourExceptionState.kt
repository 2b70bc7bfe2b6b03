package cc.belbero.skilinekit

import cc.belbero.skilinekit.model.UserEntity

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationuser.model.User

import timber.log.Timber

 /**
  * Logs both user stores side by side. With an empty message only the two user lists are logged.
  * An empty store logs just its prefix, e.g. "belbero: ".
  */
 suspend fun logBehaviourExceptionState(message: String = "") {

    val belberoUserRepository = BelberoKitEnvironment.current.belberoUserRepository
    val jamesUserRepository = DestinationApiEnvironment.current.userWithBelberoRepository

    val belberoUsers = belberoUserRepository.allEntities()
    val belberoUsersLog = belberoUsers.joinToString(prefix = "belbero: ") { it.getLogEntry() }

    val jamesUsers = jamesUserRepository.allUsers
    val jamesUsersLog = jamesUsers.joinToString(prefix = "james: ") { it.getLogEntry() }

    if (message.isNotEmpty()) Timber.i(message)
    Timber.i(belberoUsersLog)
    Timber.i(jamesUsersLog)

}

/**
 * The entry includes names and birth dates.
 */
internal fun UserEntity.getLogEntry(): String {
    return "[id=$id, first=$firstName, last=$lastName, birth=$birthDate, isChild=$isChildUser]"
}

internal fun User.getLogEntry(): String {
    return "[id=$id, first=$firstName, last=$lastName, birth=$birthday, external=$externalId]"
}
