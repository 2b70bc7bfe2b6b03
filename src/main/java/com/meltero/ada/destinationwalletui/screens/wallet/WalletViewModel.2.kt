package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationbaseui.widget.AvatarItemView
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.extensions.isSameDay
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.Person
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.orders.getIdentifier
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import java.util.Locale

/**
 * Orders by date, then by type when dates tie. group depends on this order.
 */
val List<WalletItemUiModel>.sort: List<WalletItemUiModel>
    get() = sortedWith(
        compareBy(
            { it.date },
            { it.type }
        )
    )

/**
 * Splits the list into runs of items whose validFrom and validUntil fall on the same days. Each
 * item is compared only with the one before it, so sort the list first.
 */
val List<WalletItemUiModel>.group: List<List<WalletItemUiModel>>
    get() {
        val groupList = mutableListOf<MutableList<WalletItemUiModel>>(mutableListOf())
        var chunkList = mutableListOf<WalletItemUiModel>()
        var previousItem: WalletItemUiModel? = null
        forEach { item ->
            // check if items are not the same day then create new chunk
            var isSameValidDates = true
            val previous = previousItem
            if (previous != null) {
                val isSameValidFrom =
                    if (item.validFrom != null && previous.validFrom != null) {
                        isSameDay(item.validFrom, previous.validFrom)
                    } else {
                        // Two null dates count as the same day. A null against a set date starts a
                        // new chunk.
                        item.validFrom == null && previous.validFrom == null
                    }
                val isSameValidUntil =
                    if (item.validUntil != null && previous.validUntil != null) {
                        isSameDay(item.validUntil, previous.validUntil)
                    } else {
                        item.validUntil == null && previous.validUntil == null
                    }
                isSameValidDates = isSameValidFrom && isSameValidUntil
            }
            if (!isSameValidDates) {
                groupList.add(chunkList)
                chunkList = mutableListOf()
            }

            // add item to current chunk
            chunkList.add(item)
            previousItem = item
        }

        // add last chunk if not empty
        if (chunkList.isNotEmpty()) {
            groupList.add(chunkList)
        }

        return groupList
    }

/**
 * Anonymous persons get no avatar. A missing first name shows the Unknown string instead.
 */
fun Person.toAvatarItem(isMainUser: Boolean): AvatarItemView.Item? {
    return if (isAnonymous()) return null else AvatarItemView.Item(
        identifier = getIdentifier(),
        initials = getInitials(),
        title = this.firstname?.let { XMLText.Text(it) } ?: XMLText.Resource(R.string.Unknown)
    ).apply {
        this.isMainUser = isMainUser
    }
}

fun Person.isAnonymous(): Boolean {
    // Any person whose full name equals the configured anonymous adult's counts as anonymous.
    return fullName == TransportTicketConfiguration.anonymousAdult.fullName
}

fun Guestcard.toAvatarItem(): AvatarItemView.Item {
    return AvatarItemView.Item(
        identifier = this.getIdentifier(),
        initials = this.getInitials(),
        title = XMLText.Text(firstName)
    )
}

/**
 * "anna" + "berg" gives "AB", and "anna" without a last name gives "AN". Uppercasing follows the
 * device locale.
 */
fun Person.getInitials(): String {
    val first: String = firstname?.firstOrNull()?.toString() ?: ""
    val last: String = (lastname?.firstOrNull()?.toString() ?: firstname?.getOrNull(1)?.toString()) ?: ""
    return first.uppercase(Locale.getDefault()) + last.uppercase(Locale.getDefault())
}

fun Guestcard.getInitials(): String {
    val first: String = firstName.firstOrNull()?.toString() ?: ""
    val last: String = lastName.firstOrNull()?.toString() ?: (firstName.getOrNull(1)?.toString() ?: "")
    return first.uppercase(Locale.getDefault()) + last.uppercase(Locale.getDefault())
}

/**
 * The when has no else, so adding a card type breaks compilation until it is mapped here.
 */
val Guestcard.CardType.titleResource: Int
    get() = when (this) {
        Guestcard.CardType.ACCOMMODATION_BASED -> R.string.Guest_Cards
        Guestcard.CardType.PACKAGE_TRAVEL -> R.string.Package_Travel
        Guestcard.CardType.EXTERNAL_SYSTEM -> R.string.Guest_Card
    }
