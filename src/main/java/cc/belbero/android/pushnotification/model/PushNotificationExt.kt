/*
 * Builds a media notification from a string-keyed extras map. Only String values are read, and the
 * media type string is resolved to a mapping entry. A missing or unknown media type gives no
 * notification.
 */
package cc.belbero.android.pushnotification.model

/**
 * Checks every entry without stopping early. Null or blank input gives null, and so does an
 * identifier that matches no entry, such as "video".
 */
fun PushNotification.MediaPushNotification.MediaMapping.Companion.from(identifier: String?): PushNotification.MediaPushNotification.MediaMapping? {
    return if (identifier.isNullOrBlank()) null else {
        var mediaMapping: PushNotification.MediaPushNotification.MediaMapping? = null
        PushNotification.MediaPushNotification.MediaMapping.values().forEach {
            if (it.identifier == identifier) {
                mediaMapping = it
            }
        }
        mediaMapping
    }
}

/**
 * Returns the value only when it is a String. An absent key, or a value of another type such as an
 * Int, gives null.
 */
fun Map<String, Any>.saveString(key: String): String? {
    return if (this[key] == null) null
    else if (this[key] is String) this[key] as String
    else null
}

fun PushNotification.MediaPushNotification.Companion.from(
    title: String,
    description: String?,
    extras: Map<String, Any>
): PushNotification.MediaPushNotification? {
    val id = extras.saveString(key = "id")
    val previewUrl = extras.saveString(key = "previewUrl")
    // The media type is the only required field. If it is missing or unknown, the function returns
    // null, while the id and URLs are allowed to be null.
    val mediaMapping = PushNotification.MediaPushNotification.MediaMapping.from(
        identifier = extras.saveString(key = "media_type")
    ) ?: return null
    val url = extras.saveString(key = "url")
    return PushNotification.MediaPushNotification(
        title = title,
        description = description,
        id = id,
        previewUrl = previewUrl,
        url = url,
        mediaMapping = mediaMapping
    )
}
