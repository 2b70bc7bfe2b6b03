/*
 * Album kinds; value returns the constant name and fromValue parses it back exactly.
 */
package cc.belbero.api.media;

public enum AlbumTypeEnum
{
    GROUP_ALBUM,
    PHOTO_POINT_ALBUM,
    SKI_RESORT_ALBUM,
    USER_ALBUM;

    public String value() {
        return name();
    }

    public static AlbumTypeEnum fromValue(String v) {
        return valueOf(v);
    }
}
