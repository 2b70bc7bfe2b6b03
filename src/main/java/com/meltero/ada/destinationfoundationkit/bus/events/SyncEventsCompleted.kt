/*
 * Stateless singleton with no members and no declared supertype, so it carries only its identity.
 */
package com.meltero.ada.destinationfoundationkit.bus.events

object SyncEventsCompleted
