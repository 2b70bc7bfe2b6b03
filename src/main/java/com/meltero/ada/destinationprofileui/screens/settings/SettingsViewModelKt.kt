/*
 * Click count and timing limits for unlocking the debug screen.
 */
@file:JvmName("SettingsViewModelKt")

package com.meltero.ada.destinationprofileui.screens.settings

const val VERSION_CLICK_DELAY = 3000L
const val REQUIRED_CLICKS_COUNT = 4
