/*
 * Single-method callback that receives the clicked row view and its checklist item.
 */
package com.meltero.ada.destinationbaseui.checklist

import android.view.View

fun interface CheckListNavigationDirection {
    fun follow(view: View, uiModel: CheckListItemUiModel)
}
