@file:JvmName("LoginActivityKt")

package cc.belbero.android.screens.login

/**
 * The value repeats the constant's name, so the key reads the same wherever it appears.
 */
private const val REQUEST_SEND_LOGS_ON_LOGIN_ERROR = "REQUEST_SEND_LOGS_ON_LOGIN_ERROR"
