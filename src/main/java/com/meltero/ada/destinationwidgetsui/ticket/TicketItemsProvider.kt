/*
 * Builds the ordered list of ticket-medium items shown when a user picks how a ticket is
 * delivered. `createItemsForSelection` is the entry point and appends items in a fixed order:
 * mobile-flow and pickup entries, filled entries for persisted SwissPass and card media, a voucher
 * entry, "add" entries for card types and SwissPass, and optionally an "add another" entry. Each
 * builder takes the first available medium of its type and fetches its acquisition information
 * from the repository by id. That information supplies an optional icon override and a
 * description. Feature flags and `userId` decide which add options appear; persisted media
 * suppress an option only when a user id is present.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.TicketAcquisitionInformationRepository
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationshopkit.util.acquisitionIconResourceId
import com.meltero.ada.destinationshopkit.util.descriptionGeneral
import com.meltero.ada.destinationshopkit.util.titleGeneral
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.ticket.models.KeyCardConfiguration
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketVariantMedium
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * `features` gates the JSR card, TicketCorner, SwissPass and multiple-media options; a null
 * `userId` keeps each card or SwissPass variant offered even when that type is already persisted.
 */
class TicketItemsProvider(
    private val features: Configurations.Configuration.Features,
    private val userId: String?,
    private val ticketAcquisitionInformationRepository: TicketAcquisitionInformationRepository,
    private val contentViewItemParser: ContentViewItemParser
) {

    /**
     * The order of appends is the display order. The result is empty when `availableMedias` holds
     * none of the handled types. `selectedMediaId` is compared with each item's `ticketMedium.id`
     * to set `isSelected` on mobile-flow, pickup and filled items only. `isItemSelectable` affects
     * only the filled items.
     */
    suspend fun createItemsForSelection(
        availableMedias: List<TicketVariantMedium>,
        persistedTicketMediasForUser: List<TicketMedium>,
        selectedMediaId: String?,
        isItemSelectable: Boolean,
        useAdditionAnother: Boolean,
    ): List<TicketItem> {
        val items = mutableListOf<TicketItem>()

        // Each addition builder returns null when its media type is not among `availableMedias`,
        // so nothing is appended for it.
        mobileFlowItem(availableMedias, selectedMediaId)?.let { items.add(it) }

        pickupItem(availableMedias, selectedMediaId)?.let { items.add(it) }

        // Filled items for already persisted media follow the mobile-flow and pickup entries,
        // keeping the persisted list's order.
        items.addAll(
            swissPassOrKeyCardItems(
                availableMedias,
                persistedTicketMediasForUser,
                selectedMediaId,
                isItemSelectable
            )
        )

        // The voucher item gets no `isSelected` assignment here, so `selectedMediaId` never marks
        // it.
        voucherItem(
            availableMedias,
        )?.let { items.add(it) }

        // Only the medium type of each persisted entry matters below; the checks use `contains`,
        // so duplicates make no difference.
        val persistedMediaTypes =
            persistedTicketMediasForUser.map { it.medium }
        // Collects the card variants in the order KEYCARD, JSR_CARD, TICKET_CORNER. The same list
        // feeds both the single add item and the add-another item.
        val keyCardVariantUiModels =
            mutableListOf<TicketItem.SelectionTicketUiModel.VariantUiModel>()
        // Unlike the JSR card and TicketCorner, KEYCARD has no feature flag. Example: with a
        // persisted KEYCARD and `userId` "u1" the variant is skipped; with `userId` null it is
        // added anyway.
        availableMedias.firstOrNull { it.mediaType.value == MediaType.Value.KEYCARD }
            ?.let { availableMedium ->
                if (!persistedMediaTypes.contains(MediaType.Value.KEYCARD) || userId == null) {
                    keyCardVariantUiModels.add(
                        createVariantUiModel(
                            availableMedium = availableMedium,
                            keyCardConfiguration = KeyCardConfiguration.KEY_CARD
                        )
                    )
                }
            }

        // The JSR card variant needs `features.jsrCard` in addition to the persisted/userId check
        // used for KEYCARD.
        availableMedias.firstOrNull { it.mediaType.value == MediaType.Value.JSR_CARD }
            ?.let { availableMedium ->
                if (features.jsrCard) {
                    if (!persistedMediaTypes.contains(MediaType.Value.JSR_CARD) || userId == null) {
                        keyCardVariantUiModels.add(
                            createVariantUiModel(
                                availableMedium = availableMedium,
                                keyCardConfiguration = KeyCardConfiguration.JSR_CARD_WTP_NUMBER
                            )
                        )
                    }
                }
            }

        // Same rule as the JSR card, gated by `features.ticketCorner`.
        availableMedias.firstOrNull { it.mediaType.value == MediaType.Value.TICKET_CORNER }
            ?.let { availableMedium ->
                if (features.ticketCorner) {
                    if (!persistedMediaTypes.contains(MediaType.Value.TICKET_CORNER) || userId == null) {
                        keyCardVariantUiModels.add(
                            createVariantUiModel(
                                availableMedium = availableMedium,
                                keyCardConfiguration = KeyCardConfiguration.TICKET_CORNER
                            )
                        )
                    }
                }
            }

        // Offer adding a card only while no card-type medium is persisted yet
        if (!persistedMediaTypes.contains(MediaType.Value.KEYCARD) &&
            !persistedMediaTypes.contains(MediaType.Value.JSR_CARD) &&
            !persistedMediaTypes.contains(MediaType.Value.TICKET_CORNER)
        ) {
            // The first collected variant's medium supplies the icon, texts and acquisition
            // information of the add item, while every collected variant is passed in. If KEYCARD
            // is unavailable but the JSR card is, the JSR card medium is used. This check ignores
            // `userId`, so with `userId` null and a persisted card no add item appears, yet the
            // variants can still reach the add-another item.
            keyCardVariantUiModels.firstOrNull()?.let {
                items.add(
                    addItem(
                        availableMedium = it.mediaTypeValue,
                        keyCardConfigurations = keyCardVariantUiModels,
                        readMoreActionText = XMLText.Resource(R.string.Add_KeyCard),
                        isEnabled = true
                    )
                )
            }
        }

        // The SwissPass add item is independent of the card list above. It carries one variant
        // with a null card configuration and never contributes to the add-another item.
        availableMedias.firstOrNull { it.mediaType.value == MediaType.Value.SWISSPASS }
            ?.let { availableMedium ->
                if (features.swisspass) {
                    if (persistedMediaTypes.contains(MediaType.Value.SWISSPASS) && userId != null) {
                        // Returns only from the `let` lambda, so processing continues with the
                        // add-another check.
                        return@let
                    }

                    items.add(
                        addItem(
                            availableMedium = availableMedium,
                            keyCardConfigurations = listOf(
                                createVariantUiModel(
                                    availableMedium = availableMedium,
                                    keyCardConfiguration = null
                                )
                            ),
                            readMoreActionText = XMLText.Resource(R.string.Add_SwissPass),
                            isEnabled = true
                        )
                    )
                }
            }

        // Add-another requires both the caller's `useAdditionAnother` and
        // `features.ticketMediaMultiple`, plus at least one collected card variant.
        if (useAdditionAnother) {
            if (features.ticketMediaMultiple && keyCardVariantUiModels.isNotEmpty()) {
                items.add(TicketItem.AdditionAnotherUiModel(keyCardVariantUiModels))
            }
        }
        return items
    }

    /**
     * Uses the fixed `TicketMedium.mobileFlow` rather than one built from the available medium;
     * the available entry only provides the acquisition-information id.
     */
    private suspend fun mobileFlowItem(
        availableMedias: List<TicketVariantMedium>,
        selectedMediaId: String?
    ): TicketItem.AdditionTicketUiModel? {
        val mediaType = availableMedias.firstOrNull { availableMedia ->
            availableMedia.mediaType.value == MediaType.Value.MOBILE_FLOW
        } ?: return null
        val ticketMedium = TicketMedium.mobileFlow
        // The repository is queried only when an acquisition-information id exists. Null
        // information leaves `imageSource` and `information` null, so only the bundled `imageId`
        // icon applies.
        val information = mediaType.acquisitionInformation?.ticketAcquisitionInformationId?.let {
            ticketAcquisitionInformationRepository.single(it)
        }
        return TicketItem.AdditionTicketUiModel(
            ticketMedium = ticketMedium,
            imageId = ticketMedium.medium.acquisitionIconResourceId,
            imageSource = information?.let {
                // `imageSource` is the localized URL of the icon override, or null when the
                // repository returns no override or no URL.
                ticketAcquisitionInformationRepository.iconOverwrite(
                    it
                )?.url?.getLocalized()
            },
            title = XMLText.Resource(ticketMedium.medium.titleGeneral),
            subTitle = XMLText.Resource(ticketMedium.medium.descriptionGeneral),
            information = information?.let {
                DescriptionViewItem.create(
                    described = it,
                    contentViewItemParser = contentViewItemParser
                )
            },
        ).apply {
            // Selection is set after construction via `apply`, comparing with the fixed medium's
            // id.
            isSelected = selectedMediaId == ticketMedium.id
        }
    }

    /**
     * Mirrors `mobileFlowItem` for PICKUP, using the fixed `TicketMedium.pickup`.
     */
    private suspend fun pickupItem(
        availableMedias: List<TicketVariantMedium>,
        selectedMediaId: String?
    ): TicketItem.AdditionTicketUiModel? {
        val mediaType = availableMedias.firstOrNull { availableMedia ->
            availableMedia.mediaType.value == MediaType.Value.PICKUP
        } ?: return null
        val ticketMedium = TicketMedium.pickup
        val information = mediaType.acquisitionInformation?.ticketAcquisitionInformationId?.let {
            ticketAcquisitionInformationRepository.single(it)
        }
        return TicketItem.AdditionTicketUiModel(
            ticketMedium = ticketMedium,
            imageId = ticketMedium.medium.acquisitionIconResourceId,
            imageSource = information?.let {
                ticketAcquisitionInformationRepository.iconOverwrite(
                    it
                )?.url?.getLocalized()
            },
            title = XMLText.Resource(ticketMedium.medium.titleGeneral),
            subTitle = XMLText.Resource(ticketMedium.medium.descriptionGeneral),
            information = information?.let {
                DescriptionViewItem.create(
                    described = it,
                    contentViewItemParser = contentViewItemParser
                )
            },
        ).apply {
            isSelected = selectedMediaId == ticketMedium.id
        }
    }

    /**
     * Runs on `Dispatchers.IO` and returns one filled item per persisted medium of the four
     * card/SwissPass types. A persisted medium whose type is not currently available is skipped.
     * Two persisted keycards give two items, both described by the same first available KEYCARD
     * entry.
     */
    private suspend fun swissPassOrKeyCardItems(
        availableMedias: List<TicketVariantMedium>,
        persistedTicketMedias: List<TicketMedium>,
        selectedMediaId: String?,
        isItemSelectable: Boolean
    ): List<TicketItem.FilledTicketUiModel> {
        return withContext(Dispatchers.IO) {
            val items = mutableListOf<TicketItem.FilledTicketUiModel>()

            persistedTicketMedias.filter {
                it.medium == MediaType.Value.SWISSPASS ||
                        it.medium == MediaType.Value.KEYCARD ||
                        it.medium == MediaType.Value.JSR_CARD ||
                        it.medium == MediaType.Value.TICKET_CORNER
            }.forEach { ticketMedium ->
                val mediaType =
                    availableMedias.firstOrNull { it.mediaType.value == ticketMedium.medium }
                        ?: return@forEach
                // A missing `mediumSpecific` or id becomes an empty `number` string on the item.
                val mediumIdentifier = ticketMedium.mediumSpecific?.id
                val information = mediaType.acquisitionInformation?.ticketAcquisitionInformationId?.let {
                    ticketAcquisitionInformationRepository.single(it)
                }
                // `zipCode` is filled only when the specifics are a SwissPass. Edit is offered
                // only for media the user added manually.
                items.add(
                    TicketItem.FilledTicketUiModel(
                        ticketAcquisitionInfoId = information?.id,
                        ticketMedium = ticketMedium,
                        imageId = ticketMedium.medium.acquisitionIconResourceId,
                        imageSource = information?.let {
                            ticketAcquisitionInformationRepository.iconOverwrite(
                                it
                            )?.url?.getLocalized()
                        },
                        title = XMLText.Resource(ticketMedium.medium.titleGeneral),
                        number = mediumIdentifier ?: "",
                        zipCode = (ticketMedium.mediumSpecific as? Medium.SwissPass)?.postcode,
                        isEditAvailable = ticketMedium.addedManually,
                        isSelectable = isItemSelectable,
                    ).apply {
                        // Inside `apply`, `this.ticketMedium` is the item's property, which holds
                        // the persisted medium passed in.
                        isSelected = selectedMediaId == this.ticketMedium.id
                    }
                )
            }

            items
        }
    }

    /**
     * Unlike mobile flow and pickup, the voucher's `TicketMedium` is built from the available
     * entry, taking its raw value and label as voucher specifics.
     */
    private suspend fun voucherItem(
        availableMedias: List<TicketVariantMedium>,
    ): TicketItem.AdditionTicketUiModel? {
        val variantMedium = availableMedias.firstOrNull { availableMedia ->
            availableMedia.mediaType.value == MediaType.Value.VOUCHER
        } ?: return null
        // No id is passed here, so any selection matching depends on what `TicketMedium` derives.
        val ticketMedium = TicketMedium(
            medium = MediaType.Value.VOUCHER,
            mediumSpecific = Medium.Voucher(
                variantMedium.mediaType.value.rawValue,
                variantMedium.mediaType.label
            )
        )
        val information =
            variantMedium.acquisitionInformation?.ticketAcquisitionInformationId?.let {
                ticketAcquisitionInformationRepository.single(it)
            }
        return TicketItem.AdditionTicketUiModel(
            ticketMedium,
            imageId = ticketMedium.medium.acquisitionIconResourceId,
            imageSource = information?.let {
                ticketAcquisitionInformationRepository.iconOverwrite(
                    it
                )?.url?.getLocalized()
            },
            title = XMLText.Resource(ticketMedium.medium.titleGeneral),
            subTitle = XMLText.Resource(ticketMedium.medium.descriptionGeneral),
            information = information?.let {
                DescriptionViewItem.create(
                    described = it,
                    contentViewItemParser = contentViewItemParser
                )
            },
        )
    }

    /**
     * A null `keyCardConfiguration` is the SwissPass case; card types pass their
     * `KeyCardConfiguration` constant.
     */
    private fun createVariantUiModel(
        availableMedium: TicketVariantMedium,
        keyCardConfiguration: KeyCardConfiguration?
    ): TicketItem.SelectionTicketUiModel.VariantUiModel {
        return TicketItem.SelectionTicketUiModel.VariantUiModel(
            mediaTypeValue = availableMedium,
            keyCardConfiguration = keyCardConfiguration
        )
    }

    /**
     * Builds the "add" selection item. Icon, title and subtitle come from the given medium's type,
     * and the variants are passed through unchanged. Both calls here pass `isEnabled` as true.
     */
    private suspend fun addItem(
        availableMedium: TicketVariantMedium,
        keyCardConfigurations: List<TicketItem.SelectionTicketUiModel.VariantUiModel>,
        readMoreActionText: XMLText,
        isEnabled: Boolean,
    ): TicketItem {
        val mediaType = availableMedium.mediaType.value
        // As in the other builders, missing acquisition information leaves
        // `ticketAcquisitionInfoId`, `imageSource` and `information` null.
        val information = availableMedium.acquisitionInformation?.ticketAcquisitionInformationId?.let {
            ticketAcquisitionInformationRepository.single(it)
        }
        val addViewItem = TicketItem.SelectionTicketUiModel(
            ticketAcquisitionInfoId = information?.id,
            mediaTypeValue = mediaType,
            imageId = availableMedium.mediaType.value.acquisitionIconResourceId,
            imageSource = information?.let {
                ticketAcquisitionInformationRepository.iconOverwrite(
                    it
                )?.url?.getLocalized()
            },
            title = XMLText.Resource(availableMedium.mediaType.value.titleGeneral),
            subTitle = XMLText.Resource(availableMedium.mediaType.value.descriptionGeneral),
            readMoreActionText = readMoreActionText,
            information = information?.let {
                DescriptionViewItem.create(
                    described = it,
                    contentViewItemParser = contentViewItemParser
                )
            },
            keyCardVariants = keyCardConfigurations,
            isEnabled = isEnabled
        )
        return addViewItem
    }
}
