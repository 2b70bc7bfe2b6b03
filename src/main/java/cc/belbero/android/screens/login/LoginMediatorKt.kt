@file:JvmName("LoginMediatorKt")

package cc.belbero.android.screens.login

private const val AUTHENTICATION_TRACKING_METHOD_EMAIL = "email"

/**
 * Token logins are tracked under the method name "debug", not "token".
 */
private const val AUTHENTICATION_TRACKING_METHOD_TOKEN = "debug"

private const val AUTHENTICATION_TRACKING_METHOD_FACEBOOK = "facebook"

private const val AUTHENTICATION_TRACKING_METHOD_GOOGLE = "google"
