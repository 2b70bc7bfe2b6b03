/*
 * Forwards each user list this androidx Observer receives to the onChange callback unless
 * ignoreChanges is set.
 */
package cc.belbero.android.travellers

import androidx.lifecycle.Observer
import cc.belbero.skilinekit.model.UserEntity

class BelberoUserObserver(
    private val onChange: (List<UserEntity>) -> Unit
) : Observer<List<UserEntity>> {

    /**
     * While true, incoming lists are dropped, and none is kept for later delivery.
     */
    var ignoreChanges: Boolean = false

    override fun onChanged(users: List<UserEntity>) {
        if (!ignoreChanges) {
            onChange(users)
        }
    }
}
