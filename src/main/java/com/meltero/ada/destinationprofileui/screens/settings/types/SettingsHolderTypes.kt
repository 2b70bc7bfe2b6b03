/*
 * Integer view-type ids for the settings list rows, numbered 0 to 9; a holder wrapper reports one
 * of them as its type, as the app settings wrapper does.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types

const val MY_ACCOUNT_HOLDER_TYPE = 0
const val CREATE_ACCOUNT_HOLDER_TYPE = 1
const val DIVIDER_HOLDER_TYPE = 2
const val HEADER_HOLDER_TYPE = 3
const val APP_SETTINGS_HOLDER_TYPE = 4
const val GENERAL_INFORMATION_HOLDER_TYPE = 5
const val BELBERO_CONNECTION_HOLDER_TYPE = 6
const val POWERED_BY_HOLDER_TYPE = 7
const val SINGLE_BUTTON_HOLDER_TYPE = 8
const val PRIVACY_HOLDER_TYPE = 9
