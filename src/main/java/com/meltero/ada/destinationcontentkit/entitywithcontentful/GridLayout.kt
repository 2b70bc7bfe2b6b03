/*
 * Lists grid layouts, each paired with the identifier string that content uses to name it.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

enum class GridLayout(val identifier: String) {
    SMALL("SmallGrid"),
    BIG("BigGrid"),
    TICKET("Ticket"),
    BOX("Box"),
    LIST("List"),
    BUTTON("Button"),
    CATEGORY("Category");

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or unknown identifiers fall back to BIG,
         * so "smallgrid" yields BIG.
         */
        fun fromIdentifier(identifier: String?): GridLayout {
            return values().find { it.identifier == identifier } ?: BIG
        }
    }
}
