/*
 * Derives media identifiers for a skiing event, trying the photo identifier first and then the
 * video one. Every function returns null for a null event. The photo path uses the event id for
 * every type except SPEED. The video path uses the id only when hasVideo is true.
 */
package cc.belbero.skilinekit.model

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun SkiingEventEntity?.identifier(): UnifiedMediaIdentifier? {
    contract {
        returnsNotNull() implies (this@identifier != null)
    }

    // Photo takes priority, so a SPEED event, which never has a photo uuid, can only yield a video
    // identifier, and then only when hasVideo is true.
    return photoIdentifier() ?: videoIdentifier()
}

fun SkiingEventEntity?.videoIdentifier(): UnifiedMediaIdentifier.Video? {
    val type = this?.type ?: return null
    val uuid = videoUuid() ?: return null
    return UnifiedMediaIdentifier.Video(type, null, null, null, null, null, uuid, id)
}

fun SkiingEventEntity.videoUuid(): String? {
    // Whatever the type, the result is the id when hasVideo is true and null when it is false or
    // null.
    val availableVideoUUID = if (hasVideo == true) id else null
    val videoUuid = if (type == SkiingEventEntity.EventType.SPEED) availableVideoUUID else id

    return videoUuid.takeIf { hasVideo == true }
}

fun SkiingEventEntity?.photoIdentifier(): UnifiedMediaIdentifier.Photo? {
    val type = this?.type ?: return null
    val uuid = photoUuid() ?: return null

    return UnifiedMediaIdentifier.Photo(type, uuid, null, null)
}

private fun SkiingEventEntity?.photoUuid(): String? {
    val belbeRoEntityId = this?.id ?: return null

    return when (this.type) {
        SkiingEventEntity.EventType.PHOTOSTART -> belbeRoEntityId
        SkiingEventEntity.EventType.SKIMOVIE -> belbeRoEntityId
        // SPEED events map to no photo, which sends identifier() on to videoIdentifier() for them.
        SkiingEventEntity.EventType.SPEED -> null
        SkiingEventEntity.EventType.PHOTOPOINT -> belbeRoEntityId
        SkiingEventEntity.EventType.RADAR -> belbeRoEntityId
        SkiingEventEntity.EventType.CROSS -> belbeRoEntityId
        SkiingEventEntity.EventType.BADGE -> belbeRoEntityId
        SkiingEventEntity.EventType.PHOTO -> belbeRoEntityId
        SkiingEventEntity.EventType.PANORAMA -> belbeRoEntityId
        SkiingEventEntity.EventType.PHOTOBOOK -> belbeRoEntityId
    }
}
