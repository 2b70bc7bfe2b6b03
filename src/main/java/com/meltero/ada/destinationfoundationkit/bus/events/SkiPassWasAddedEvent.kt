/*
 * Stateless singleton implementing SkiPassWasChanged, so it matches that type as well as its own
 * identity.
 */
package com.meltero.ada.destinationfoundationkit.bus.events

object SkiPassWasAddedEvent : SkiPassWasChanged
