/*
 * Read-only bean describing one skiing event: its id, type, timestamp, preview url, label, numeric
 * value and a video flag.
 */
package cc.belbero.api.ticket;

import java.util.Calendar;

public class SkiingEvent {

    protected String id;
    protected SkiingEventTypeEnum type;
    protected Calendar date;
    protected String previewUrl;
    protected String label;
    /**
     * The boxed Double and Boolean below may be null when the event lacks them, so callers must
     * check before unboxing.
     */
    protected Double value;
    protected Boolean hasVideo;

    public String getId() {
        return id;
    }

    public SkiingEventTypeEnum getType() {
        return type;
    }

    public Calendar getDate() {
        return date;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getLabel() {
        return label;
    }

    public Double getValue() {
        return value;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

}
