/*
 * Activity-scoped map from displayed text to its generated view id.
 */
package com.meltero.ada.destinationwidgetsui.views

import androidx.lifecycle.ViewModel

internal class CustomTextViewModel : ViewModel() {
    val viewIdByText = HashMap<String, Int>()
}
