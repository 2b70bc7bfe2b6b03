/*
 * Pairs a barcode value with its symbology, and gives each symbology a rank and a display size.
 */
package com.meltero.ada.destinationshopkit.common.model

data class Barcode(
        val id: String,
        val type: ModelType
) {
    enum class ModelType {
        aztec,
        code39,
        code25interleaved,
        qr,
        code128,
        image,
        code25,
        postnet,
        royalmail;

        /**
         * qr has the lowest rank, 0. code25, postnet and royalmail all share 6, so ordering by
         * rank cannot tell them apart.
         */
        val rank: Int get() {
            return when (this) {
                aztec -> 1
                code39 -> 3
                code25interleaved -> 4
                qr -> 0
                image -> 2
                code128 -> 5
                code25 -> 6
                postnet -> 6
                royalmail -> 6
            }
        }

        /**
         * qr and image are square at 256 by 256. The linear types are wider than tall, for example
         * code39 at 350 by 100.
         */
        val height: Int get() {
            return when (this) {
                aztec -> 100
                code39 -> 100
                code25interleaved -> 80
                qr -> 256
                image -> 256
                code128 -> 100
                code25 -> 80
                postnet -> 80
                royalmail -> 80
            }
        }

        /**
         * Pairs with height: the code25 family and code25interleaved use 200 by 80.
         */
        val width: Int get() {
            return when (this) {
                aztec -> 350
                code39 -> 350
                code25interleaved -> 200
                qr -> 256
                image -> 256
                code128 -> 350
                code25 -> 200
                postnet -> 200
                royalmail -> 200
            }
        }
    }
}
