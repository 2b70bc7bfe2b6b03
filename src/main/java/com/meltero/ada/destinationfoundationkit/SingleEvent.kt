package com.meltero.ada.destinationfoundationkit

/** Represents an event that should be consumed only once. */
open class SingleEvent<out T>(private val content: T) {

    /** Tracks if the content has been handled. */
    var hasBeenHandled = false
        private set

    /** Returns the content and prevents its use again. Returns null for content handled before. */
    fun getContentIfNotHandled(): T? {
        // The first caller gets the content and marks it handled; every later call gets null.
        return when (hasBeenHandled) {
            true -> null
            else -> {
                hasBeenHandled = true
                content
            }
        }
    }

    /** Returns the content, even if it's already been handled. */
    fun peekContent(): T = content

}
