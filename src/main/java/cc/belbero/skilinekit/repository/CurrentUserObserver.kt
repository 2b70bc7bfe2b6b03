package cc.belbero.skilinekit.repository

import androidx.lifecycle.MediatorLiveData
import cc.belbero.skilinekit.model.UserEntity

/** Observes the list of users stored in the local database and
 * decides which one of them is the logged-in user.
*/
internal class CurrentUserObserver(private val thisApply: MediatorLiveData<UserEntity?>)
    : (List<UserEntity>) -> Unit
{
    // When no non-child user exists, the current value stays as it is, even if that user has left
    // the list.
    override fun invoke(list: List<UserEntity>) {
        // Get the currently selected user.
        val mainUser = thisApply.value
        // Nothing to do if the current user is still in the list.
        if (mainUser?.let { user ->
            val found = list.find { it.username == user.username }
            // Matching is by username only, so a changed entity with the same username keeps the
            // current value.
            found != null
        } == true) {
            return
        }
        // Otherwise pick the first user that is not a child user, if there is one.
        val user = list.firstOrNull { !it.isChildUser }
            ?: return
        // Push new actual state on the livedata.
        thisApply.postValue(user)
    }
}
