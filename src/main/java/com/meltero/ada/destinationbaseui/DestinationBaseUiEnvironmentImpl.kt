/*
 * Plain holder that initialize in DestinationBaseUiEnvironment builds to back current; it only
 * stores the three values passed in.
 */
package com.meltero.ada.destinationbaseui

import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStore

internal class DestinationBaseUiEnvironmentImpl(
    override val dataStoreSettings: SettingsDataStore,
    override val supportStaticContentPageId: String,
    override val navigator: BaseUiNavigator
) : DestinationBaseUiEnvironment
