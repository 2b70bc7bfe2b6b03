package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ButtonLinkType

abstract class OfferButton {
    abstract fun getLinkId(): String
    abstract fun getTitle(): LocalizedString
    abstract fun getButtonTitle(): LocalizedString
    abstract fun getOfferMenuId(): String
    abstract fun getProductId(): String
    abstract fun getTicketId(): String
    abstract fun getButtonLink(): String
    abstract fun getDeepLink(): String

    /**
     * Derived on every call from getButtonLink, so subclasses only supply the raw link string and
     * ButtonLinkType.from decides the type.
     */
    fun getLinkType(): ButtonLinkType {
        return ButtonLinkType.from(getButtonLink())
    }
}
