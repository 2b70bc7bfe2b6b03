/*
 * With no overrides, an implementer shows no message and is not a danger error.
 */
package com.meltero.ada.destinationfoundationkit.errors

import com.meltero.ada.destinationfoundationkit.XMLText

interface UserRelevantError {
    val userMessage: XMLText?
        get() = null
    val isDanger: Boolean
        get() = false
}
