/*
 * Adapts the user repository's user entities into family members, offered both as LiveData streams
 * and as suspend calls. Mapped users keep their id, take their first name as title (empty string
 * when null), and are main exactly when not a child user. The listing, creation and deletion calls
 * switch to the IO dispatcher, while setSelected runs on the caller's context.
 */
package cc.belbero.android.components.family.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import cc.belbero.android.components.family.FamilyMember
import cc.belbero.skilinekit.foundation.kResult
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FamilyMembersRepositoryImpl(
    private val userRepository: UserRepository,
) : FamilyMembersRepository {

  override val allMembers: LiveData<List<FamilyMember>> = userRepository.allUsers.map {
    it.map { familyMember -> FamilyMember(familyMember.id, familyMember.firstName ?: "", !familyMember.isChildUser) }
  }

  override val selectedMember: LiveData<FamilyMember?> = userRepository.currentUser.map { user: UserEntity? ->
    user?.let { FamilyMember(it.id, it.firstName ?: "", !it.isChildUser) }
  }

  override suspend fun allMembers(): List<FamilyMember> = withContext(Dispatchers.IO) {
    userRepository.allEntities().map {
      FamilyMember(it.id, it.firstName ?: "", !it.isChildUser)
    }
  }

  override suspend fun setSelected(familyMemberId: String) {
    // An unknown id returns quietly, leaving the current user as it was.
    val familyMember = userRepository.userEntityById(familyMemberId) ?: return
    userRepository.setCurrentUser(familyMember)
  }

  override suspend fun createFamilyMember(name: String): Result<FamilyMember> =
      withContext(Dispatchers.IO) {
        // The outcome of persisting the child is not reflected in the returned result.
        userRepository.createChildUserByName(name).kResult().map { childUser ->
          userRepository.persistChild(childUser)
          // Built from the created child rather than a reloaded entity, so isMain is fixed to
          // false.
          FamilyMember(
              id = childUser.id,
              title = childUser.firstName ?: "",
              isMain = false,
          )
        }
      }

  /**
   * No check here that the id belongs to a child; that is left to deleteChildUser.
   */
  override suspend fun deleteFamilyMember(familyMemberId: String): Result<Unit> =
      withContext(Dispatchers.IO) {
        userRepository.deleteChildUser(familyMemberId).kResult()
      }
}
