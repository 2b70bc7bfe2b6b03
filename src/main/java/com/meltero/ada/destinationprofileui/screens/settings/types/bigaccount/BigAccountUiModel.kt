/*
 * State for the account header row. Names and picture may be null, isPhotoLoading drives the
 * spinner, and onClick runs when the change-picture area is tapped.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.bigaccount

import android.net.Uri

import com.meltero.ada.destinationwidgetsui.SettingsUiModel

data class BigAccountUiModel(
    val userId: String,
    val firstName: String?,
    val lastName: String?,
    val pictureUri: Uri?,
    val isPhotoLoading: Boolean,
    val onClick: () -> Unit,
) : SettingsUiModel
