@file:JvmName("DestinationRoutesKt")

package com.meltero.ada.destinationrouting.route

// Intent flags applied when starting routes
const val ROUTING_FLAGS = 201326592
