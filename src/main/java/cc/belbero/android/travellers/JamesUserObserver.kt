/*
 * Passes the James repository's fellow travellers to a callback each time it reports user changes,
 * unless paused.
 */
package cc.belbero.android.travellers

import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository

class JamesUserObserver(
    private val jamesUserRepository: UserRepository,
    private val onChange: (List<User>) -> Unit
) : UserRepository.UsersChangeObserver {

    var ignoreChanges = false

    override fun usersDidChange() = update()

    private fun update() {
        // A null traveller list reaches the callback as an empty list.
        if (!ignoreChanges) onChange(jamesUserRepository.fellowTravellers.orEmpty())
    }

}
