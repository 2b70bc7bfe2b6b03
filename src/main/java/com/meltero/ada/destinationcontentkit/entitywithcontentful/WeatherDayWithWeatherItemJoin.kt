/*
 * Holds one ordered parent-to-child link row, where orderIndex keeps the child's position among
 * its siblings.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.JoinBase

data class WeatherDayWithWeatherItemJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
