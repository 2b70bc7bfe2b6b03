/*
 * Converts content entities (webcam, weather and region groups, maps, generic groups, adventures
 * and media assets) into JourneyCard values. Each extension property is a getter that builds a new
 * card on every read. The card gets a random UUID string as its first value, three current-time
 * Dates, an optional localized title, and one ContentInfo. That ContentInfo points back to the
 * source entity by id, content type string, locale and ContentfulType.ENTRY. The remaining
 * constructor slots are passed as null.
 */
@file:JvmName("JourneyCardExtKt")

package com.meltero.ada.destinationwidgetsui.screens.journey

import com.meltero.ada.destinationapikit.model.ContentInfo
import com.meltero.ada.destinationapikit.model.ContentfulType
import com.meltero.ada.destinationapikit.model.JourneyCard
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup

import java.util.Date
import java.util.UUID

/**
 * The locale comes from the group itself and falls back to "en" when it is null. The title is null
 * when frontendTitle is null.
 */
internal val WebcamGroup.asJourneyCard: JourneyCard
    get() {
        // This is a getter, not a stored value: reading asJourneyCard twice gives two cards with
        // different ids and timestamps.
        return JourneyCard(
            UUID.randomUUID().toString(),
            Date(),
            Date(),
            Date(),
            frontendTitle?.getLocalized(),
            null, null, null, null, null, null,
            listOf(ContentInfo(id = id, contentType = "webcamGroup", locale = this.locale ?: "en", type = ContentfulType.ENTRY))
        )
    }

/**
 * Same shape as the webcam card, tagged "weatherGroup".
 */
internal val WeatherGroup.asJourneyCard: JourneyCard
    get() {
        return JourneyCard(
            UUID.randomUUID().toString(),
            Date(),
            Date(),
            Date(),
            frontendTitle?.getLocalized(),
            null, null, null, null, null, null,
            listOf(ContentInfo(id = id, contentType = "weatherGroup", locale = this.locale ?: "en", type = ContentfulType.ENTRY))
        )
    }

/**
 * Unlike the other groups, the card title is taken from title rather than from frontendTitle.
 */
internal val RegionGroup.asJourneyCard: JourneyCard
    get() {
        return JourneyCard(
            UUID.randomUUID().toString(),
            Date(),
            Date(),
            Date(),
            title?.getLocalized(),
            null, null, null, null, null, null,
            listOf(ContentInfo(id = id, contentType = "regionGroup", locale = this.locale ?: "en", type = ContentfulType.ENTRY))
        )
    }

/**
 * The locale is always "en" here, whatever the entity holds. The generic group, adventure and
 * media asset cards below do the same.
 */
internal val Map.asJourneyCard: JourneyCard
    get() {
        return JourneyCard(
            UUID.randomUUID().toString(),
            Date(),
            Date(),
            Date(),
            frontendTitle?.getLocalized(),
            null, null, null, null, null, null,
            listOf(ContentInfo(id = id, contentType = "map", locale = "en", type = ContentfulType.ENTRY))
        )
    }

internal val GenericGroup.asJourneyCard: JourneyCard
    get() {
        return JourneyCard(
            UUID.randomUUID().toString(),
            Date(),
            Date(),
            Date(),
            frontendTitle?.getLocalized(),
            null, null, null, null, null, null,
            listOf(ContentInfo(id = id, contentType = "genericGroup", locale = "en", type = ContentfulType.ENTRY))
        )
    }

/**
 * The only conversion that fills the slot after the title, using the localized shortDescription or
 * null.
 */
internal val MyMomentsAdventure.asJourneyCard: JourneyCard
    get() {
        return JourneyCard(
            UUID.randomUUID().toString(),
            Date(),
            Date(),
            Date(),
            frontendTitle?.getLocalized(),
            shortDescription?.getLocalized(),
            null, null, null, null, null,
            listOf(ContentInfo(id = id, contentType = "myMomentsAdventure", locale = "en", type = ContentfulType.ENTRY))
        )
    }

/**
 * No title is passed, so the card carries only its id, timestamps and the ContentInfo reference.
 */
internal val MediaAsset.asJourneyCard: JourneyCard
    get() {
        return JourneyCard(
            UUID.randomUUID().toString(),
            Date(),
            Date(),
            Date(),
            null, null, null, null, null, null, null,
            listOf(ContentInfo(id = id, contentType = "mediaAsset", locale = "en", type = ContentfulType.ENTRY))
        )
    }
