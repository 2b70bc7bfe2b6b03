/*
 * Describes a two-way choice shown by a picker: the configuration holds a left and right Choice
 * plus route id, travel class, outward date and optional return date, and is Parcelable so it can
 * be passed whole between Android components. Each Choice bundles drawable and string resource
 * ids, a departure and arrival station id, and three background drawables. The companion object
 * supplies six preset choices, three for the outward leg and three for the downhill leg.
 */
package com.meltero.ada.destinationticketui.transportVBahnPicker

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meltero.ada.destinationresources.R
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
data class VBahnPickerConfiguration(val overallRouteId: String?,
                                    val leftChoice: Choice,
                                    val rightChoice: Choice,
                                    val travelClass: String,
                                    val outwardDate: Date,
                                    val returnDate: Date?) : Parcelable {

    /**
     * Because overAllUniqueId is a constructor property of a data class, it takes part in equals
     * and hashCode and survives parcelling. Two choices built from the same arguments therefore
     * compare unequal, while a preset compares equal to itself after a parcel round trip.
     */
    @Parcelize
    data class Choice(
        @DrawableRes
        val icon: Int,
        @StringRes
        val name: Int,
        val backgroundImages: BackgroundImages,
        val departureStationId: Int,
        val arrivalStationId: Int,
        @StringRes
        val infoString: Int,
        // Makes otherwise identical choices distinguishable
        private val overAllUniqueId: String = UUID.randomUUID().toString()) : Parcelable {

        /**
         * In every preset, single names a drawable for one leg, while oppositeToFast and
         * oppositeToTrad name drawables pairing that leg with a fast or a traditional opposite
         * leg.
         */
        @Parcelize
        data class BackgroundImages(
            @DrawableRes
            val single: Int,
            @DrawableRes
            val oppositeToFast: Int,
            @DrawableRes
            val oppositeToTrad: Int) : Parcelable
    }

    /**
     * All outward presets arrive at station 13402, departing from 14957 or 11580, and every
     * downhill preset reverses this by departing from 13402.
     */
    companion object {
        val OutwardViaLauterBrunnen: Choice =
            Choice(R.drawable.ic_transport_route,
                R.string.Traditional,
                Choice.BackgroundImages(R.drawable.vbahn_up_trad,
                    R.drawable.vbahn_up_trad_down_fast_new,
                    R.drawable.vbahn_up_trad_down_trad),
                14957,
                13402,
                R.string.Kleinescheidegg)

        /**
         * Only the fast presets use station 11580 and the V_Bahn name.
         */
        val OutwardViaGrindelwaldFast: Choice =
            Choice(R.drawable.ic_transport_route,
                R.string.V_Bahn,
                Choice.BackgroundImages(R.drawable.vbahn_up_fast,
                    R.drawable.vbahn_up_fast_down_fast,
                    R.drawable.vbahn_up_fast_down_trad_new),
                11580,
                13402,
                R.string.grindelwaldTerminal)

        /**
         * Built from exactly the same arguments as OutwardViaLauterBrunnen, so only its generated
         * unique id keeps the two from being equal.
         */
        val OutwardViaGrindelwaldTraditional: Choice =
            Choice(R.drawable.ic_transport_route,
                R.string.Traditional,
                Choice.BackgroundImages(R.drawable.vbahn_up_trad,
                    R.drawable.vbahn_up_trad_down_fast_new,
                    R.drawable.vbahn_up_trad_down_trad),
                14957,
                13402,
                R.string.Kleinescheidegg)

        val DownhillViaLauterBrunnen: Choice =
            Choice(R.drawable.ic_transport_route,
                R.string.Traditional,
                Choice.BackgroundImages(R.drawable.vbahn_down_trad_new,
                    R.drawable.vbahn_up_fast_down_trad_new,
                    R.drawable.vbahn_up_trad_down_trad_new),
                13402,
                14957,
                R.string.Kleinescheidegg)

        val DownhillViaGrindelwaldFast: Choice =
            Choice(R.drawable.ic_transport_route,
                R.string.V_Bahn,
                Choice.BackgroundImages(R.drawable.vbahn_down_fast,
                    R.drawable.vbahn_up_fast_down_fast,
                    R.drawable.vbahn_up_trad_down_fast_new),
                13402,
                11580,
                R.string.grindelwaldTerminal)

        /**
         * Identical in arguments to DownhillViaLauterBrunnen, so the two differ only by their
         * generated unique id.
         */
        val DownhillViaGrindelwaldTraditional: Choice =
            Choice(R.drawable.ic_transport_route,
                R.string.Traditional,
                Choice.BackgroundImages(R.drawable.vbahn_down_trad_new,
                    R.drawable.vbahn_up_fast_down_trad_new,
                    R.drawable.vbahn_up_trad_down_trad_new),
                13402,
                14957,
                R.string.Kleinescheidegg)
    }
}
