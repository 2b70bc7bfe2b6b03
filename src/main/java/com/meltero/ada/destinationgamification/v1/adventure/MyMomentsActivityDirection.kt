/*
 * Implements CheckListNavigationDirection by navigating from the given view to the activity screen
 * for the tapped checklist item. The item's id becomes the activityId and no QR string is passed.
 * The view must sit inside a navigation host, because findNavController throws otherwise.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import android.view.View
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.checklist.CheckListItemUiModel
import com.meltero.ada.destinationbaseui.checklist.CheckListNavigationDirection
import com.meltero.ada.destinationgamification.v1.activity.MyMomentsActivityFragmentDirections

class MyMomentsActivityDirection: CheckListNavigationDirection {
    override fun follow(view: View, uiModel: CheckListItemUiModel) {
        val directions = MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(activityId = uiModel.id, qrString = null)
        view.findNavController().navigate(directions)
    }
}
