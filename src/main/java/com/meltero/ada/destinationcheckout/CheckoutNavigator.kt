package com.meltero.ada.destinationcheckout

import android.content.Context
import android.content.Intent

/**
 * Supplies, for a given Context, the Intent that opens the main activity.
 */
interface CheckoutNavigator {
    fun createMainActivityIntent(context: Context): Intent
}
