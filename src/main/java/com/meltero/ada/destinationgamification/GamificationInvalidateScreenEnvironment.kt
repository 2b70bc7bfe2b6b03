/*
 * Holds one shared event bus reached through current, which initialize must set before any read,
 * or lateinit throws UninitializedPropertyAccessException.
 */
package com.meltero.ada.destinationgamification

import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus

class GamificationInvalidateScreenEnvironment private constructor(val eventBus: JamesEventBus) {

    companion object {
        lateinit var current: GamificationInvalidateScreenEnvironment

        fun initialize(jamesEventBus: JamesEventBus) {
            // Calling again replaces the previous instance.
            current = GamificationInvalidateScreenEnvironment(jamesEventBus)
        }
    }
}
