/*
 * Reconciles two user stores so that each person appears in both: the James repository's fellow
 * travellers and the Belbero repository's children, joined by a traveller's externalId holding the
 * child's id. The use case runs on the IO dispatcher and logs state before, between and after two
 * passes. The first pass links or creates a traveller for each child no traveller references yet.
 * The second creates a Belbero child for each traveller still without a link, then writes the new
 * id back.
 */
package cc.belbero.android.travellers

import cc.belbero.skilinekit.logBehaviourExceptionState
import cc.belbero.skilinekit.foundation.value
import cc.belbero.skilinekit.model.getAsJamesGender
import cc.belbero.skilinekit.repository.UserRepository as BelberoUserRepository
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.util.isEqualToUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergeUserRepositoriesUseCaseImpl : MergeUserRepositoriesUseCase {

    override suspend operator fun invoke(
        jamesUserRepository: UserRepository,
        belberoUserRepository: BelberoUserRepository,
    ) {
        // Belbero-to-James runs first so existing Belbero children are linked by name before the
        // second pass creates new ones. Reversed, a matching traveller would get a duplicate
        // Belbero child.
        return withContext(Dispatchers.IO) {
            logBehaviourExceptionState("UserMerge 1 - before merge users")
            ensureBelberoUsersAreInJames(jamesUserRepository, belberoUserRepository)
            logBehaviourExceptionState("UserMerge 1 - after belbero to james")
            ensureJamesUsersAreInBelbero(jamesUserRepository, belberoUserRepository)
            logBehaviourExceptionState("UserMerge 2 - after james to belbero")
        }
    }

    private suspend fun ensureBelberoUsersAreInJames(
        jamesUserRepository: UserRepository,
        belberoUserRepository: BelberoUserRepository
    ) {
        // Read once, so travellers linked or added inside the loop are not seen again;
        // unlinkedTravellers is what prevents reuse.
        val fellowTravellers = jamesUserRepository.fellowTravellers.orEmpty()
        val children = belberoUserRepository.allEntities()
        // Only travellers without a link may be matched, and each at most once per merge.
        val unlinkedTravellers = fellowTravellers.filter { it.externalId == null }.toMutableList()

        // A child whose id already appears as some traveller's externalId is skipped entirely.
        children.forEach { child ->
            if (fellowTravellers.any { it.externalId == child.id }.not()) {
                // Link an existing traveller: exact name and birth date first, then first name only
                var jamesUser = unlinkedTravellers.find {
                    it.isEqualToUser(child.firstName, child.lastName, child.birthDate)
                }
                if (jamesUser == null) {
                    // Fallback ignores surname and birth date, so "anna" matches "Anna Smith"; the
                    // first traveller in list order wins.
                    jamesUser = unlinkedTravellers.find {
                        it.firstName.equals(child.firstName, ignoreCase = true)
                    }
                }

                if (jamesUser != null) {
                    jamesUserRepository.updateUser(jamesUser.copy(externalId = child.id))
                    // Dropped from the pool so a second child with the same first name gets a new
                    // traveller instead of claiming this one.
                    unlinkedTravellers.remove(jamesUser)
                } else {
                    // A child flagged as a child user is created without a last name.
                    jamesUserRepository.addUser(
                        User.createLocalUser(
                            firstName = child.firstName,
                            lastName = if (child.isChildUser) null else child.lastName,
                            birthday = child.birthDate,
                            gender = child.gender?.getAsJamesGender(),
                            email = child.email,
                            externalId = child.id,
                        )
                    )
                }
            }
        }
    }

    private suspend fun ensureJamesUsersAreInBelbero(
        jamesUserRepository: UserRepository,
        belberoUserRepository: BelberoUserRepository
    ) {
        // Read again rather than reusing the first pass's list, which still held the travellers'
        // unlinked state.
        val fellowTravellers = jamesUserRepository.fellowTravellers.orEmpty()

        for (traveller in fellowTravellers) {
            if (traveller.externalId != null) {
                continue
            }

            val newChild = belberoUserRepository.createChildUserByJamesUser(traveller).value
            // A null result leaves the traveller unlinked. Otherwise the link is written to James
            // before the child is persisted in Belbero.
            if (newChild != null) {
                jamesUserRepository.updateUser(traveller.copy(externalId = newChild.id))
                belberoUserRepository.persistChild(newChild)
            }
        }
    }
}
