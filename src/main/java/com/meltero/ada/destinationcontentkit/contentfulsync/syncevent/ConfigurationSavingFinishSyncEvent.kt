package com.meltero.ada.destinationcontentkit.contentfulsync.syncevent

import com.meltero.ada.destinationconfiguration.configuration.ConfigurationStore
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Config
import com.meltero.ada.destinationcontentkit.repository.ConfigRepository

import timber.log.Timber

class ConfigurationSavingFinishSyncEvent internal constructor(
    private val versionCode: Int,
    private val configurationStore: ConfigurationStore,
    private val configurationRepository: ConfigRepository
) : SuspendSyncEvent {

    /**
     * 1) selects the first configuration below the version code with a not null general config,
     * if there is none; => the first configuration without android build version and with a not null general config
     *
     * 2) Stores the general config of the selected configuration.
     */
    override suspend operator fun invoke() {
        // versionCode is passed as a Double because belowVersion takes one. An entry without a
        // general config is skipped even when it is the first match.
        val config = configurationRepository.belowVersion(versionCode.toDouble()).firstOrNull { it.generalConfig != null }
            ?: configurationRepository.all().firstOrNull { it.androidBuildVersion == null && it.generalConfig != null }
        // Logs null when neither query finds a config.
        Timber.i("Selected config: ${config?.id}")
        if (config == null) return
        // Store failures are logged and swallowed, so the event never fails on them.
        try {
            configurationStore.configuration = config.generalConfig ?: return
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
