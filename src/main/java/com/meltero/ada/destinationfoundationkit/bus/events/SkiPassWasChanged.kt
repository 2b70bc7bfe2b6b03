/*
 * Marker interface with no members, implemented by the added, deleted and refreshed singleton
 * objects.
 */
package com.meltero.ada.destinationfoundationkit.bus.events

interface SkiPassWasChanged
