/*
 * Holds the app callback URL together with a flag saying whether the app is installed.
 */
package ch.datatrans.payment

data class VippsRequestConfig(
    val appCallbackUrl: String,
    val isAppInstalled: Boolean,
)
