/*
 * Gender choices for a user, including declining to specify.
 */
package com.meltero.ada.destinationuser.model

enum class Gender {
    MALE,
    FEMALE,
    WONT_SPECIFY
}
