/*
 * Read-only media record: owner, date, name and description, camera, resort, privacy level, three
 * URLs, and the album it belongs to by id, type and name. It has no setters and no collections, so
 * each getter returns its field as stored.
 */
package cc.belbero.api.media;

import cc.belbero.models.common.PrivacyLevelEnum;
import java.util.Calendar;

public class Media {

    protected String id;
    protected String userId;
    protected Calendar date;
    protected String name;
    protected String description;
    protected String cameraId;
    /**
     * A boxed Integer, so media without a resort reads null, unlike Photopoint's int resortId,
     * which reads 0.
     */
    protected Integer resortId;
    protected PrivacyLevelEnum privacyLevel;
    protected String url;
    protected String originalUrl;
    protected String previewUrl;
    protected String albumId;
    /**
     * Stored next to albumId and albumName; nothing here keeps the three consistent.
     */
    protected AlbumTypeEnum albumType;
    protected String albumName;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public Calendar getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCameraId() {
        return cameraId;
    }

    public Integer getResortId() {
        return resortId;
    }

    public PrivacyLevelEnum getPrivacyLevel() {
        return privacyLevel;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getAlbumId() {
        return albumId;
    }

    public AlbumTypeEnum getAlbumType() {
        return albumType;
    }

    public String getAlbumName() {
        return albumName;
    }

}
