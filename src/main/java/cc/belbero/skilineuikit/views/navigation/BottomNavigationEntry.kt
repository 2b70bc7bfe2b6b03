/*
 * Describes one bottom navigation entry and adds it to a Menu, with an icon taken from a resource
 * or loaded from a URL. addAndSetup creates the menu item, then either sets the resource icon at
 * once or starts a Picasso load whose target swaps the icon in on success or falls back on
 * failure. The caller-owned iconTargets set holds each pending target until one of its callbacks
 * runs. Click handling is left to implementers through performClick.
 */
package cc.belbero.skilineuikit.views.navigation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

interface BottomNavigationEntry {

    val itemId: String
    val title: String
    val iconUrl: String?
    val iconResId: Int?
    val id: String
        get() = itemId

    fun addAndSetup(iconTargets: MutableSet<Target>, menu: Menu, context: Context) {
        // The menu item id is itemId.hashCode(), so two entries with the same itemId get the same
        // menu id.
        val menuItem: MenuItem = menu.add(Menu.NONE, itemId.hashCode(), Menu.NONE, this.title)
        val iconUrl = this.iconUrl
        // Without a URL the resource icon is used if there is one; otherwise the item has no icon.
        if (iconUrl == null) {
            iconResId?.let { menuItem.setIcon(it) }
            return
        }

        val iconTarget = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                menuItem.icon = BitmapDrawable(context.resources, bitmap)
                iconTargets.remove(this)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                // An empty title marks the menu entry, which falls back to the add icon rather
                // than iconResId.
                if (title.isEmpty()) {
                    menuItem.setIcon(R.drawable.ic_add_filled)
                } else {
                    iconResId?.let { menuItem.setIcon(it) }
                }
                iconTargets.remove(this)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
        }
        // Picasso does not hold targets strongly, so this set keeps the target reachable until a
        // callback removes it.
        iconTargets.add(iconTarget)

        Picasso.get()
            .load(ImagePreset.icon.getUrl(context, iconUrl))
            .into(iconTarget)
    }

    fun <T, VH : RecyclerView.ViewHolder, V : View> performClick(dependency: BottomNavigationClickDependency<T, VH, V>)
}
