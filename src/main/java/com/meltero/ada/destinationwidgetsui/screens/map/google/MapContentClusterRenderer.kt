/*
 * Draws Google Maps markers for content items from two layouts, one for default and one for
 * selected, each inflated once and turned into a bitmap by an IconGenerator. Before a marker is
 * first placed, the matching layout is tinted and snapshotted with an empty icon. After placement,
 * a Picasso load fills the icon view and a PicassoMarker rebuilds and swaps the marker bitmap. All
 * items share these views, so colors are reapplied before each snapshot, and each PicassoMarker
 * restores the tints it captured. Items are grouped into clusters only when the clustering feature
 * flag is on and the map is not at its minimum zoom.
 */
package com.meltero.ada.destinationwidgetsui.screens.map.google

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.map.MapColoring
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import timber.log.Timber

class MapContentClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MapContentClusterItem>,
    private val mapColoring: MapColoring = MapColoring()
) : DefaultClusterRenderer<MapContentClusterItem>(context, map, clusterManager) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Inflated without a parent and reused for every default marker, so its state carries over
     * from one item to the next.
     */
    private val defaultContentView: View = inflater.inflate(R.layout.item_google_map_marker_default, null)
    private val defaultBackgroundView =
        defaultContentView.findViewById<ImageView>(R.id.background)
    private val defaultIconView = defaultContentView.findViewById<ImageView>(R.id.icon)
    /**
     * The null background drops the generator's own frame, so the bitmap shows only the inflated
     * layout.
     */
    private val defaultIconGenerator = IconGenerator(context).apply {
        setContentView(defaultContentView)
        setBackground(null)
    }

    private val selectedContentView: View = inflater.inflate(R.layout.item_google_map_marker_selected, null)
    private val selectedBackgroundView =
        selectedContentView.findViewById<ImageView>(R.id.background)
    private val selectedIconView = selectedContentView.findViewById<ImageView>(R.id.icon)
    private val selectedIconGenerator = IconGenerator(context).apply {
        setContentView(selectedContentView)
        setBackground(null)
    }

    // Keeps the Picasso targets referenced while their images load
    private val map = HashMap<ClusterItem, PicassoMarker>()

    /**
     * Set by the caller; while true, clusters are drawn as separate item markers.
     */
    var isOnMinZoomLevel: Boolean = false

    override fun shouldRenderAsCluster(cluster: Cluster<MapContentClusterItem>): Boolean {
        // Example: with the flag on, if the default renderer would cluster but isOnMinZoomLevel is
        // true, the result is false.
        return if (DestinationWidgetUiEnvironment.current.configuration.features.mapsUseClustering) {
            super.shouldRenderAsCluster(cluster) && !isOnMinZoomLevel
        } else {
            false
        }
    }

    /**
     * The background takes the item's palette color from iconColorIndex, and the icon takes
     * mapColoring.backgroundColor. Only the view set matching the item's selection state is
     * changed.
     */
    private fun updateColors(item: MapContentClusterItem) {
        val baseColor = ContextCompat.getColor(context, mapColoring.colorFromIndex(item.mapContentItem.iconColorIndex))
        val foregroundColor = ContextCompat.getColor(context, mapColoring.backgroundColor)
        val backgroundView = if (item.isSelected) selectedBackgroundView else defaultBackgroundView
        val iconView = if (item.isSelected) selectedIconView else defaultIconView
        ImageViewCompat.setImageTintList(backgroundView, ColorStateList.valueOf(baseColor))
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(foregroundColor))
    }

    override fun onBeforeClusterItemRendered(item: MapContentClusterItem, markerOptions: MarkerOptions) {
        updateColors(item)
        (if (item.isSelected) selectedIconView else defaultIconView).setImageDrawable(null)
        val iconContent = if (item.isSelected) selectedIconGenerator else defaultIconGenerator
        // makeIcon captures the shared view as it is now, which is why the tint and clear steps
        // must run first.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconContent.makeIcon())).snippet(item.title)
    }

    override fun onClusterItemUpdated(item: MapContentClusterItem, marker: Marker) {
        updateColors(item)
        // Selected markers are drawn above the others.
        marker.zIndex = if (item.isSelected) 1f else 0f
        super.onClusterItemUpdated(item, marker)
    }

    override fun onClusterItemRendered(clusterItem: MapContentClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        val iconView = if (clusterItem.isSelected) selectedIconView else defaultIconView
        val iconGenerator = if (clusterItem.isSelected) selectedIconGenerator else defaultIconGenerator
        // Tints are reapplied because other items may have changed the shared views since
        // onBeforeClusterItemRendered. This must come before PicassoMarker is built, because its
        // constructor reads the tints.
        updateColors(clusterItem)
        val picassoMarker = PicassoMarker(marker, iconView, iconGenerator)

        // Only a present iconUrl is turned into a full URL by the icon image preset.
        val iconUrl = clusterItem.mapContentItem.iconUrl?.let { ImagePreset.icon.getUrl(context, it) }

        // Stored before the load starts so the target stays referenced until Picasso calls it
        // back.
        this.map[clusterItem] = picassoMarker
        Picasso.get().load(iconUrl).into(picassoMarker)
    }

    /**
     * Picasso target that draws the loaded image into a shared icon view and pushes the
     * regenerated bitmap to one marker.
     */
    private class PicassoMarker(
        private val marker: Marker,
        private val iconView: ImageView,
        private val iconGenerator: IconGenerator
    ) : Target {

        /**
         * Looks up the layout root, so the background view next to the icon is found. It is null
         * if the layout has none.
         */
        private val backgroundView: ImageView? = iconView.rootView.findViewById(R.id.background)
        /**
         * Captured at construction, right after updateColors for this item, so the tints belong to
         * this item.
         */
        private val backgroundTint = backgroundView?.let { ImageViewCompat.getImageTintList(it) }
        private val iconTint = ImageViewCompat.getImageTintList(iconView)

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
        override fun onBitmapFailed(exception: Exception, errorDrawable: Drawable?) {
            Timber.e(exception)
        }

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Puts back this item's tints, since other renders may have changed the shared views
            // while the image loaded.
            iconView.setImageBitmap(bitmap)
            backgroundView?.let { ImageViewCompat.setImageTintList(it, backgroundTint) }
            ImageViewCompat.setImageTintList(iconView, iconTint)
            val icon = iconGenerator.makeIcon()
            try {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
            } catch (ignore: IllegalArgumentException) {
                // a failed icon update is ignored
            }
        }
    }

}
