/*
 * Join row linking a parent id to a child id, with orderIndex keeping the order of the children.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "weather_with_day_join")
data class WeatherWithWeatherDayJoin(override val parentId: String, override val childId: String, override val orderIndex: Int) :
    JoinBase()
