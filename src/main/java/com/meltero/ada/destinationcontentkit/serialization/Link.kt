package com.meltero.ada.destinationcontentkit.serialization

/**
 * A link to an entry or an asset by its id.
 */
data class Link(
    val id: String,
    val type: Type
) {
    enum class Type {
        ENTRY,
        ASSET
    }

    companion object {
        fun entry(id: String) = Link(id, Type.ENTRY)
        fun asset(id: String) = Link(id, Type.ASSET)
    }
}
