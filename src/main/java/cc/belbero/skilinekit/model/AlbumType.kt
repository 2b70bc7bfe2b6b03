/*
 * Album kinds map to their string codes, and fromValue matches exactly, so "USER_ALBUM" yields
 * USER while "USER" or null yields null.
 */
package cc.belbero.skilinekit.model

enum class AlbumType(val value: String) {
    GROUP("GROUP_ALBUM"),
    PHOTO_POINT("PHOTO_POINT_ALBUM"),
    SKI_RESORT("SKI_RESORT_ALBUM"),
    USER("USER_ALBUM");

    companion object {
        private val map = AlbumType.values().associateBy(AlbumType::value)
        fun fromValue(value: String?): AlbumType? = value?.let { map[it] }
    }
}
