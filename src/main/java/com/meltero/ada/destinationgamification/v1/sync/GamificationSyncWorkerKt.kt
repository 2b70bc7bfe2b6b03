/*
 * Holds the unique work name used when enqueueing the sync.
 */
@file:JvmName("GamificationSyncWorkerKt")

package com.meltero.ada.destinationgamification.v1.sync

internal const val TAG = "GamificationSync"
