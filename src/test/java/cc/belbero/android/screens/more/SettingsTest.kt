package cc.belbero.android.screens.more

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cc.belbero.android.AppTest
import cc.belbero.android.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Settings from the app's start, signed in as anna: her ski passes (Manage Ski Passes) and privacy. */
class SettingsTest : AppTest() {
    @Test
    fun aLongPressedSkiPassIsDeletedByTheActionBarsDeleteItem() {
        signIn()
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        click(settings, "Manage Ski Passes")
        scrollTo(settings, "01-1614 7001 2233 4455-6")
        fun held() = server.state().list("belbero", "tickets").any { "4455-6" in it.toString() }
        var pass: View = row(settings, "01-1614 7001 2233 4455-6")
        while (!pass.isLongClickable) pass = pass.parent as View
        pass.performLongClick()
        settle(500)
        touch(views(settings.window.decorView).first { it.id == R.id.item_delete && it.isShown })
        clickIn(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        waitFor("the pass deleted at the stand-in") { !held() }
        assertFalse(held())
    }

    @Test
    fun theSkiingDaysPrivacyTurnsToEverybodyByATouchOnItsOption() {
        signIn()
        val settings = link("belbero://app/settings")
        click(settings, "Anna Keller")
        click(settings, "Privacy Settings")
        scrollTo(settings, "Skiing Days")
        touch(byId(row(settings, "Skiing Days"), "buttonPublic"))
        waitFor("skiing days public at the stand-in") {
            server.state().user("1001").getAsJsonObject("privacySettings")?.get("skiCalendar")?.asString == "Everybody"
        }
    }

    /** Touches [v]'s centre as a finger does: the touch reaches whatever lies there. */
    private fun touch(v: View) {
        val l = IntArray(2).also { v.getLocationInWindow(it) }
        val (x, y) = l[0] + v.width / 2f to l[1] + v.height / 2f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(now, now, action, x, y, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
        settle(300)
    }
}
