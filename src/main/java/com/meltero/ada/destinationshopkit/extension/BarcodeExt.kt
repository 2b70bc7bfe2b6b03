/*
 * Assigns each barcode model type an integer rank, with qr lowest at 0. code25, postnet and
 * royalmail share the highest rank, 6.
 */
package com.meltero.ada.destinationshopkit.extension

import com.meltero.ada.destinationshopkit.common.model.Barcode

internal val Barcode.ModelType.rank: Int
    get() = when (this) {
        Barcode.ModelType.qr -> 0
        Barcode.ModelType.aztec -> 1
        Barcode.ModelType.image -> 2
        Barcode.ModelType.code39 -> 3
        Barcode.ModelType.code25interleaved -> 4
        Barcode.ModelType.code128 -> 5
        Barcode.ModelType.code25 -> 6
        Barcode.ModelType.postnet -> 6
        Barcode.ModelType.royalmail -> 6
    }
