/*
 * Defines the two kinds of row in the resort list. A resort row carries an optional distance in
 * metres, a selection flag and a tap callback; the footer carries a help callback. Both callbacks
 * are supplied by the view model, so layouts can call onClick and onClickShowHelp.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.location.Location
import android.net.Uri

import kotlin.math.roundToInt

sealed class ResortsItem {

    data class ResortItem(
        val resortId: Int,
        val name: String?,
        val imageUrl: Uri,
        val location: Location?,
        val isSettingsPage: Boolean,
        val distance: Float?,
        var isSelected: Boolean,
        val onClickResort: (Int) -> Unit
    ) : ResortsItem() {

        fun distanceString(): String {
            // Converts metres to rounded whole kilometres: 12600 gives "13 km" and 400 gives "0
            // km". Without a distance it returns an empty string.
            return if (distance != null) {
                "${(distance / 1000).roundToInt()} km"
            } else {
                ""
            }
        }

        fun onClick() {
            onClickResort(resortId)
        }

    }

    data class FooterItem(
        val resortSelection: Boolean,
        private val onHelp: () -> Unit
    ) : ResortsItem() {

        fun onClickShowHelp() {
            onHelp()
        }

    }

}
