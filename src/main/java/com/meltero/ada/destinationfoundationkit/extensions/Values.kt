package com.meltero.ada.destinationfoundationkit.extensions

/**
 * Immutable tuple class that holds 3 values.
 */
data class Values<out A, out B, out C>(val a: A, val b: B, val c: C)
