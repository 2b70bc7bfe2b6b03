/*
 * Lets base UI code open a static content page by its id.
 */
package com.meltero.ada.destinationbaseui

import android.content.Context

interface BaseUiNavigator {
    fun navigateToStaticContentPage(context: Context, id: String)
}
