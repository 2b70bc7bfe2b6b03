package cc.belbero.android.screens.feed

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import cc.belbero.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Friends: Anna's search by e-mail and by user name finds Marco, whom she follows; an unknown e-mail is not found. */
class FindFriendsTest : AppTest() {

    private fun search(friends: ConnectionsActivity, text: String) {
        type(friends, "Add friend by email or username", text)
        (findText(friends, "Add friend by email or username") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun findsMarcoByEMailAndUserNameAndFollowsHim() {
        signIn(seed = { it.state().user("1001").remove("\$followed") })
        // The invitation link the app shares opens the friends screen with its search.
        // The message is a snackbar of 2.75 s: looked for while the app opens the screen, at each of its ticks (after a
        // follow's 2 s of quiet, a device clock that lagged under load had run through its life).
        open(Intent(Intent.ACTION_VIEW, Uri.parse("belbero://app/friends/add?user=nobody.here@example.com")).setPackage(Device.PACKAGE))
        waitFor("the not-found message", 60000) { next(1); opened.any { it is ConnectionsActivity && shows(it, "User not found, Please check the email or username you have entered") } }
        val friends = opened.last { it is ConnectionsActivity } as ConnectionsActivity
        assertEquals("Friends", (byId(friends.window.decorView, "toolbar") as Toolbar).title)

        search(friends, "marco.rossi@example.com")
        val marco = next(10000) as FeedUserProfileActivity
        assertEquals("1003", marco.intent.getStringExtra("userId"))
        waitFor("Marco's profile") { shows(marco, "Marco Rossi") }
        touch(views(marco.window.decorView).first { it.id == R.id.buttonFollow && it.isShown })
        waitFor("Anna follows Marco at the stand-in") { server.state().user("1001").getAsJsonArray("\$followed")?.toString() == "[\"1003\"]" }
        marco.finish()

        search(friends, "marco")
        assertEquals("1003", (next(10000) as FeedUserProfileActivity).intent.getStringExtra("userId"))
    }
}
