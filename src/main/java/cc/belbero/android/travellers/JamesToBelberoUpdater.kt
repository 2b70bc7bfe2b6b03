package cc.belbero.android.travellers

import cc.belbero.skilinekit.logBehaviourExceptionState
import cc.belbero.skilinekit.foundation.value
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.Gender
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.model.asBelberoGender
import cc.belbero.skilinekit.repository.UserRepository as BelberoUserRepository

import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class JamesToBelberoUpdater(
    private val jamesUserRepository: UserRepository,
    private val belberoUserRepository: BelberoUserRepository
) {

    suspend fun executeUpdates(updatedJamesUsers: List<User>) {
        withContext(Dispatchers.IO) {
            logBehaviourExceptionState("Executing JamesToBelberoUpdater")

            val belberoUsers = belberoUserRepository.allEntities()
            // Belbero users whose id matches no James user's externalId are the ones to delete. An
            // empty update list makes every Belbero user a candidate.
            val belberoUsersWithoutJamesPairs = belberoUsers.filter { belberoUser ->
                updatedJamesUsers.map { it.externalId }.contains(belberoUser.id).not()
            }

            // The main user must never end up among the users to delete
            val mainUser = belberoUserRepository.mainUserEntity()
            val mainUserInDeleteUsers = belberoUsersWithoutJamesPairs.find {
                it.id == mainUser?.id
            }
            // If the main user would be deleted, the run stops here, so nothing is deleted,
            // created or updated.
            mainUserInDeleteUsers?.also {
                Logger.logException(IllegalStateException("Congratulations! We caught behaviour exception with users. Please check it."), true)
                return@withContext
            }

            deleteBelberoUser(belberoUsersWithoutJamesPairs)

            // This looks up the list read before deletion. Deleted users had no James pair, so no
            // match is lost.
            updatedJamesUsers.forEach { jamesUser ->
                val belberoUser = belberoUsers.find { it.id == jamesUser.externalId }

                if (belberoUser == null) {
                    createBelberoUser(jamesUser)
                } else {
                    updateBelberoUser(jamesUser, belberoUser)
                }
            }
        }
    }

    private suspend fun createBelberoUser(jamesUser: User) {
        belberoUserRepository.createChildUserByJamesUser(jamesUser)
            .value
            ?.let {
                // Writes the new Belbero id back as externalId so the next run pairs these users
                // instead of creating a duplicate. On failure the James user is left unchanged.
                val updatedUser = jamesUser.copy(externalId = it.id)
                jamesUserRepository.updateUser(updatedUser)

                belberoUserRepository.persistChild(it)
            }
        ?: Timber.e("AutomaticUserUpdater - ChildUser creation failed")
    }

    private suspend fun updateBelberoUser(jamesUser: User, belberoUser: UserEntity) {
        // Gender is not compared, so a change to gender alone is not pushed.
        if (!hasRelevantChanges(jamesUser, belberoUser)) return
        belberoUser.firstName = jamesUser.firstName
        belberoUser.lastName = jamesUser.lastName
        belberoUser.birthDate = jamesUser.birthday
        belberoUser.gender = jamesUser.gender?.asBelberoGender ?: Gender.Unknown

        val belberoNewUser = cc.belbero.models.user.User()
        belberoNewUser.mapFrom(belberoUser)

        belberoUserRepository.updateUser(belberoNewUser)
        belberoUserRepository.persistChild(belberoUser)
    }

    private suspend fun deleteBelberoUser(belberoUsers: List<UserEntity>) {
        belberoUsers.forEach {
            belberoUserRepository.deleteChildUser(it.id)
        }
    }

    /**
     * Names compare case-insensitively. A null Belbero first name always counts as a change.
     */
    private fun hasRelevantChanges(jamesUser: User, belberoUser: UserEntity): Boolean =
        !(jamesUser.firstName.lowercase() == belberoUser.firstName?.lowercase()
                && jamesUser.lastName?.lowercase() == belberoUser.lastName?.lowercase()
                && jamesUser.birthday == belberoUser.birthDate)
}
