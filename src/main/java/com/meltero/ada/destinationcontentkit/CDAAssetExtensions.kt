package com.meltero.ada.destinationcontentkit

import com.meltero.ada.destinationfoundationkit.extensions.httpSchemeUrl
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption
import java.util.LinkedHashMap

/**
 * The locales the asset holds any field value for.
 */
val CDAAsset.locales: Set<String>
    get() = rawFields().values.flatMap { (it as? Map<*, *>)?.keys.orEmpty() }.filterIsInstance<String>().toSet()

/**
 * Builds https url for asset with locale.
 */
fun CDAAsset.httpsUrl(locale: String): String {
    return localizedUrl(locale).httpSchemeUrl()
}

/**
 * Gets a field from the file of the asset.
 *
 * @param locale The locale in which to get the field.
 * @param key The name of the field to return.
 * @return The value of the field wrapped as T.
 */
fun <T> CDAAsset.localizedFileField(locale: String, key: String): T? {
    // The "file" field holds a map per locale. This returns null when the locale has no file or
    // the key is absent. The cast to T is unchecked, so a wrong T only fails where the caller uses
    // the value.
    return (getField(locale, "file") as Map<String?, Any>?)?.get(key) as T?
}

/**
 * Gets the mime type of the asset for a certain locale.
 *
 * @param locale The locale in which to get the mime type.
 * @return The mime type of the asset.
 */
fun CDAAsset.localizedMimeType(locale: String): String? {
    return localizedFileField<String>(locale, "contentType") ?: mimeType()
}

/**
 * Gets the URL of the asset in a certain locale.
 *
 * @param locale The locale in which to get the URL of the asset.
 * @return The URL in unaltered form of the asset. No `https:` or `http:` will be added to the URL.
 */
fun CDAAsset.localizedUrl(locale: String): String {
    // Falls back to the asset's default URL when the locale has no file URL of its own.
    return localizedFileField<String>(locale, "url") ?: url()
}

/**
 * Gets a locale specific URL for this asset to be used with the provided options.
 *
 * @param locale A locale in which to get the url of the asset.
 * @param options A set of [ImageOption]s to build the URL with.
 * @return URL for this asset to be used with the provided options in the given locale.
 */
fun CDAAsset.localizedUrlForImageWith(locale: String, vararg options: ImageOption): String {
    require(options.isNotEmpty()) { "Do not use empty options argument. If you want to manipulate the url by hand, please use `CDAAsset.url()` instead." }

    val mimeType = localizedMimeType(locale)
    // A null mime type passes this check. Only a known non-image type throws
    // IllegalStateException.
    if (mimeType?.startsWith("image") == false) {
        error("Asset does not have an image mime type.")
    }

    // Only the last option per operation is applied
    val map = LinkedHashMap<String, ImageOption>(options.size)
    // LinkedHashMap keeps each operation at the position where it first appeared but stores the
    // last option given for it. So widthOf(100), formatOf(png), widthOf(200) applies width 200
    // first, then the format.
    for (option in options) {
        map[option.operation] = option
    }

    var url: String = localizedUrl(locale)
    map.values.forEach {
        url=it.apply(url)
    }
    return url
}
