/*
 * Album kinds whose wire value is the constant name itself; fromValue throws
 * IllegalArgumentException for unknown names.
 */
package cc.belbero.api.location;

public enum AlbumTypeEnum {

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
