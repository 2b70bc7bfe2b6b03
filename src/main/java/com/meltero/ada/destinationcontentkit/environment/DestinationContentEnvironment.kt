/*
 * Bundles the content kit's shared dependencies into one process-wide instance, built by
 * initialize and read through current. Its two sync dependencies are internal, so only this module
 * can reach them.
 */
package com.meltero.ada.destinationcontentkit.environment

import com.meltero.ada.destinationcontentkit.contentfulsync.ContentSyncManager
import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.encryption.PublicEncryptor
import com.meltero.ada.destinationuser.repository.UserRepository

/**
 * The private constructor leaves initialize as the only way to create an instance.
 */
class DestinationContentEnvironment private constructor(
    val localeStorage: LocaleStorage,
    val userRepository: UserRepository,
    val publicEncryptor: PublicEncryptor,
    val deviceId: String,
    internal val syncObserver: SyncObserver,
    internal val contentfulSyncManager: ContentSyncManager
) {
    companion object {
        /**
         * Reading this before initialize has run throws UninitializedPropertyAccessException.
         */
        lateinit var current: DestinationContentEnvironment

        fun initialize(
            localeStorage: LocaleStorage,
            userRepository: UserRepository,
            publicEncryptor: PublicEncryptor,
            deviceId: String,
            syncObserver: SyncObserver,
            contentfulSyncManager: ContentSyncManager
        ) {
            // Each call replaces the stored instance, and references obtained earlier keep
            // pointing at the old one.
            current = DestinationContentEnvironment(
                localeStorage = localeStorage,
                userRepository = userRepository,
                publicEncryptor = publicEncryptor,
                deviceId = deviceId,
                syncObserver = syncObserver,
                contentfulSyncManager = contentfulSyncManager
            )
        }
    }
}
