/*
 * Sealed set of three singleton states, so a when over it needs no else branch.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.viewmodel

sealed class FormBuilderAuthenticationState {
    object AnonymousRequireLogin : FormBuilderAuthenticationState()
    object Anonymous : FormBuilderAuthenticationState()
    object Authenticated : FormBuilderAuthenticationState()
}
