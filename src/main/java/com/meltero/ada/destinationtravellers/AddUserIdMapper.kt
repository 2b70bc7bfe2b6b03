/*
 * Function object that returns a User's id, usable wherever a (User) -> String is expected.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationuser.model.User

private object AddUserIdMapper : (User) -> String {
    override fun invoke(user: User) = user.id
}
