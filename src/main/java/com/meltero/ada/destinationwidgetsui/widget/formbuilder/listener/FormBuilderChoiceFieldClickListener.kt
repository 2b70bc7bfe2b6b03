/*
 * Wraps a callback that receives the position of a clicked choice field.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener

class FormBuilderChoiceFieldClickListener(val clickListener: (position: Int) -> Unit)
