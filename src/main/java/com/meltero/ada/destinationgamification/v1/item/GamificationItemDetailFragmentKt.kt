/*
 * Defines the confetti configuration that the detail fragment starts and stops on its confetti
 * view.
 */
package com.meltero.ada.destinationgamification.v1.item

import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position.Relative
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape.Circle
import nl.dionsegijn.konfetti.core.models.Shape.Square
import nl.dionsegijn.konfetti.core.models.Size

// Confetti burst emitted along the top edge of the screen
internal val CONFETTI_PARTY: Party = run {
    // Angle 0 with a 360 spread sends pieces in every direction at speeds from 1 to 5, each living
    // 2000 ms and fading out, from points spread across the full width at relative y 0.
    Party(
        angle = 0,
        spread = 360,
        speed = 1f,
        maxSpeed = 5f,
        colors = listOf(
            0xFFFFFF00.toInt(),
            0xFF00FF00.toInt(),
            0xFFFF00FF.toInt()
        ),
        shapes = listOf(
            Square,
            Circle
        ),
        size = listOf(Size(12)),
        timeToLive = 2000L,
        fadeOutEnabled = true,
        position = Relative(0.0, 0.0).between(Relative(1.0, 0.0)),
        emitter = Emitter(0, TimeUnit.SECONDS).perSecond(300)
    )
}
