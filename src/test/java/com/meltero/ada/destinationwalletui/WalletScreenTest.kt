package com.meltero.ada.destinationwalletui

import android.app.Application
import com.meltero.ada.destinationcheckout.ShopScreens
import com.meltero.ada.destinationcheckout.ShopScreens.Companion.findText
import com.meltero.ada.destinationcheckout.ShopScreens.Companion.waitFor
import com.meltero.ada.destinationcheckout.openInHost
import com.meltero.ada.destinationwalletui.screens.wallet.WalletFragment
import com.meltero.ada.destinationwalletui.screens.wallet.WalletFragmentArgs
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The wallet as Anna opens it: the tickets of her orders at the stand-in shop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletScreenTest {
    private lateinit var screens: ShopScreens

    @Before
    fun setUp() {
        screens = ShopScreens(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = screens.stop()

    @Test
    fun theWalletShowsTheTicketsOfTheUser() {
        val view = screens.openInHost(WalletFragment().apply { arguments = WalletFragmentArgs().toBundle() })

        waitFor { view.findText("SAISONKARTE ALPENBLICK") != null }
    }
}
