/*
 * Marks a sign-in the user cancelled, so callers can tell it from real failures.
 */
package com.meltero.ada.destinationsso

class AuthenticationCanceledException : IllegalStateException()
