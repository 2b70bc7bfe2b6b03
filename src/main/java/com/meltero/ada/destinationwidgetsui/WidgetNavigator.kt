/*
 * Single-method contract that builds a new Intent from a Context and an existing Intent.
 */
package com.meltero.ada.destinationwidgetsui

import android.content.Context
import android.content.Intent

interface WidgetNavigator {
    fun createADALoginWithSuccessAction(
        context: Context,
        intent: Intent
    ): Intent
}
