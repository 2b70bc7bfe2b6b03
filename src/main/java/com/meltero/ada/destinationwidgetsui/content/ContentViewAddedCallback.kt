/*
 * Generic callback with one method that receives a fragment and a ViewModel of type T.
 */
package com.meltero.ada.destinationwidgetsui.content

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

internal interface ContentViewAddedCallback<T : ViewModel> {
    fun viewAddedToParent(fragment: Fragment, viewModel: T)
}
