/*
 * Result of a permission request; Denied also records whether the user blocked future prompts.
 */
package com.meltero.ada.destinationfoundationkit.util

sealed class PermissionRequestResult {

    abstract val permission: String

    data class Granted(override val permission: String) : PermissionRequestResult()

    data class Denied(
        override val permission: String,
        val permanently: Boolean) : PermissionRequestResult()
}
