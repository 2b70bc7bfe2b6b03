/*
 * Stateless singleton implementing SkiPassWasChanged, distinct by identity from the added and
 * deleted objects.
 */
package com.meltero.ada.destinationfoundationkit.bus.events

object SkiPassWasRefreshedEvent : SkiPassWasChanged
