/*
 * Describes the wallet screen as a route: its title, its navigation graph and a PendingIntent
 * whose arguments carry an optional filter.
 */
package com.meltero.ada.destinationwalletui

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.createPendingIntentForRoutesWithoutSpecificActivities
import com.meltero.ada.destinationrouting.filter.WalletFilter
import com.meltero.ada.destinationwalletui.screens.wallet.WalletFragmentArgs

data class Wallet(
    val walletFilter: WalletFilter? = null,
) : Route {

    override val titleRes: Int?
        get() = com.meltero.ada.destinationresources.R.string.Wallet

    override val navGraphId: Int?
        get() = R.navigation.navigation_wallet

    override fun pendingIntent(context: Context): PendingIntent {
        val args = WalletFragmentArgs(walletFilter)
        // Unlike the card routes, no activity is named here. The route itself and the bundled
        // WalletFragmentArgs go to the shared helper, with a null filter when none was given.
        return createPendingIntentForRoutesWithoutSpecificActivities(context, this, args.toBundle())
    }
}
