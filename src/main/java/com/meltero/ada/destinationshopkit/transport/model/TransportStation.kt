/*
 * Station ID and name, made Parcelable via Parcelize so Android components can pass it.
 */
package com.meltero.ada.destinationshopkit.transport.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransportStation(
    val id: Int,
    val name: String
) : Parcelable
