/*
 * Draws each adventure pin as a bitmap made from one of two inflated marker layouts, a default one
 * and a selected one, and both are reused for every item. Before a marker is added, only the tints
 * are applied and an icon is made. Once the marker exists, the chosen layout's circle, icon and
 * number views are set for the item's state, and the marker icon is regenerated from them. Because
 * the bindings are shared, each item's views must be set and turned into a bitmap before the next
 * item changes them. Clustering is switched on or off for all clusters together.
 */
package com.meltero.ada.destinationgamification.v2.level

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.meltero.ada.destinationgamification.databinding.MapMarkerGamificationBinding
import com.meltero.ada.destinationgamification.databinding.MapMarkerGamificationSelectedBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class AdventureMapClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<AdventureMapClusterItem>
) :
    DefaultClusterRenderer<AdventureMapClusterItem>(context, map, clusterManager) {

    /**
     * Applies to every cluster at once. The coordinator sets it from the item count before
     * reclustering.
     */
    var shouldRenderAsCluster = false
    private val inflater = LayoutInflater.from(context)

    /**
     * A single view per state serves all markers, so makeIcon draws whatever that view holds at
     * the moment of the call.
     */
    private val defaultViewBinding = MapMarkerGamificationBinding.inflate(inflater)
    private val defaultIconGenerator = IconGenerator(context).apply {
        setContentView(defaultViewBinding.root)
        // With no background, the bitmap holds only the inflated layout.
        setBackground(null)
    }

    private val selectedViewBinding = MapMarkerGamificationSelectedBinding.inflate(inflater)
    private val selectedIconGenerator = IconGenerator(context).apply {
        setContentView(selectedViewBinding.root)
        setBackground(null)
    }

    private val visitedItemColor by lazy {
        ContextCompat.getColor(context, cc.belbero.skilineuikit.R.color.score_top100_default)
    }
    private val mainItemColor by lazy {
        ContextCompat.getColor(context, com.meltero.ada.destinationresources.R.color.primaryFill)
    }

    /**
     * Ignores the cluster's size and returns the same flag for every cluster.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<AdventureMapClusterItem>): Boolean =
        shouldRenderAsCluster

    override fun onBeforeClusterItemRendered(
        item: AdventureMapClusterItem,
        markerOptions: MarkerOptions
    ) {
        updateColors(item)
        // Only the tints are refreshed for this first icon. The inner views are set for the item
        // later, in onClusterItemRendered, which then replaces the marker icon.
        val iconGenerator = if (item.isSelected) selectedIconGenerator else defaultIconGenerator
        val icon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
        markerOptions
            .icon(icon)
            .snippet(item.title)
    }

    override fun onClusterItemUpdated(item: AdventureMapClusterItem, marker: Marker) {
        updateColors(item)
        // Selected markers draw above unselected ones, at z-index 1 versus 0.
        marker.zIndex = if (item.isSelected) 1f else 0f
        super.onClusterItemUpdated(item, marker)
    }

    override fun onClusterItemRendered(clusterItem: AdventureMapClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // The views set here come from the binding whose generator makes the icon at the end,
        // chosen by the same isSelected test.
        val ivInnerCircle = if (clusterItem.isSelected) {
            selectedViewBinding.ivInnerCircle
        } else {
            defaultViewBinding.ivInnerCircle
        }
        val ivInnerIcon = if (clusterItem.isSelected) {
            selectedViewBinding.ivInnerIcon
        } else {
            defaultViewBinding.ivInnerIcon
        }

        val tvLinearNumber = if (clusterItem.isSelected) {
            selectedViewBinding.tvLinearNumber
        } else {
            defaultViewBinding.tvLinearNumber
        }

        // For completed items, the circle shows pinIcon, which create sets to the check icon, and
        // the inner icon and number are hidden.
        if (clusterItem.completed) {
            ivInnerCircle.setImageResource(clusterItem.pinIcon)
            tvLinearNumber.isVisible = false
            ivInnerIcon.isVisible = false
        } else if (clusterItem is PointAdventureMapClusterItem) {

            ivInnerCircle.setImageResource(cc.belbero.skilineuikit.R.drawable.background_circle)
            ivInnerIcon.setImageResource(clusterItem.pinIcon)
            ivInnerIcon.isVisible = true
            // Clearing the text stops a number left by an earlier linear pin from lingering in the
            // shared view.
            tvLinearNumber.text = ""
            tvLinearNumber.isVisible = false
        } else if (clusterItem is LinearAdventureMapClusterItem) {
            ivInnerCircle.setImageResource(cc.belbero.skilineuikit.R.drawable.background_circle)
            ivInnerIcon.isVisible = false
            // Index 0 is shown as "1", index 4 as "5".
            tvLinearNumber.text = (clusterItem.index + 1).toString()
            tvLinearNumber.isVisible = true
        }

        // The bitmap is taken right after the views were filled, so it reflects this item's state
        // and colors.
        marker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                if (clusterItem.isSelected) {
                    selectedIconGenerator.makeIcon()
                } else {
                    defaultIconGenerator.makeIcon()
                }
            )
        )
    }

    /**
     * Completed items are tinted with the visited color and others with the main fill. The tint
     * goes on the binding matching isSelected, so it has to run before that binding's icon is
     * made.
     */
    private fun updateColors(item: AdventureMapClusterItem) {
        val color = if (item.completed) {
            visitedItemColor
        } else {
            mainItemColor
        }
        val ivBackground = if (item.isSelected) {
            selectedViewBinding.ivBackground
        } else {
            defaultViewBinding.ivBackground
        }
        val ivInnerIcon = if (item.isSelected) {
            selectedViewBinding.ivInnerIcon
        } else {
            defaultViewBinding.ivInnerIcon
        }
        // The background and the inner icon share one tint color.
        ImageViewCompat.setImageTintList(ivBackground, ColorStateList.valueOf(color))
        ImageViewCompat.setImageTintList(ivInnerIcon, ColorStateList.valueOf(color))
    }
}
