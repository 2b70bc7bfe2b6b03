/*
 * Maps a User to its id, so it can be passed wherever a (User) -> String function is expected.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import com.meltero.ada.destinationuser.model.User

internal object UserToId : (User) -> String {
    override fun invoke(user: User): String = user.id
}
