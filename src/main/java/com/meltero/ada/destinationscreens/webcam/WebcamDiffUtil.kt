package com.meltero.ada.destinationscreens.webcam

import androidx.recyclerview.widget.DiffUtil
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam

/**
 * Webcams are the same webcam by id and are rebound when any value changed.
 */
object WebcamDiffUtil : DiffUtil.ItemCallback<Webcam>() {
    override fun areItemsTheSame(oldItem: Webcam, newItem: Webcam): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Webcam, newItem: Webcam): Boolean = oldItem == newItem
}
