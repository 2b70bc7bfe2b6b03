/*
 * Keeps per-grid-id view ids and first visible positions across the hosting activity's recreation.
 */
package com.meltero.ada.destinationwidgetsui.widget.content

import androidx.lifecycle.ViewModel

class ContentGridViewModel : ViewModel() {
    val viewIdByContentGridId = HashMap<String, Int>()
    val positionByContentGridId = HashMap<String, Int>()
}
