/*
 * Records one slider-to-slide link by parent and child id, with orderIndex placing the slide,
 * tagged for the slider_slide_join table.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

import com.meltero.ada.destinationcontentkit.entity.Join
import com.meltero.ada.destinationcontentkit.entity.JoinBase

@Join(tableName = "slider_slide_join")
data class SliderWithSlideJoin(
        override val parentId: String,
        override val childId: String,
        override val orderIndex: Int
) : JoinBase()
