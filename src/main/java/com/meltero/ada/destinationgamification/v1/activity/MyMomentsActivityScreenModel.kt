/*
 * Screen state that holds only whether a QR scan is needed.
 */
package com.meltero.ada.destinationgamification.v1.activity

data class MyMomentsActivityScreenModel(
    val isQrScanningNeeded: Boolean,
)
