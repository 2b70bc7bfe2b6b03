/*
 * Defines the confetti burst used by the detail fragment. Squares and circles in three colours are
 * emitted across the whole top edge, from relative x 0.0 to 1.0, at 300 per second in every
 * direction, and fade out after 2000 ms.
 */
@file:JvmName("GamificationItemDetailFragmentKt")

package com.meltero.ada.destinationgamification.item

import android.graphics.Color
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

internal val CONFETTI_PARTY = Party(
    angle = 0,
    spread = 360,
    speed = 1f,
    maxSpeed = 5f,
    timeToLive = 2000L,
    shapes = listOf(Shape.Square, Shape.Circle),
    size = listOf(Size(12)),
    fadeOutEnabled = true,
    colors = listOf(Color.YELLOW, Color.GREEN, Color.MAGENTA),
    position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
    emitter = Emitter(duration = 0, TimeUnit.SECONDS).perSecond(300),
)
