/*
 * Robolectric tests that walk the settings' My account screens as user 1001. They cover passes,
 * the profile photo, interests, privacy, agreements, personal and payment details, account
 * deletion, logout and the debug menu. Most tests start at myAccount(), which signs in, opens
 * settings by deep link, taps the user's row and waits for Logout. It returns the settings
 * activity that all later steps run in. After each action the tests check both the screen and the
 * server's state. That state is read through anna(), which may return null, so most reads chain ?.
 * before comparing with a literal.
 */
package com.meltero.ada.destinationprofileui

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import cc.belbero.android.AppTest
import cc.belbero.android.Device
import cc.belbero.android.screens.login.LoginActivity
import ch.datatrans.payment.api.TransactionRegistry
import ch.datatrans.payment.paymentmethods.CardExpiryDate
import com.meltero.ada.destinationbaseui.form.row.KeyValuePickerFormRow
import com.meltero.ada.destinationbaseui.widget.UserIconView
import com.meltero.ada.destinationprofileui.navigation.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Settings › My account as Anna uses it, from the app's start and the login screen. */
class MyAccountTest : AppTest() {

    /**
     * Every path here starts at sign-in. The settings screen is the last opened SettingsActivity,
     * so an earlier one left open is not picked.
     */
    private fun myAccount(): Activity {
        signIn()
        val settings = link("belbero://app/settings").let { opened.last { it is SettingsActivity } }
        click(settings, "Anna Keller")
        // Logout showing marks the My account page rather than the settings' top level; several
        // tests below wait on it the same way.
        waitFor("my account") { shows(settings, "Logout") }
        return settings
    }

    /**
     * anna() returns user 1001's JSON object from the server's state, or null when it has none.
     */
    private fun anna() = server.state().user("1001")

    /** The settings' action bar (the window's own). */
    private fun bar(settings: Activity) = byId(settings.window.decorView, "action_bar") as Toolbar

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun aSkiPassIsDeleted() {
        val settings = myAccount()
        click(settings, "Manage Ski Passes")
        // The bar's title shows which page is open; it is compared again after the up arrow
        // returns to My account.
        assertEquals("Manage Ski Passes", bar(settings).title)
        // Anna's pass and her daughter Lena's, once the sign-in's sync has stored them.
        waitFor("Anna's and Lena's passes", 60000) { shows(settings, "01-1614 7001 2233 4455-6") && shows(settings, "01-1614 7001 2233 4466-1") }
        // The pass number's own text view need not take long clicks, so the loop climbs its
        // parents to the first one that does, the row the long click goes to.
        var row: View? = findText(settings, "01-1614 7001 2233 4455-6")
        while (!row!!.isLongClickable) row = row.parent as View
        row.performLongClick()
        // Its Delete item in the settings' action bar, touched as a finger does
        waitFor("the Delete item") { views(settings.window.decorView).any { it.id == cc.belbero.android.R.id.item_delete && it.isShown } }
        val delete = views(settings.window.decorView).first { it.id == cc.belbero.android.R.id.item_delete && it.isShown }
        assertTrue("the Delete item shows on the bar", legibility(delete) >= 3.0)
        touch(delete)
        click(settings, "Delete")
        // The pass with id 3001 must be gone from the server's tickets list, and its number from
        // the screen; the other pass must stay, as the next line checks.
        waitFor("the pass gone at the stand-in and from the list") {
            server.state().list("belbero", "tickets").none { it.asJsonObject.get("id").asInt == 3001 } && !shows(settings, "01-1614 7001 2233 4455-6")
        }
        assertTrue(shows(settings, "01-1614 7001 2233 4466-1"))
        // The bar's up arrow goes back to My account, under its own title.
        touch(views(bar(settings)).first { it is ImageButton && it.isShown })
        // The up arrow must take the screen back to My account, where Logout shows again.
        waitFor("my account again") { shows(settings, "Logout") }
        // The bar's title switches back from Manage Ski Passes to Account Settings.
        assertEquals("Account Settings", bar(settings).title)
    }

