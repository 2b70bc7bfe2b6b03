/*
 * Wraps a submit callback that receives a Throwable, or null when none is passed.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener

class FormBuilderListener(val onSubmit: (Throwable?) -> Unit)
