/*
 * Names the track for deleteTrack by a primitive id, so an id that was never set reads as 0.
 */
package cc.belbero.api.location;

import cc.belbero.api.common.Request;

public class DeleteTrackRequest extends Request {

    protected long trackId;

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long value) {
        this.trackId = value;
    }

}
