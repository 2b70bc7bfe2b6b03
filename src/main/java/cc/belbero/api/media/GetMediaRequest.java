/*
 * Request carrying one settable media id, null until set, plus the inherited fields.
 */
package cc.belbero.api.media;

import cc.belbero.api.common.Request;

public class GetMediaRequest
        extends Request {

    protected String mediaId;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String value) {
        this.mediaId = value;
    }

}
