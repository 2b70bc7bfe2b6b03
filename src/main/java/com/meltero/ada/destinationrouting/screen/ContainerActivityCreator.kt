/*
 * Describes how a container screen is launched, either with a navigation graph or with one
 * fragment class, together with arguments and toolbar settings, and whether to start it at once or
 * only build the Intent.
 */
package com.meltero.ada.destinationrouting.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

interface ContainerActivityCreator {
    /**
     * A null startDestinationId keeps the start destination declared in the graph; the toolbar
     * stays hidden unless hasToolbar is true.
     */
    fun startActivity(context: Context, navigationGraphId: Int, startDestinationId: Int? = null, bundle: Bundle? = null, hasToolbar: Boolean = false, toolbarText: String = "")
    fun startActivity(context: Context, fragmentClass: Class<out Fragment>, bundle: Bundle? = null, hasToolbar: Boolean = false, toolbarText: String = "")

    fun createIntent(
        context: Context,
        navigationGraphId: Int,
        startDestinationId: Int? = null,
        bundle: Bundle? = null,
        hasToolbar: Boolean = false,
        toolbarText: String = ""
    ): Intent

    /**
     * Returns the Intent without starting it, for callers that start it themselves.
     */
    fun createIntent(
        context: Context,
        fragmentClass: Class<out Fragment>,
        bundle: Bundle? = null,
        hasToolbar: Boolean = false,
        toolbarText: String = ""
    ): Intent
}
