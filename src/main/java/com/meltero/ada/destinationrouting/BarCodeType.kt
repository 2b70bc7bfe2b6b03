/*
 * Maps barcode identifier strings to enum values; lookup is exact and returns null for unknown
 * identifiers.
 */
package com.meltero.ada.destinationrouting

enum class BarCodeType(val identifier: String) {
    AZTEC("aztec"),
    CODE39("code39"),
    CODE25INTERLEAVED("code25interleaved"),
    QR("qr"),
    IMAGE_URL("imageUrl");

    companion object {
        fun fromIdentifier(identifier: String) = values().firstOrNull { it.identifier == identifier }
    }
}
