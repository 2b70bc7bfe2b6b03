/*
 * Holds the single confetti configuration that the detail fragment starts and stops. Particles
 * come from a line across the full width of the top edge, with relative positions (0,0) to (1,0).
 * They spread 360 degrees at 300 per second in yellow, green or magenta, and each fades out over
 * its 2000 ms life.
 */
@file:JvmName("GamificationItemDetailFragmentKt")

package com.meltero.ada.destinationgamification.v2.item

import android.graphics.Color
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

internal val CONFETTI_PARTY = Party(
    angle = 0,
    speed = 1f,
    maxSpeed = 5f,
    spread = 360,
    colors = listOf(Color.YELLOW, Color.GREEN, Color.MAGENTA),
    emitter = Emitter(0L, TimeUnit.SECONDS).perSecond(300),
    position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
    shapes = listOf(Shape.Square, Shape.Circle),
    size = listOf(Size(12)),
    timeToLive = 2000L,
    fadeOutEnabled = true
)
