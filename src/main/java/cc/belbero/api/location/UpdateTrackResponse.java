/*
 * Result of updateTrack carrying a track id as a boxed Long, which stays null until it is set.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.Response;

public class UpdateTrackResponse extends Response {

    protected Long trackId;

    public Long getTrackId() {
        return trackId;
    }

    public void setTrackId(Long value) {
        this.trackId = value;
    }

}
