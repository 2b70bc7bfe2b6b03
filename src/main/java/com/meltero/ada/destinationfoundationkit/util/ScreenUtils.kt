package com.meltero.ada.destinationfoundationkit.util

import android.content.Context

object ScreenUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * A width meant for a portrait screen; on a screen wider than tall it shrinks by the
     * height/width ratio, so items keep the size they have in portrait.
     */
    fun getAspectWidth(context: Context, width: Int): Int {
        val screenWidth = getScreenWidth(context)
        val screenHeight = getScreenHeight(context)
        return if (screenWidth > screenHeight) width * screenHeight / screenWidth else width
    }
}
