/*
 * Lists the three states a business-hours item can show, each carrying string, color and drawable
 * resource ids for its message, tint and icon.
 */
package com.meltero.ada.destinationwidgetsui.widget.businesshours

import com.meltero.ada.destinationresources.R

enum class OperationalState(
    val userMessage: Int,
    val tintColor: Int,
    val icon: Int
                           ) {

  OPEN(R.string.Open_Now, R.color.successFill, R.drawable.default_checkmark_circle),
  CLOSED_NOW(R.string.Closed_Now, R.color.dangerFill, R.drawable.default_closed),
  CLOSED_TODAY(R.string.Closed_Today, R.color.dangerFill, R.drawable.default_closed)
}
