/*
 * Sets a TextView's text from refreshDate: null or empty shows the not-refreshed message,
 * otherwise "10:42" becomes "10:42 " followed by the last-refresh message.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.widget.TextView
import androidx.databinding.BindingAdapter
import cc.belbero.skilineuikit.R

@BindingAdapter("refreshDate")
fun setRefreshDate(
    view: TextView,
    refreshDate: String?
) {
    view.text = when {
        refreshDate.isNullOrEmpty() -> view.context.getString(R.string.belbero_Not_refreshed_yet)
        else -> refreshDate + " " + view.context.getString(R.string.belbero_Last_refresh)
    }

}
