/*
 * Turns a V2 or V3 duration into a display model holding its raw value, label, day count and text
 * built from resources.
 */
package com.meltero.ada.destinationshopkit.common.model

import android.content.res.Resources
import com.meltero.ada.destinationshopkit.skipass.v2.models.DurationV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.humanReadable
import com.meltero.ada.destinationshopkit.skipass.v3.models.DurationV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.humanReadable

data class DurationUiModel(
    val value: String,
    val label: String,
    val days: Double,
    val humanReadableValue: String
) {

    companion object {

        /**
         * Parses the raw value twice, once for the day count and once for the text, which is
         * turned into a String with toString.
         */
        fun fromRemote(duration: DurationV2, resources: Resources) = DurationUiModel(
            value = duration.value,
            label = duration.label,
            days = DurationV2.valueFrom(duration.value).days,
            humanReadableValue = DurationV2.valueFrom(duration.value).humanReadable.text(resources).toString()
        )

        /**
         * V3 parses through its nested Value type and builds the text from resources in one call.
         */
        fun fromRemote(duration: DurationV3, resources: Resources) = DurationUiModel(
            value = duration.value,
            label = duration.label,
            days = DurationV3.Value.valueFrom(duration.value).days,
            humanReadableValue = DurationV3.Value.valueFrom(duration.value).humanReadable(resources)
        )
    }
}
