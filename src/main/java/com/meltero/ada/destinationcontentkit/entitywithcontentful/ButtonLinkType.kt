/*
 * Maps the exact text labels of button link kinds to enum constants.
 */
package com.meltero.ada.destinationcontentkit.entitywithcontentful

enum class ButtonLinkType(val identifier: String) {
    LINK("Link"),
    TICKET("Ticket"),
    OFFER_MENU("Offer Menu"),
    DEEP_LINK("Deep Link"),
    PRODUCT("Product");

    companion object {
        /**
         * Returns null when the identifier is null or has no exact, case-sensitive match.
         */
        fun from(identifier: String?): ButtonLinkType? {
            return values().find { it.identifier == identifier }
        }
    }
}
