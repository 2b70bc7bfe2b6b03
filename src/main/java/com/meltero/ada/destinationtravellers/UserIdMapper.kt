/*
 * Maps a User to its id as a plain function value.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationuser.model.User

object UserIdMapper : (User) -> String {

    override fun invoke(user: User): String = user.id

}
