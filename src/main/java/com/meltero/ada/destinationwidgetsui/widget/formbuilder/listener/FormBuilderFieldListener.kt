/*
 * Wraps a change callback that receives a string identifier and the field's DataField value.
 */
package com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener

import com.meltero.ada.destinationwidgetsui.widget.formbuilder.adapter.DataField

class FormBuilderFieldListener(val onChange: (Id: String, item: DataField) -> Unit)
