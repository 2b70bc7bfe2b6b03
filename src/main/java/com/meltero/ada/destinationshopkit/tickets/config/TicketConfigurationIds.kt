/*
 * Aliases give configuration ids the UUID type and property ids String.
 */
package com.meltero.ada.destinationshopkit.tickets.config

import java.util.UUID

typealias ConfigurationId = UUID

typealias PropertyId = String
