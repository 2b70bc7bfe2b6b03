package com.meltero.ada.destinationbaseui.activity

/**
 * Has no members; implementing it is the only signal it carries.
 */
interface ManageableTitleActivity {
    //marker interface for activities that manage their title themselves.
}
