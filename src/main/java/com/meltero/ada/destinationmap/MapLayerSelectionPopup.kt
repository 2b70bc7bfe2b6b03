/*
 * Shows a focusable, wrap-content popup for picking one of three map layers, and converts between
 * those layers and GoogleMap map-type integers. Construction inflates the binding, stores the
 * starting layer in it and wires each icon's click listener. A click on a different layer updates
 * the binding, then calls onLayerChanged, which the caller assigns after construction.
 */
package com.meltero.ada.destinationmap

import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.meltero.ada.destinationbaseui.util.addCircleRipple
import com.meltero.ada.destinationmap.databinding.PopupMapLayerSelectionBinding
import com.google.android.gms.maps.GoogleMap

internal class MapLayerSelectionPopup private constructor(
    private val binding: PopupMapLayerSelectionBinding,
    private val currentLayer: Layer
) : PopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true) {

    /**
     * Fires only after the binding already shows the new layer; while null, a selection changes
     * only the popup.
     */
    var onLayerChanged: ((layer: Layer) -> Unit)? = null

    constructor(inflater: LayoutInflater, currentLayer: Layer) : this(
        PopupMapLayerSelectionBinding.inflate(inflater),
        currentLayer
    )

    init {
        setupUi()
    }

    private fun setupUi() {
        binding.currentLayer = currentLayer
        binding.defaultIcon.setOnClickListener { onLayerSelected(Layer.DEFAULT) }
        binding.satelliteIcon.setOnClickListener { onLayerSelected(Layer.SATELLITE) }
        binding.terrainIcon.setOnClickListener { onLayerSelected(Layer.TERRAIN) }

        binding.defaultIcon.addCircleRipple()
        binding.satelliteIcon.addCircleRipple()
        binding.terrainIcon.addCircleRipple()
    }

    private fun onLayerSelected(layer: Layer) {
        // Tapping the icon that is already selected does nothing, so the callback never sees an
        // unchanged layer.
        if (binding.currentLayer == layer) return
        binding.currentLayer = layer
        onLayerChanged?.invoke(layer)
    }

    enum class Layer {
        DEFAULT,
        TERRAIN,
        SATELLITE;

        companion object {
            /**
             * Null or any other type, such as MAP_TYPE_HYBRID, falls back to DEFAULT, so
             * converting it back yields MAP_TYPE_NORMAL.
             */
            fun fromGoogleType(googleType: Int?): Layer = when (googleType) {
                GoogleMap.MAP_TYPE_SATELLITE -> SATELLITE
                GoogleMap.MAP_TYPE_TERRAIN -> TERRAIN
                else -> DEFAULT
            }

            fun toGoogleType(layer: Layer): Int = when (layer) {
                DEFAULT -> GoogleMap.MAP_TYPE_NORMAL
                TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
            }
        }
    }
}
