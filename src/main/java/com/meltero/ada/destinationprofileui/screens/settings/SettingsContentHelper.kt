/*
 * Builds the ordered list of rows for the settings screen from the current user state and feature
 * flags, and supplies the click handlers those rows use. prepareContent picks an account tile from
 * the User and Belbero entity, then appends the scoreboard, app settings, general information,
 * debug and powered-by sections; the order of its add calls is the order shown on screen. Each
 * private handler takes the clicked View and either launches an Android system settings screen for
 * this package or navigates through the profileNavigator of
 * DestinationProfileUiEnvironment.current. The version click is forwarded to the SettingsViewModel
 * rather than handled here.
 */
package com.meltero.ada.destinationprofileui.screens.settings

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.navigation.findNavController
import cc.belbero.skilinekit.model.UserEntity
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsItemUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.createaccount.CreateAccountUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.divider.DividerUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.header.HeaderUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.myaccount.MyAccountUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.poweredby.PoweredByUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonUiModel
import com.meltero.ada.destinationprofileui.screens.belbero.AutomaticBelberoUserUpdater
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationwidgetsui.SettingsUiModel
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel
import timber.log.Timber

fun prepareContent(
    resources: Resources,
    user: User?,
    belberoUserEntity: UserEntity?,
    viewModel: SettingsViewModel,
    generalInfoItems: List<MenuItemUiModel>,
    showDebugMenu: Boolean,
    scoreboardEnabled: Boolean,
    automaticBelberoUserUpdater: AutomaticBelberoUserUpdater?
): MutableList<SettingsUiModel> {
    // The list is filled inside also and returned as a mutable ArrayList. DividerUiModel rows open
    // and separate the sections, and the PoweredByUiModel row always comes last.
    return arrayListOf<SettingsUiModel>().also { list ->
        list.add(DividerUiModel)

        // Example: with user null and a Belbero entity with firstName "Ann" and lastName null,
        // userName is "Ann " and the tile gets an onClick that starts the updater.
        val accountTile =
            if (belberoUserEntity == null && user == null) { // neither in users nor in Belbero
                val label = resources.getString(R.string.Login_or_Create_Account)
                CreateAccountUiModel(label)
            } else {
                // Fields from User take priority over the Belbero entity, and missing names become
                // "". With both missing, userName is a single space.
                val firstName = user?.firstName ?: belberoUserEntity?.firstName ?: ""
                val lastName = user?.lastName ?: belberoUserEntity?.lastName ?: ""
                val userName = "$firstName $lastName"
                // Click handler only exists when a Belbero entity exists and user is null. In
                // every other case the tile gets no onClick.
                val onClickProfile: (() -> Unit)? =
                    if (belberoUserEntity == null || user != null) { // users account is available
                        null
                    } else { // only Belbero account
                        {
                            Timber.i("Settings triggering automatic updater. How is this possible?")

                            // When no updater was passed, this click only writes the log line.
                            automaticBelberoUserUpdater?.start()
                        }
                    }
                MyAccountUiModel(
                    belberoUserEntity?.photoUrl,
                    user,
                    userName,
                    resources.getString(R.string.Account__Personal_Information),
                    syncAccount = onClickProfile
                )
            }
        list.add(accountTile)

        // scoreboard is optional
        if (scoreboardEnabled) {
            list.add(DividerUiModel)
            // As the only row in its section, the scoreboard uses the fully rounded background and
            // shows no divider.
            list.add(AppSettingsItemUiModel(
                title = resources.getString(R.string.Scoreboard),
                icon = R.drawable.trophy,
                showDivider = false,
                background = R.drawable.rounded_default_fill_rectangle,
                onClick = ::openScoreboard
            ))
        }

        list.add(DividerUiModel)
        val appSettings = resources.getString(R.string.appSettings)
        list.add(HeaderUiModel(appSettings))
        // The Permissions and push notification rows form one grouped block: this row takes the
        // top-rounded background and leaves showDivider at its default.
        list.add(
            AppSettingsItemUiModel(
                title = resources.getString(R.string.Permissions),
                icon = R.drawable.ic_permissions,
                background = R.drawable.rounded_top_corners_default_fill_rectangle,
                onClick = ::openSettings
            )
        )
        // The bottom-rounded background and showDivider = false close the grouped block.
        list.add(
            AppSettingsItemUiModel(
                title = resources.getString(R.string.pushNotifications),
                icon = R.drawable.ic_push_notifications,
                showDivider = false,
                background = R.drawable.rounded_bottom_corners_default_fill_rectangle,
                onClick = ::openPushNotifications
            )
        )

        // The general information header appears only when at least one item is given, and the
        // items are appended unchanged in their given order.
        if (generalInfoItems.isNotEmpty()) {
            list.add(DividerUiModel)
            val appSettings = resources.getString(R.string.generalInformation)
            list.add(HeaderUiModel(appSettings))
            list.addAll(generalInfoItems)
        }

        if (showDebugMenu) {
            list.add(DividerUiModel)
            // The debug button is added only when showDebugMenu is true.
            list.add(SingleButtonUiModel(resources.getString(R.string.debug), ::openDebug))
        }

        // Version clicks go to the view model, so any behaviour for them lives there.
        list.add(PoweredByUiModel(onClick = viewModel::onVersionClick))
    }
}

private fun openSettings(view: View) {
    val context = view.context
    // A "package:" URI carrying this app's package name makes the system open this app's details
    // page.
    val intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            val uri = Uri.fromParts("package", view.context.packageName, null)
            it.data = uri
        }
    context.startActivity(intent)
}

private fun openPushNotifications(view: View) {
    val context = view.context
    val intent =
        Intent().also {
            // From API 26 the public action and extra constants are used. Older versions get the
            // string action together with the "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                it.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                it.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                it.putExtra("app_package", context.packageName)
                it.putExtra("app_uid", context.applicationInfo.uid)
            }
        }
    context.startActivity(intent)
}

private fun openDebug(view: View) {
    // Navigation uses the NavController found from the clicked view, so the view must sit inside a
    // navigation host.
    DestinationProfileUiEnvironment.current.profileNavigator
        .navigateToDebugFragment(view.findNavController())
}

private fun openScoreboard(view: View) {
    // The scoreboard is opened from the view's context rather than a NavController.
    DestinationProfileUiEnvironment.current.profileNavigator.navigateToScoreboard(view.context)
}
