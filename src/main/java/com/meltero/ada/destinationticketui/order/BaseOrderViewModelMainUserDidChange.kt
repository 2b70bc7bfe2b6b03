/*
 * Builds a State update that sets currentUser to the given user.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationuser.model.User

private fun mainUserDidChangeUpdate(user: User): (BaseOrderViewModel.State) -> Unit {
    return { it.currentUser = user }
}
