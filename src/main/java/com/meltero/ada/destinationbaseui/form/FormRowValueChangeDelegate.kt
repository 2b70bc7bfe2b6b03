/*
 * A single callback for signalling that a form row's value changed.
 */
package com.meltero.ada.destinationbaseui.form

interface FormRowValueChangeDelegate {
    fun formRowValueChanged()
}
