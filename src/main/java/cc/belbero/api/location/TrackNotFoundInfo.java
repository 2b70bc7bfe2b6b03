/*
 * Fault detail naming the track id that was not found; the id reads as 0 if it was never set.
 */
package cc.belbero.api.location;

import cc.belbero.models.common.FaultInfo;

public class TrackNotFoundInfo
    extends FaultInfo
{

    protected long trackId;

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long value) {
        this.trackId = value;
    }

}
