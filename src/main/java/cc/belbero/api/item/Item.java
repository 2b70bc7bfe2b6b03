/*
 * Read-only item record holding an id, owner, timestamp, numeric value, type, string payload,
 * origin, two URLs and a disqualified flag.
 */
package cc.belbero.api.item;

import java.time.LocalDate;
import java.time.LocalDateTime;

public class Item {

    protected String id;
    protected String userId;
    protected LocalDateTime date;
    /**
     * A boxed Double, so a missing value reads as null rather than 0.
     */
    protected Double value;
    protected ItemTypeEnum type;
    protected String data;
    protected String origin;
    protected String url;
    protected String previewUrl;
    protected Boolean disqualified;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public Double getValue() {
        return value;
    }

    public ItemTypeEnum getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public String getOrigin() {
        return origin;
    }

    public String getUrl() {
        return url;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    /**
     * Returns a boxed Boolean that may be null, and unboxing a null here throws.
     */
    public Boolean isDisqualified() {
        return disqualified;
    }

}
