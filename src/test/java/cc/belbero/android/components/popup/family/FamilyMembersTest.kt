/*
 * Drives the family popup on the main screen's toolbar as a user does, after signIn: openPopup
 * waits for the toolbar's name and the popup's rows, and each test then checks both the popup's
 * shown texts and the server's children of user 1001. Every helper reads the popup Robolectric
 * recorded last, so it always sees the one opened most recently. A swipe is not played as touches:
 * it is handed straight to the callback of the list's ItemTouchHelper, and the Delete dialog it
 * leads to is then tapped.
 */
package cc.belbero.android.components.popup.family

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Family members (job 25) through the home toolbar's name popup, from the app's start, signed in as anna. */
class FamilyMembersTest : AppTest() {
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    private fun popupTexts() = views(popup()).filter { it is android.widget.TextView && it.isShown }.map { (it as android.widget.TextView).text.toString() }
    private fun toolbarTexts(main: android.app.Activity) = views(byId(main.window.decorView, "toolbar")).filter { it is android.widget.TextView && it.isShown }.map { (it as android.widget.TextView).text.toString() }
    /**
     * Children are the server's users whose parentId is 1001, as first names in the state's order;
     * whole lists are compared, so an extra or duplicate child fails the wait.
     */
    private fun children() = server.state().users().map { it.asJsonObject }.filter { it["parentId"]?.asString == "1001" }.map { it["firstName"].asString }
    private fun openPopup(main: android.app.Activity) {
        // The name must have a size and end within the window's width before it is tapped.
        waitFor("Anna's name in the toolbar") { findText(main, "Anna")?.let { it.width > 0 && it.height > 0 && it.right <= it.rootView.width } == true }
        click(main, "Anna")
        waitFor("Anna and Lena in the popup") { popupTexts() == listOf("Anna", "Lena", "Add Person") }
    }

    /** A swipe on a row of the popup: its ItemTouchHelper hands it to its callback. */
    private fun swipeLeft(name: String) {
        val list = views(popup()).filterIsInstance<RecyclerView>().single()
        // Climbs from the name's text view to the list's direct child, the view the list holds a
        // view holder for.
        val row = views(list).first { it is android.widget.TextView && it.text == name }.let { var v = it; while (v.parent !== list) v = v.parent as View; v }
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper keeps its callback in a private field, so reflection reads it.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.LEFT)
        Device.tick()
    }

    @Test
    fun thePopupSwitchesToLenaAddsAChildAndDeletesIt() {
        val main = signIn()
        openPopup(main)
        clickIn(popup(), "Lena")
        waitFor("Lena chosen") { toolbarTexts(main).contains("Lena") && !toolbarTexts(main).contains("Anna") }

        click(main, "Lena")
        clickIn(popup(), "Add Person")
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        views(add.window!!.decorView).filterIsInstance<EditText>().single().setText("Tim")
        touch(add.getButton(DialogInterface.BUTTON_POSITIVE))
        // The popup lists Anna, then her children, then Add Person, so Tim must appear between
        // Lena and Add Person.
        waitFor("Tim added") { children() == listOf("Lena", "Tim") && popupTexts() == listOf("Anna", "Lena", "Tim", "Add Person") }

        swipeLeft("Tim")
        click(main, "Delete")
        waitFor("Tim deleted") { children() == listOf("Lena") && popupTexts() == listOf("Anna", "Lena", "Add Person") }
    }

    @Test
    fun theDeleteDialogOutlivesARotationAndDeletesLena() {
        val main = signIn()
        openPopup(main)
        swipeLeft("Lena")
        // The device is rotated while the dialog shows: the screen and its dialog are built anew.
        val shown = ShadowDialog.getLatestDialog()
        // recreate rebuilds the activity outside Device.rotate, so the wait below needs a
        // different, showing dialog rather than the one saved in shown.
        main.recreate()
        waitFor("the Delete dialog shown again") { ShadowDialog.getLatestDialog().let { it !== shown && it?.isShowing == true } }
        val delete = ShadowDialog.getLatestDialog() as AlertDialog
        touch(delete.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("Lena deleted") { children().isEmpty() }
    }
}