    @Test
    fun aCameraPhotoIsStoredShownAgainAndDeleted() {
        val settings = myAccount()
        // The device's camera, allowed, which writes its picture into the output URI the app hands it.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        // A camera is registered with the package manager: the feature flag, an activity, and an
        // intent filter for ACTION_IMAGE_CAPTURE. The filter has the default category, which an
        // implicit intent needs in order to resolve.
        shadowOf(settings.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(settings.packageManager).addActivityIfNotPresent(camera)
        shadowOf(settings.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // stored() returns the part of the server's photoUrl after /media/, or null when the field
        // is missing or JSON null. shown() does the same for the first shown UserIconView's
        // picture URI, so the two compare equal when the screen shows the stored file.
        fun stored() = anna()?.getAsJsonObject("belbero")?.get("photoUrl")?.takeUnless { it.isJsonNull }?.asString?.substringAfter("/media/")
        fun shown() = views(settings.window.decorView).filterIsInstance<UserIconView>().firstOrNull { it.isShown }?.pictureUri?.toString()?.substringAfter("/media/")
        // sheet opens the picture sheet through its flChangePicture view and picks one of its
        // entries by its text.
        fun sheet(choice: String) {
            touch(byId(settings.window.decorView, "flChangePicture"))
            click(settings, choice)
        }
        sheet("Take photo using Camera")
        // The capture intent is the next activity started for result; its EXTRA_OUTPUT URI is
        // where the app expects the picture.
        val capture = shadowOf(settings).nextStartedActivityForResult.intent
        // A 60 x 60 PNG is written to that URI. RESULT_OK is then returned with no data, as a
        // camera does when it has written to EXTRA_OUTPUT.
        settings.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(settings).receiveResult(capture, Activity.RESULT_OK, null)
        waitFor("the photo stored at the stand-in") { stored() != null }
        // Settings' tile, then My account opened again, show the stored photo; Delete removes it.
        touch(views(bar(settings)).first { it is ImageButton && it.isShown })
        // With Logout gone the settings' top level is showing, and its tile must show the same
        // file the server holds.
        waitFor("the Settings tile's photo") { !shows(settings, "Logout") && shown() == stored() }
        click(settings, "Anna Keller")
        waitFor("My account's photo") { shows(settings, "Logout") && shown() == stored() }
        // Delete must clear both sides: the server's photoUrl becomes null or missing, and no
        // shown UserIconView keeps a picture URI.
        sheet("Delete")
        waitFor("the photo gone at the stand-in and from My account") { stored() == null && shown() == null }
    }

    @Test
    fun anInterestIsChosen() {
        val picker = openFrom(myAccount(), "My Interests")
        // All three interests must show before one is picked.
        waitFor("the seeded interests") { listOf("FREERIDE", "SKI TOURING", "FAMILY").all { shows(picker, it) } }
        click(picker, "SKI TOURING")
        click(picker, "Continue")
        // The server must hold exactly one liked card, interest-touring; a second card, or none,
        // fails the list equality.
        waitFor("the stand-in holds her interest") { anna()?.getAsJsonArray("likedInterestCards")?.map { it.asString } == listOf("interest-touring") }
    }

    @Test
    fun aPrivacySettingIsKept() {
        val settings = myAccount()
        click(settings, "Privacy Settings")
        waitFor("the privacy rows") { shows(settings, "Skiing Days") }
        // The page's explaining sentence must show once the privacy rows have loaded.
        assertTrue("the screen starts with what it does", shows(settings, "Choose who can see your personal data, your skiing days and your photos and videos."))
        // Rows: profile, skiing days, media; each with its Everybody button.
        fun everybody(activity: Activity) = views(activity.window.decorView).filter { it is Button && it.isShown && it.text == "Everybody" }[1] as Button
        // Index 1 is the second shown Everybody button, the skiing-days row, which the server
        // stores under skiCalendar.
        touch(everybody(settings))
        waitFor("the stand-in holds the skiing days as public") {
            anna()?.getAsJsonObject("privacySettings")?.get("skiCalendar")?.asString == "Everybody"
        }
        // The activity is finished, and the app is started again from its launcher intent before
        // the setting is read back.
        settings.finish()

        // The app started again (its launcher, as AppStartTest restarts it), then Settings.
        follow(open(RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
        val again = link("belbero://app/settings").let { opened.last { it is SettingsActivity } }
        click(again, "Anna Keller")
        click(again, "Privacy Settings")
        // A white text colour on that same second button is what marks Everybody as chosen after
        // the restart.
        waitFor("the skiing days shown as public again") { shows(again, "Skiing Days") && everybody(again).currentTextColor == Color.WHITE }
    }

    /** Privacy Settings › Agreements: the resort's agreement she signed, by its name; its text opens; revoked, the stand-in no longer holds it. */
    @Test
    fun anAgreementIsReadAndRevoked() {
        val settings = myAccount()
        click(settings, "Privacy Settings")
        // The agreement row's text is its name and See details joined by a newline; scrollTo and
        // click match that whole text.
        val agreement = "Fotopoints Alpenblick\nSee details"
        scrollTo(settings, agreement)
        click(settings, agreement)
        // follow(settings) must yield the activity that shows the agreement's text, compared by
        // its simple class name.
        assertEquals("its text", "HtmlActivity", follow(settings).javaClass.simpleName)
        // The checked switch in the agreement's row is touched to revoke it. The server's
        // $signedContracts must then be empty, which requires it to have held only this agreement.
        touch(views(row(settings, agreement)).first { it is SwitchCompat && it.isChecked })
        waitFor("revoked at the stand-in") { anna()!!.getAsJsonArray("\$signedContracts").isEmpty }
    }

    @Test
    fun personalInformationRefusesAnEmptyNameAndARenameReachesHerTicketHolder() {
        val settings = myAccount()
        val title = findText(settings, "Personal Information")!!
        fun left(v: View) = IntArray(2).also(v::getLocationOnScreen)[0]
        // The title must start at least 40dp to the right of its row's left edge, the room the
        // row's icon takes.
        assertTrue("the row's title lies beside its icon", left(title) - left(row(settings, "Personal Information")) >= 40 * title.resources.displayMetrics.density)
        // The First Name field is looked up by its hint on each call, because the form is left and
        // reached again within the test.
        fun firstName() = views(settings.window.decorView).first { it is EditText && it.isShown && it.hint == "First Name*" } as EditText
        // save sets the name and saves. It then waits for the server to hold the name and for the
        // screen to return to My account, marked by Manage Ticket Holders.
        fun save(name: String) {
            firstName().setText(name)
            click(settings, "Save Changes")
            waitFor("the stand-in holds the name $name") { anna()?.get("firstName")?.asString == name }
            waitFor("my account again") { shows(settings, "Manage Ticket Holders") }
        }
        click(settings, "Personal Information")
        waitFor("the form") { shows(settings, "Save Changes") }
        // An emptied first name must leave Save Changes not tappable half a second later.
        firstName().setText("")
        settle(500)
        assertFalse("Save Changes takes an empty first name", tappable(settings, "Save Changes"))
        // The first save here also sets the name the shop's holder is compared against below.
        save("Annika")
        // The new name reaches her holder at the shop, and stays after the holders' sync (which handed the shop's old
        // name back to her account while the rename never reached it).
        fun holders() = server.state().list("shop", "personalizations").map { it.asJsonObject }.filter { it.get("\$user").asString == "1001" }
        // Her holders are the shop's personalizations whose $user is 1001. The wait allows 60
        // seconds for the new first name to arrive there.
        waitFor("her holder renamed at the shop", 60000) { holders().any { it.get("firstname").asString == "Annika" } }
        val list = openFrom(settings, "Manage Ticket Holders")
        waitFor("her holder listed under her new name") { shows(list, "Annika Keller") }
        // After three more seconds the account must still hold Annika, and the list must not show
        // the old name, so a sync during that time did not undo the rename.
        settle(3000)
        assertEquals("Annika", anna()?.get("firstName")?.asString)
        assertTrue("the holders list her under her old name", !shows(list, "Anna Keller"))
        // The holders list is closed before the account's remaining fields and the shop's holders
        // are compared.
        list.finish()
        // Her gender stays (an UNKNOWN one emptied the form's gender, and its next save ended the app).
        assertEquals("FEMALE", anna()?.get("gender")?.asString)
        // The shop holds her one holder, renamed: the sync added no second one under her new name.
        assertEquals(listOf("Annika"), holders().map { it.get("firstname").asString })
    }

    /** Personal information's Country: the picker's up arrow leaves it as it was; Austria chosen is stored at the stand-in. */
    @Test
    fun aCountryIsChosenInPersonalInformation() {
        val settings = myAccount()
        click(settings, "Personal Information")
        scrollTo(settings, "Country")
        click(settings, "Country")
        waitFor("the picker") { shows(settings, "Select Country") }
        // The picker's up arrow is taken from the last of the activity's windows, the one the
        // picker opened in. Touching it must leave Switzerland as the country.
        touch(views(windows(settings).last()).first { it is ImageButton && it.isShown })
        waitFor("the picker closed, the country kept") { !shows(settings, "Select Country") && shows(settings, "Switzerland") }
        click(settings, "Country")
        click(settings, "Austria")
        click(settings, "Confirm Selection")
        click(settings, "Save Changes")
        // The country is compared through its JSON text containing AT, which accepts either a
        // plain string or an object holding the code.
        waitFor("Austria at the stand-in") { anna()!!.getAsJsonObject("address")["country"].toString().contains("AT") }
    }

    /** Her gender UNKNOWN (the form shows none): a new post code can still be saved, and her gender stays. */
    @Test
    fun aPostCodeIsSavedWhenHerGenderIsUnknown() {
        val settings = myAccount()
        // The server's gender is set to UNKNOWN after My account is open but before Personal
        // Information is opened.
        anna()!!.addProperty("gender", "UNKNOWN")
        click(settings, "Personal Information")
        waitFor("the form") { shows(settings, "Save Changes") }
        type(settings, "Postal Code", "3920")
        settle(500)
        // With the gender UNKNOWN, the changed post code must still make Save Changes tappable.
        assertTrue("Save Changes takes the new post code", tappable(settings, "Save Changes"))
        click(settings, "Save Changes")
        waitFor("the post code at the stand-in") { anna()!!.getAsJsonObject("address")["zipCode"].asString == "3920" }
        // Saving the post code must leave the stored UNKNOWN gender as it was.
        assertEquals("UNKNOWN", anna()?.get("gender")?.asString)
    }

    @Test
    fun theBillingAddressIsShownAndEdited() {
        val settings = myAccount()
        click(settings, "Payment Information")
        // The address row is clicked by its whole three-line text: street, post code with place,
        // and country.
        click(settings, "Dorfstrasse 1\n3999 Alpenblick\nSwitzerland")
        waitFor("the address editor") { shows(settings, "Street") }
        type(settings, "Street", "Bergweg 7")
        click(settings, "Save")
        waitFor("the new address shown") { shows(settings, "Bergweg 7\n3999 Alpenblick\nSwitzerland") }
        // The edited street must reach the server's billingAddress as well as the screen.
        assertEquals("Bergweg 7", anna()?.getAsJsonObject("billingAddress")?.get("street")?.asString)
    }

    @Test
    fun twoCardsAreRegisteredWithoutAChargeAndOneIsDeleted() {
        val settings = myAccount()
        click(settings, "Payment Information")
        // This local row lists every view under the parent of the text found by name; it is used
        // to reach a card row's image and delete views.
        fun row(name: String) = views(findText(settings, name)!!.parent as View)
        // Each pair holds a card number and the ending text the list must show for it.
        for ((number, ending) in listOf("4242424242424242" to "Ending 4242", "5555555555554444" to "Ending 4444")) {
            // The card is handed to TransactionRegistry before the click that starts adding it,
            // once for each pair.
            TransactionRegistry.typeNextCard(number, CardExpiryDate(12, 2028), "Anna Keller") // as typed into the SDK's form
            click(settings, "Add Another Payment Method")
            waitFor("the card $ending listed") { shows(settings, ending) }
        }
        // The row of each card brand must hold the card image view with a drawable set.
        assertTrue("each with its icon", listOf("Visa", "MasterCard").all { (row(it).first { v -> v.id == R.id.item_payment_method_image_view_cc } as ImageView).drawable != null })
        // No recorded transaction at the server may carry an amount, so registering the two cards
        // charged nothing.
        assertTrue("nothing charged", server.state().list("datatrans", "\$transactions").none { it.asJsonObject.has("amount") })
        click(settings, "Edit")
        // After Edit, the MasterCard row's delete view is touched; the Visa card must stay listed.
        touch(row("MasterCard").first { it.id == R.id.item_payment_method_image_view_delete })
        waitFor("the MasterCard gone") { !shows(settings, "Ending 4444") }
        assertTrue(shows(settings, "Ending 4242"))
    }

    @Test
    fun aDeletedAccountSaysSoAndCanNoLongerSignIn() {
        val settings = myAccount()
        // Both steps of the deletion are clicked in order: the request, then its confirmation.
        for (step in listOf("Request Account Deletion", "Yes, delete")) click(settings, step)
        waitFor("the Account Deleted dialog") { shows(settings, "Account Deleted") }
        click(settings, "Ok")
        // The wait ends when either the next started activity or the last opened one is
        // LoginActivity.
        waitFor("the login screen") { next() is LoginActivity || opened.last() is LoginActivity }
        val login = opened.last()
        // The deleted account's old credentials are typed into the login form; the expected answer
        // is the wrong-credentials message.
        for ((hint, text) in listOf("Username or email" to "anna", "Password" to "Powder-2025")) type(login, hint, text)
        click(login, "Login")
        waitFor("the wrong-credentials message") { shows(login, "Wrong username or password") }
    }

    @Test
    fun tappingTheVersionOpensTheDebugSwitches() {
        signIn()
        val settings = debugMenu()
        click(settings, "Belbero debug menu")
        for (label in listOf("Force data completion", "Force login terms", "Force rating UI", "Force SwissPass terms", "Force today view", "Force token login")) {
            // Each label must resolve to a SwitchCompat itself, so the text is the switch's own
            // rather than a separate TextView beside it.
            waitFor("the switch '$label'") { findText(settings, label) is SwitchCompat }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a screen shows it: colours are checked
    fun theDebugMenusFormViewShowsItsRowsAndAnInvalidRowDisablesItsButton() {
        signIn()
        val settings = debugMenu()
        click(settings, "Form view")
        val rows = listOf("First Name*", "Last Name*", "Day*", "Gender", "Language", "Switch it", "Hello Alex :) ", "Country", "Add new Ticket Holder")
        // Besides all the texts, a shown KeyValuePickerFormRow must be present.
        waitFor("the form's rows") { rows.all { shows(settings, it) } && views(settings.window.decorView).any { it is KeyValuePickerFormRow && it.isShown } }
        val message = findText(settings, "Hello Alex :) ")!!
        // The message must be white, with a legibility of at least 4.5 on its fill.
        assertTrue("the message is white and reads on its fill", message.currentTextColor == Color.WHITE && legibility(message) >= 4.5)
        // Filling every field whose hint ends in an asterisk must enable the button; emptying Last
        // Name again must disable it.
        for ((hint, text) in listOf("First Name*" to "Anna", "Last Name*" to "Keller", "Day*" to "12", "Month*" to "3", "Year*" to "1990")) type(settings, hint, text)
        assertTrue("the filled form's button is enabled", tappable(settings, "Add new Ticket Holder"))
        type(settings, "Last Name*", "")
        assertFalse("an empty last name disables the button", tappable(settings, "Add new Ticket Holder"))
    }

    @Test
    fun logoutShowsTheLogin() {
        val settings = myAccount()
        click(settings, "Logout")
        // Logout must lead to the login screen, whether it is started next or is already the last
        // one opened.
        waitFor("the login screen") { next() is LoginActivity || opened.last() is LoginActivity }
    }

    @Test
    fun aSessionTheServerEndsShowsTheLoginAndARestartToo() {
        signIn()
        val settings = debugMenu()
        // Invalidating the tokens alone ends nothing; the next server call, made by the following
        // click, is what leads to the login.
        click(settings, "Invalidate all tokens")
        // The next server call: the stand-in refuses the refresh of the invalid tokens, which ends the session.
        click(settings, "Fetch customer segments")
        waitFor("the login screen") { next() is LoginActivity || opened.last() is LoginActivity }
        // The launcher intent starts the app again; with the session over, the first screen must
        // be LoginActivity.
        val restart = follow(open(RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage(Device.PACKAGE)!!))
        assertTrue("the app started again shows the login, not Anna's main screen", restart is LoginActivity)
    }
}
