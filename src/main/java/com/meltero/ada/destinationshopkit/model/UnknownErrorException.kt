/*
 * Exception subclass with no message, cause or error code of its own.
 */
package com.meltero.ada.destinationshopkit.model

class UnknownErrorException : Exception()
