package com.meltero.ada.destinationprofileui

import android.app.Application
import com.meltero.ada.destinationcheckout.ShopScreens
import com.meltero.ada.destinationcheckout.ShopScreens.Companion.findText
import com.meltero.ada.destinationcheckout.ShopScreens.Companion.waitFor
import com.meltero.ada.destinationcheckout.openInHost
import com.meltero.ada.destinationprofileui.screens.myaccount.MyAccountFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** My account as Anna opens it: her name from the user the app signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyAccountScreenTest {
    private lateinit var screens: ShopScreens

    @Before
    fun setUp() {
        screens = ShopScreens(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = screens.stop()

    @Test
    fun myAccountShowsTheDataOfTheUser() {
        val view = screens.openInHost(MyAccountFragment())

        waitFor { view.findText("Anna Keller") != null }
    }
}
