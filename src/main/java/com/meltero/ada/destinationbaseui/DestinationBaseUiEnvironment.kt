/*
 * Holds one process-wide environment that gives base UI code its settings store, support page id
 * and navigator. initialize must run before current is read.
 */
package com.meltero.ada.destinationbaseui

import com.meltero.ada.destinationfoundationkit.storage.SettingsDataStore
import kotlin.properties.Delegates

interface DestinationBaseUiEnvironment {

    val dataStoreSettings: SettingsDataStore

    val supportStaticContentPageId: String

    val navigator: BaseUiNavigator

    companion object {
        /**
         * Reading current before initialize throws IllegalStateException from the notNull
         * delegate, and each initialize call replaces the previous instance.
         */
        var current: DestinationBaseUiEnvironment by Delegates.notNull()
            private set

        fun initialize(
            dataStoreSettings: SettingsDataStore,
            supportStaticContentPageId: String,
            navigator: BaseUiNavigator,
        ) {
            current = DestinationBaseUiEnvironmentImpl(
                dataStoreSettings,
                supportStaticContentPageId,
                navigator
            )
        }
    }
}
