/*
 * Holds one ordered link row between a weather group and a weather, stored under an explicit table
 * name.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

/**
 * This name must match the table the join rows are stored in.
 */
@Join(tableName = "weatherGroup_with_weather_join")
data class WeatherGroupWithWeatherJoin(
    override val parentId: String,
    override val childId: String,
    override val orderIndex: Int
) : JoinBase()
