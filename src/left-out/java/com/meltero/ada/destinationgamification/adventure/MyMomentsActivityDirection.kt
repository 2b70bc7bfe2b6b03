/*
 * Opens the activity screen for a tapped checklist item by navigating through the view's
 * NavController with the item id and a null second argument.
 */
package com.meltero.ada.destinationgamification.adventure

import android.view.View

import androidx.navigation.findNavController

import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationbaseui.checklist.CheckListNavigationDirection
import com.meltero.ada.destinationgamification.activity.MyMomentsActivityFragmentDirections

class MyMomentsActivityDirection : CheckListNavigationDirection {
    override fun follow(view: View, uiModel: CheckListItemUiModel) =
        view.findNavController().navigate(
            MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(uiModel.id, null)
        )
}
