package cc.belbero.android.components.family.repository

import androidx.lifecycle.LiveData

import cc.belbero.android.components.family.FamilyMember

interface FamilyMembersRepository {

  /**
   * Observable list of every member; allMembers() returns a one-off snapshot instead.
   */
  val allMembers: LiveData<List<FamilyMember>>

  val selectedMember: LiveData<FamilyMember?>

  suspend fun allMembers(): List<FamilyMember>

  /**
   * Makes the member with this id the current user.
   */
  suspend fun setSelected(familyMemberId: String)

  /**
   * Creates + persists a child user. Returns the new [FamilyMember] or
   * the error from creating the user.
   */
  suspend fun createFamilyMember(name: String): Result<FamilyMember>

  /**
   * Deletes the child user identified by [familyMemberId]. Returns
   * success/failure of the deletion.
   */
  suspend fun deleteFamilyMember(familyMemberId: String): Result<Unit>
}
