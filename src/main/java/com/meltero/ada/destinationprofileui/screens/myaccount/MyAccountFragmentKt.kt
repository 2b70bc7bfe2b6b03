/*
 * Holds file-private constants: an image MIME filter, a temporary photo name, a dialog request key
 * and a saved-state key.
 */
package com.meltero.ada.destinationprofileui.screens.myaccount

private const val INTENT_FILE_TYPE = "image/*"

private const val TEMP_PHOTO_FILE_NAME = "tempPhoto"

private const val CHANGE_PICTURE_REQUEST_KEY = "CHANGE_PICTURE_REQUEST_KEY"

private const val TEMP_PHOTO_URI_BUNDLE_KEY = "TEMP_PHOTO_URI_BUNDLE_KEY"
