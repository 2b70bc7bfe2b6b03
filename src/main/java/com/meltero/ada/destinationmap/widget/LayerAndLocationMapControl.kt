/*
 * A compound map control that inflates a layer-choice button and a find-location button. The
 * default layer handler opens a popup anchored to the layer button and writes the chosen layer
 * back to the map's type. Callers attach that handler, or their own, through the click-listener
 * setters. They start or stop the location icon's animation through a property.
 */
package com.meltero.ada.destinationmap.widget

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.meltero.ada.destinationmap.MapLayerSelectionPopup
import com.meltero.ada.destinationmap.databinding.ViewLayerLocationMapControlBinding
import com.meltero.ada.destinationresources.R
import com.google.android.gms.maps.GoogleMap

class LayerAndLocationMapControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Inflates the layout straight into this LinearLayout, so the buttons become its children.
     */
    private val binding = ViewLayerLocationMapControlBinding.inflate(inflater, this)

    var defaultLayerClickListener: (GoogleMap?) -> Unit = { map ->
        binding.btnChangeLayer.apply {
            val layer = MapLayerSelectionPopup.Layer.fromGoogleType(map?.mapType)
            // Negating the offsets shifts the popup left by its extra width, so its right edge
            // lines up with the button's right edge, and up by the button's height so it starts at
            // the button's top. For example, a 200px popup over a 48px button gives an xOff of
            // 152.
            val xOff =
                context.resources.getDimensionPixelSize(R.dimen.map_terrain_popup_width) - this.width
            val yOff = this.height
            val popup = MapLayerSelectionPopup(LayoutInflater.from(context), layer)
            // The popup reports a layer, and it is converted back to a Google map type. With a
            // null map, the choice is dropped.
            popup.onLayerChanged = {
                map?.mapType = MapLayerSelectionPopup.Layer.toGoogleType(it)
            }
            popup.showAsDropDown(this, -xOff, -yOff, Gravity.START)
        }
    }

    var animateLocationIcon = false
        set(value) {
            // Only an AnimatedVectorDrawable icon reacts to the flag. With any other icon the
            // value is still stored, but nothing animates.
            val icon = binding.btnFindLocation.icon
            (icon as? AnimatedVectorDrawable)?.let {
                if (value) {
                    it.start()
                } else {
                    it.stop()
                }
            }
            field = value
        }

    /**
     * Passing null clears the listener. Otherwise the Kotlin lambda is wrapped in a
     * View.OnClickListener.
     */
    fun setOnFindLocationClickListener(onFindLocationClickListener: ((View) -> Unit)?) {
        binding.btnFindLocation.setOnClickListener(
            if (onFindLocationClickListener != null) {
                OnClickListener { onFindLocationClickListener(it) }
            } else {
                null
            }
        )
    }

    fun setOnChangeLayerClickListener(onChangeLayerClickListener: ((View) -> Unit)?) {
        binding.btnChangeLayer.setOnClickListener(
            if (onChangeLayerClickListener != null) {
                OnClickListener { onChangeLayerClickListener(it) }
            } else {
                null
            }
        )
    }
}
