/*
 * Media kinds; fromValue accepts only an exact constant name, else throws.
 */
package cc.belbero.api.media;

public enum MediaTypeEnum
{
    IMAGE,
    PHOTOPOINT_IMAGE;

    public String value() {
        return name();
    }

    public static MediaTypeEnum fromValue(String v) {
        return valueOf(v);
    }
}
