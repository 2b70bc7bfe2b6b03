/*
 * Enumerates kinds of media file, each paired with a string value; value() returns it and
 * fromValue maps a string back to its constant. Every constant's value equals its name except
 * HD_720_P and HD_1080_P, whose values lack the underscore before P.
 */
package cc.belbero.api.skimovie;

public enum MediaFileTypeEnum {

    LOW("LOW"),
    MEDIUM("MEDIUM"),
    HIGH("HIGH"),
    DOWNLOAD_WIN("DOWNLOAD_WIN"),
    MOBILE_IPHONE("MOBILE_IPHONE"),
    MOBILE_ANDROID("MOBILE_ANDROID"),
    PREVIEW("PREVIEW"),
    PREVIEW_SMALL("PREVIEW_SMALL"),
    PREVIEW_MEDIUM("PREVIEW_MEDIUM"),
    PREVIEW_LARGE("PREVIEW_LARGE"),
    PREVIEW_HUGE("PREVIEW_HUGE"),
    SLOW_MOTION("SLOW_MOTION"),
    LOCAL("LOCAL"),
    FINISH_PICTURE("FINISH_PICTURE"),
    HD_720_P("HD_720P"),
    HD_1080_P("HD_1080P"),
    TRIGGER_PHOTO_1("TRIGGER_PHOTO_1"),
    TRIGGER_PHOTO_2("TRIGGER_PHOTO_2"),
    TRIGGER_PHOTO_3("TRIGGER_PHOTO_3"),
    TRIGGER_PHOTO_4("TRIGGER_PHOTO_4"),
    TRIGGER_PHOTO_5("TRIGGER_PHOTO_5"),
    TRIGGER_PHOTO_6("TRIGGER_PHOTO_6"),
    TRIGGER_PHOTO_7("TRIGGER_PHOTO_7"),
    TRIGGER_PHOTO_8("TRIGGER_PHOTO_8"),
    TRIGGER_PHOTO_9("TRIGGER_PHOTO_9"),
    TRIGGER_PHOTO_10("TRIGGER_PHOTO_10");
    private final String value;

    MediaFileTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants in order and matches exactly and case-sensitively, so
     * fromValue("HD_720P") returns HD_720_P while fromValue("HD_720_P") throws. A null or unknown
     * string matches nothing and ends in IllegalArgumentException carrying the input as its
     * message.
     */
    public static MediaFileTypeEnum fromValue(String v) {
        for (MediaFileTypeEnum c: MediaFileTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
