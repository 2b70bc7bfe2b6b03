package cc.belbero.android.travellers

import cc.belbero.skilinekit.logBehaviourExceptionState
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.model.getAsJamesGender
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.useCases.DeleteTravellerUseCase
import com.meltero.ada.destinationshopkit.useCases.UpdateUserPersonalisationUseCase
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BelberoToJamesUpdater(
    private val jamesUserRepository: UserRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val deleteTravellerUseCase: DeleteTravellerUseCase = DeleteTravellerUseCase(
        personalisationRepository = personalisationRepository,
        userRepository = jamesUserRepository
    ),
    private val updateUserPersonalisationUseCase: UpdateUserPersonalisationUseCase = UpdateUserPersonalisationUseCase(
        personalisationRepository = personalisationRepository,
        userRepository = jamesUserRepository
    )
) {

    /**
     * Fetch James users, delete those without a corresponding Belbero user, create missing ones and update all users where the first name differs between James and Belbero user.
     *
     * @param updatedBelberoUsers List of current Belbero users.
     */
    suspend fun executeUpdates(updatedBelberoUsers: List<UserEntity>) =
        withContext(Dispatchers.IO) {
            logBehaviourExceptionState("Executing BelberoToJamesUpdater")
            // Fetched once; every lookup below uses this snapshot, so users created in this run
            // are never matched again here.
            val jamesUsers = jamesUserRepository.fellowTravellers.orEmpty()
            val belberoUserIds = updatedBelberoUsers.map { it.id }
            val orphanJamesUsers = jamesUsers
                .filter { jamesUser -> jamesUser.externalId !in belberoUserIds }
            // Orphans are removed before any create or update, and matching is by externalId
            // against the Belbero id, so a Belbero user whose id changes gets deleted and
            // recreated.
            deleteJamesUsers(orphanJamesUsers)

            updatedBelberoUsers.forEach { belberoUser ->
                val user: User? = jamesUsers.find { it.externalId == belberoUser.id }
                if (user == null) {
                    //Create new James user
                    createJamesUser(belberoUser)
                } else {
                    //Update only when something is different.
                    updateJamesUser(belberoUser, user)
                }
            }
        }

    private fun createJamesUser(belberoUser: UserEntity) {
        val userToAdd = User.createLocalUser(
            firstName = belberoUser.firstName,
            lastName = belberoUser.lastName,
            birthday = belberoUser.birthDate,
            gender = belberoUser.gender?.getAsJamesGender(),
            email = belberoUser.email,
            externalId = belberoUser.id
        )
        jamesUserRepository.addUser(userToAdd)
    }

    private suspend fun updateJamesUser(belberoUser: UserEntity, jamesUser: User) {
        // Only the first name is compared, so later changes to last name, birth date, gender or
        // email never reach an existing James user; they are copied only at creation.
        if (!hasRelevantUpdates(belberoUser, jamesUser)) {
            return
        }
        // A null or blank Belbero first name keeps the current James first name on the user
        // instead of clearing it.
        val firstName =
            if (belberoUser.firstName?.isNotBlank() == true) {
                belberoUser.firstName.orEmpty()
            } else {
                val belberoUserId = belberoUser.id
                Timber.e("AutomaticUserUpdater - Firstname of BelberoUser ($belberoUserId) null.")
                jamesUser.firstName
            }
        val jamesPersonalisations = listOf(
            PersonalizationValue(
                id = PersonalizationId.FIRST_NAME.id,
                value = firstName
            )
        )

        val userWithNewValues = jamesUser.copy(
            firstName = firstName,
        )

        updateUserPersonalisationUseCase(userWithNewValues, jamesPersonalisations)
    }

    private fun hasRelevantUpdates(belberoUser: UserEntity, jamesUser: User): Boolean = (
        belberoUser.firstName != jamesUser.firstName
            )

    private suspend fun deleteJamesUsers(jamesUsers: List<User>) = jamesUsers.forEach { user ->
        deleteTravellerUseCase(userId = user.id)
    }
}
