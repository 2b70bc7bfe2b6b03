/*
 * Lists the three picture actions the change-picture dialog can report back.
 */
package com.meltero.ada.destinationprofileui.screens.myaccount

enum class ChangePictureState {
    SELECT,
    TAKE,
    DELETE
}
