/*
 * Links each supported third-party login provider to its label, icon and colour resources. It also
 * looks a provider up from a text identifier.
 */
package com.meltero.ada.destinationwidgetsui.screens.login

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.meltero.ada.destinationresources.R

/**
 * Represents a third-party login setting.
 */
public enum class ThirdLoginPartySetting(
    @StringRes val value: Int,
    @DrawableRes val icon: Int,
    @ColorRes val textColor: Int,
    @ColorRes val bgColor: Int,
    @ColorRes val tintColor: Int? = null
) {
    /**
     * Google and SwissPass pass no fifth argument, so their tintColor is null; only Facebook sets
     * a tint.
     */
    GOOGLE(R.string.Google, R.drawable.ic_login_google, R.color.loginGoogleFill, R.color.primaryFillSelected),
    FACEBOOK(
        R.string.Facebook,
        R.drawable.ic_login_facebook,
        R.color.primaryFillSelected,
        R.color.loginFacebookFill,
        R.color.primaryTint
    ),
    SWISSPASS(
        R.string.SwissPass,
        R.drawable.ic_login_swisspass,
        R.color.defaultBackgroundTint,
        R.color.loginSwissPassFill
    );

    internal companion object {
        /**
         * Gets the corresponding [ThirdLoginPartySetting] from the string identifier, ignoring case.
         */
        fun from(identifier: String): ThirdLoginPartySetting? {
            // Matching is against the constant's name, ignoring case, so "google" or "GOOGLE"
            // returns GOOGLE. An unknown or empty identifier returns null.
            return entries.firstOrNull { it.name.equals(identifier, ignoreCase = true) }
        }
    }
}
