/*
 * Holds the row state for one resort in a list; onClick passes the resort id to the supplied
 * callback.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.net.Uri

data class ResortViewHolderViewModel(
	val resortId: Int,
	val name: String?,
	val imageUrl: Uri,
	var isSelected: Boolean,
	val onClickResort: (resortId: Int) -> Unit
) {
	fun onClick() {
		onClickResort(resortId)
	}
}
