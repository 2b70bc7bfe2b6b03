package com.meltero.ada.destinationcontentkit.entity

import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ButtonLinkType

abstract class OfferButton {
    abstract val linkId: String?
    abstract val title: LocalizedString?
    abstract val buttonTitle: LocalizedString?
    abstract val offerMenuId: String?
    abstract val productId: String?
    abstract val ticketId: String?
    abstract val buttonLink: String?
    abstract val deepLink: String?

    /**
     * Derived on every call from buttonLink, so subclasses only supply the raw link string and
     * ButtonLinkType.from decides the type.
     */
    val linkType: ButtonLinkType?
        get() = ButtonLinkType.from(buttonLink)
}
